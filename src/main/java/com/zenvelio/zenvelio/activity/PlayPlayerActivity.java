/*
 * Plays the YouTube video named by the launching intent's "videoid" extra, with the user's
 * playlists shown as tabs underneath. onCreate sets up the back icon, the orientation listener and
 * fullscreen callback, starts player initialization and requests the playlists. Player
 * initialization reports back through onInitializationSuccess or onInitializationFailure on this
 * activity, and success stores the player. The playlist response fills playlistDetails, which the
 * pager adapter reads for its page count, tab titles and fragments. Orientation sensing is turned
 * off in onPause and on again in onResume.
 */
package com.zenvelio.zenvelio.activity;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.legacy.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenvelio.zenvelio.OnPLayerclick;
import com.zenvelio.zenvelio.R;
import com.zenvelio.zenvelio.activity.fragment.Playfragment;
import com.zenvelio.zenvelio.api.ApiClient;
import com.zenvelio.zenvelio.api.CallbackManager;
import com.zenvelio.zenvelio.api.RestApiService;
import com.zenvelio.zenvelio.api.RetroError;
import com.zenvelio.zenvelio.newplayer.Config;
import com.zenvelio.zenvelio.request.PlaylistRequest;
import com.zenvelio.zenvelio.responce.PlaylistDetail;
import com.zenvelio.zenvelio.responce.PlaylistResponce;
import com.zenvelio.zenvelio.utils.PrefUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import java.util.ArrayList;

public class PlayPlayerActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {
    private YouTubePlayerView youTubeView;
    /**
     * Request code passed to the recovery dialog; onActivityResult matches it to retry player
     * initialization.
     */
    private static final int RECOVERY_REQUEST = 1;
    YouTubePlayer youTubePlayer;
    YouTubePlayerView youTubePlayerView;
    ImageView backicon, logo;
    LinearLayout ll_top_playlist;
    View incluede;
    OnPLayerclick onPLayerclick;
    BroadcastReceiver broadcastReceiver;
   private ArrayList<PlaylistDetail> playlistDetails;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    ViewPagerAdapter adapter;
    ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
    DisplayMetrics displayMetrics = new DisplayMetrics();
    PlayerOrientationListener orientationDetector;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);

        backicon = findViewById(R.id.backicon);
        logo = findViewById(R.id.logo);

        backicon.setVisibility(View.VISIBLE);
        logo.setVisibility(View.GONE);

        incluede = findViewById(R.id.include);

        backicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        playlistDetails=new ArrayList<>();
        viewPager = findViewById(R.id.vpPager);
        youTubePlayerView=findViewById(R.id.youtube_view);

        // "enter" locks landscape and hides the top playlist bar. Any other value locks portrait
        // and shows the bar again. type must not be null. The one orientation listener, made
        // below, watches the sensor until pause and again from resume.
        onPLayerclick = new OnPLayerclick() {
            @Override
            public void onplayerclick(String type) {
                orientationDetector.enable();
                if (type.equals("enter")) {
                    orientationDetector.lockLandscape();
                    ll_top_playlist.setVisibility(View.GONE);
                } else {
                    orientationDetector.lockPortrait();
                    ll_top_playlist.setVisibility(View.VISIBLE);
                }
            }
        };
        youTubePlayerView.setVisibility(View.VISIBLE);
        orientationDetector = new PlayerOrientationListener(PlayPlayerActivity.this);
        // Turned on here as well as in onResume, so sensing is active from creation.
        orientationDetector.enable();
        // Initialization is asynchronous, so youTubePlayer stays null until
        // onInitializationSuccess runs.
        youTubePlayerView.initialize(Config.YOUTUBE_API_KEY,this);

        GetPlaylist();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
         finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        orientationDetector.enable();

    }

    @Override
    protected void onPause() {
        super.onPause();
        orientationDetector.disable();
    }
    private void  GetPlaylist(){
        RestApiService restService = ApiClient.getClient(this.getApplicationContext()).create(RestApiService.class);
        PlaylistRequest request = new PlaylistRequest();
        // The user id is sent as the stored string here, with no numeric conversion.
        request.setUser_id(PrefUtils.getFromPrefs(getApplicationContext(), "UserId"));

        restService.playlist(request, "application/json").enqueue(new CallbackManager<PlaylistResponce>() {
            @Override
            protected void onSuccess(Object o) {
                PlaylistResponce playlistResponce = (PlaylistResponce) o;
                // A status of 0 is treated as failure; any other value counts as success.
                if (playlistResponce.getStatus() != 0) {
                    // The pager must be set up only after this append, because the adapter reads
                    // playlistDetails for its count and titles.
                    playlistDetails.addAll(playlistResponce.getPlaylistDetails());
                    setupViewPager(viewPager, playlistDetails);

                } else {
                    Log.e("videosFailed", "videosFailed" + playlistResponce.getResponseMessage());

                }

            }

            @Override
            protected void onError(RetroError retroError) {
            }
        });
    }
    private void setupViewPager(ViewPager viewPager, ArrayList<PlaylistDetail> result) {
        OnPLayerclick onPLayerclick = new OnPLayerclick() {
            @Override
            public void onplayerclick(String type) {
            }
        };
        // The pager is looked up again by id, and the adapter reads the playlistDetails field
        // directly rather than the arguments passed in.
        final ViewPager pager = findViewById(R.id.vpPager);
        // Uses the platform fragment manager because this adapter and Playfragment are platform
        // android.app fragments.
        adapter = new ViewPagerAdapter(getFragmentManager());
        pager.setAdapter(adapter);
        tabLayout = findViewById(R.id.tabs);
        // Creates one tab per adapter page, labelled by getPageTitle.
        tabLayout.setupWithViewPager(pager);
    }



    /**
     * Inner class so that every page reads the activity's playlistDetails. For example, three
     * playlists give three tabs, each backed by a Playfragment for that playlist's id.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final FragmentManager fragmentManager;

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
            this.fragmentManager = fm;

        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when no fragment for the position is already
            // held by the manager, so a fragment is not rebuilt on every swipe.
            return  Playfragment.newInstance(playlistDetails.get(position).getPlaylistId());
        }

        @Override
        public int getCount() {
            return  playlistDetails.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return playlistDetails.get(position).getPlaylistName();
        }
    }
    /**
     * videoId must not be null, because trim runs before the try. If the player is not initialized
     * yet, loadVideo fails on the null field and the exception is only printed.
     */
    public void setPlayer(String videoId) {
        Log.e("type@@@@", "" + videoId.trim());
        try {
            // Loads and starts the video from 0 ms, unlike the cueVideo used at initialization,
            // which does not start playback.
            youTubePlayer.loadVideo(videoId, 0);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player,
         boolean wasRestored) {
        youTubePlayer = player;
        // wasRestored is true when the player brought back its own state, so the intent's video is
        // cued only on a fresh initialization and does not reset restored playback.
        if(!wasRestored) {
            youTubePlayer.cueVideo(getIntent().getStringExtra ("videoid"));
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider,
         YouTubeInitializationResult errorReason) {
        // A user-recoverable failure opens the library's error dialog, whose result comes back to
        // onActivityResult with RECOVERY_REQUEST.
        if (errorReason.isUserRecoverableError()) {
            errorReason.getErrorDialog(this, RECOVERY_REQUEST).show();
        } else {
            // Any other failure is shown as a toast built from the player_error format string and
            // the reason.
            String errorMessage = String.format(
            getString(R.string.player_error), errorReason.toString());
            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Initialization is retried for this request code whatever resultCode the dialog returned.
        if (requestCode == RECOVERY_REQUEST) {
            getYouTubePlayerProvider().initialize(Config.YOUTUBE_API_KEY, this);
        }
    }

    /**
     * The player view itself serves as the provider used for the retry.
     */
    protected YouTubePlayer.Provider getYouTubePlayerProvider() {
        return youTubePlayerView;
    }
}
