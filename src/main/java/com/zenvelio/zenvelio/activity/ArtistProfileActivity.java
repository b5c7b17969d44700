/*
 * Shows one author's profile. onCreate reads the author id and follow flag from the starting
 * Intent, queues the profile request and wires the views. When the profile arrives it fills name,
 * picture, email and number and enables the call button, which dials the stored number once
 * CALL_PHONE is granted. The follow row flips its label at once and sends the new state through
 * CallFollowApi. author_id is shared by both requests.
 */
package com.zenvelio.zenvelio.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.zenvelio.zenvelio.R;
import com.zenvelio.zenvelio.api.ApiClient;
import com.zenvelio.zenvelio.api.CallbackManager;
import com.zenvelio.zenvelio.api.RestApiService;
import com.zenvelio.zenvelio.api.RetroError;
import com.zenvelio.zenvelio.custom.CircularImageView;
import com.zenvelio.zenvelio.request.AuthorDetailRequest;
import com.zenvelio.zenvelio.request.FollowRequest;
import com.zenvelio.zenvelio.responce.AuthorDetailResponce;
import com.zenvelio.zenvelio.responce.FollowResponce;
import com.zenvelio.zenvelio.utils.PrefUtils;

public class ArtistProfileActivity extends AppCompatActivity {
    TextView Follow_Text,artistname,artistname1,email,number;
    LinearLayout follow;
    String phn_num,Authername;
    String isFollow;
    /**
     * onCreate replaces this with the "author_id" extra, which is null when the starting Intent
     * lacks it. Both requests send whatever value it then holds.
     */
    String author_id = "19";
    ImageView backicon, follow_img;
    CircularImageView propic;
    Button Call;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_artist);
        Intent mIntent = getIntent();
        author_id = mIntent.getStringExtra("author_id");
        isFollow = mIntent.getStringExtra("isFollow");
        Authername = mIntent.getStringExtra("Authername");
        // This only queues the request. Its reply handler writes to the views that are looked up
        // below.
        GetProfile();
        artistname = findViewById(R.id.artistname);
        propic = findViewById(R.id.user_profile_photo);
        artistname1 = findViewById(R.id.artistname1);
        follow = findViewById(R.id.ll_follow1);
        Follow_Text = findViewById(R.id.follow_text);
        follow_img = findViewById(R.id.follow_img);
        email = findViewById(R.id.email);
        number = findViewById(R.id.number);
        backicon = findViewById(R.id.backicon);
        backicon.setVisibility(View.VISIBLE);
        Call = findViewById(R.id.Call);
        ImageButton action_search_btn = findViewById(R.id.action_search_btn);
        action_search_btn.setVisibility(View.GONE);
        // When the isFollow extra is absent, the first equals call throws and the empty catch
        // leaves label and icon as the layout sets them. A value other than "1" or "0" also
        // changes nothing.
        try {
            if (isFollow.equals("1")) {
                Follow_Text.setText("Following");
                follow_img.setImageResource(R.mipmap.following);
            } else if (isFollow.equals("0") || isFollow.equals(null)) {
                Follow_Text.setText("Follow");
                follow_img.setImageResource(R.mipmap.follow);
            }

        } catch (Exception e) {
        }

        Call.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // ACTION_CALL dials without a confirmation step and needs the CALL_PHONE
                // permission: while it is not granted, the tap asks for it instead. phn_num is
                // filled only after the profile has loaded, which makes the button clickable.
                if (ContextCompat.checkSelfPermission(ArtistProfileActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(ArtistProfileActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + phn_num));
                startActivity(intent);
            }
        });
        // This must come after setOnClickListener, which makes a view clickable again. The button
        // stays inert until GetProfile's success handler enables it.
        Call.setClickable(false);

        backicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The label text itself stores the follow state. The UI flips before the request is sent;
        // the server reply does not change it, but a request that fails to go through flips it back.
        follow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Any label other than exactly "Follow" counts as following, so a tap on it sends
                // an unfollow.
                if (Follow_Text.getText().equals("Follow")) {
                    Follow_Text.setText("Following");
                    follow_img.setImageResource(R.mipmap.following);
                    CallFollowApi(true);
                } else {
                    Follow_Text.setText("Follow");
                    follow_img.setImageResource(R.mipmap.follow);
                    CallFollowApi(false);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public void GetProfile() {
        RestApiService apiService = ApiClient.getClient(getApplicationContext()).create(RestApiService.class);
        AuthorDetailRequest authord = new AuthorDetailRequest();
        authord.setAuthor_id(author_id);
        apiService.authordetail(authord, "application/json").enqueue(new CallbackManager<AuthorDetailResponce>() {
            @Override
            protected void onSuccess(Object authordetail) {
                AuthorDetailResponce body = (AuthorDetailResponce) authordetail;
                // Any non-zero status counts as success. Status 0 leaves the views empty and the
                // call button disabled, with only a toast.
                if (body.getStatus() != 0) {
                    Glide.with(ArtistProfileActivity.this).load(body.getAuthor_profile_pic()).into(propic);
                    Call.setClickable(true);
                    // The number is stored in the same step that enables the button, so a tap can
                    // only dial a loaded number. The same number is also shown as text.
                    phn_num = body.getMobile_no();
                    artistname.setText(body.getAuthor_name());
                    artistname1.setText(body.getAuthor_name());
                    email.setText(body.getAuthor_email());
                    number.setText(body.getMobile_no());
                } else {
                    Toast.makeText(ArtistProfileActivity.this, "not success", Toast.LENGTH_LONG).show();
                }

            }

            // A request that fails to go through is ignored, and the call button stays disabled.
            @Override
            protected void onError(RetroError error) {

            }
        });
    }

    /**
     * Sends status "1" to follow or "0" to unfollow for author_id, identified by the saved token
     * and user id. The result is only logged; a request that fails to go through flips the label back.
     */
    public void CallFollowApi(boolean is_follow) {

        RestApiService apiService = ApiClient.getClient(ArtistProfileActivity.this).create(RestApiService.class);
        FollowRequest follow = new FollowRequest();
        follow.setAuthor_id(author_id);
        if (is_follow)
            follow.setStatus("1");
        else
            follow.setStatus("0");

        // Token and user id come from saved preferences under two different keys. If either was
        // never saved, the request carries whatever PrefUtils returns for a missing key.
        follow.setToken(PrefUtils.getFromPrefs(getApplicationContext(), PrefUtils.token));
        follow.setUser_id(PrefUtils.getFromPrefs(this, "UserId"));

        apiService.follow(follow, "application/json").enqueue(new CallbackManager<FollowResponce>() {

            @Override
            protected void onSuccess(Object t) {
                FollowResponce body = (FollowResponce) t;
                // Status 0 is only logged. The label keeps the state the tap set, even though the
                // request was refused.
                if (body.getStatus() != 0) {
                    Log.e("Success", "Success");

                } else {
                    Log.e("Failed", "Failed" + body.getresponse_message());
                }
            }

            @Override
            protected void onError(RetroError error) {
                // is_follow is the value this request sent, so the label returns to its state
                // before the tap. For example, a failed follow shows "Follow" again.
                Follow_Text.setText(is_follow ? "Follow" : "Following");
                follow_img.setImageResource(is_follow ? R.mipmap.follow : R.mipmap.following);
            }
        });
    }


}
