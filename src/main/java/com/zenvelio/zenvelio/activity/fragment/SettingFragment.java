/*
 * Settings page: each row starts a screen or an action. onCreateView binds the rows and then
 * setupclick attaches their listeners. Four rows open WebViewActivity with a page address and a
 * title. Notification and profile open their own activities, share sends a plain-text message
 * through a chooser, and logout asks the server before clearing the local session.
 */
package com.zenvelio.zenvelio.activity.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.zenvelio.zenvelio.R;
import com.zenvelio.zenvelio.activity.NotificationActivity;
import com.zenvelio.zenvelio.activity.ProfileActivity;
import com.zenvelio.zenvelio.activity.WebViewActivity;
import com.zenvelio.zenvelio.activity.login.LoginActivity;
import com.zenvelio.zenvelio.api.ApiClient;
import com.zenvelio.zenvelio.api.CallbackManager;
import com.zenvelio.zenvelio.api.RestApiService;
import com.zenvelio.zenvelio.api.RetroError;
import com.zenvelio.zenvelio.request.LogoutRequest;
import com.zenvelio.zenvelio.responce.BaseResponse;
import com.zenvelio.zenvelio.search.MaterialSearchView;
import com.zenvelio.zenvelio.utils.PrefUtils;
import com.zenvelio.zenvelio.utils.Utils;

public class SettingFragment extends Fragment {
    /**
     * Bound in onCreateView; setupclick needs every one it uses to be non-null, so a row id
     * missing from the layout fails there.
     */
    LinearLayout ll_notification,
            ll_share_app, ll_faq, ll_privacy_policy,
            ll_term_condition, ll_aboutus, ll_profile, ll_logout, ll_wallet;
    MaterialSearchView materialSearchView;

    public SettingFragment() {
        // Required empty public constructor
    }

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes; the rows are still rebound on each
        // view creation.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_more, container, false);

        ll_notification = view.findViewById(R.id.ll_notification);
        ll_share_app = view.findViewById(R.id.ll_share_app);
        ll_faq = view.findViewById(R.id.ll_faq);
        ll_privacy_policy = view.findViewById(R.id.ll_privacy_policy);
        ll_term_condition = view.findViewById(R.id.ll_term_condition);
        ll_aboutus = view.findViewById(R.id.ll_aboutus);
        ll_profile = view.findViewById(R.id.ll_profile);
        ll_logout = view.findViewById(R.id.ll_logout);

        // Must come after the findViewById calls above, because it sets listeners on those fields.
        setupclick();
        return view;
    }

    public void setupclick() {

        ll_privacy_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // WebViewActivity reads the page from the "url" extra and its heading from
                // "Title"; the FAQ, terms and about rows use the same two keys.
                Intent PrivacyPolicy = new Intent(getContext(), WebViewActivity.class);
                PrivacyPolicy.putExtra("url", "https://www.poetry-videos.example/privacy-policy.html");
                PrivacyPolicy.putExtra("Title", "Privacy Policy");
                startActivity(PrivacyPolicy);
            }
        });

        ll_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), NotificationActivity.class);
                startActivity(intent);
            }
        });

        ll_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logout();
            }
        });

        ll_share_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Any exception while building or starting the share is dropped, so a failed share
                // makes the tap do nothing.
                try {
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Mushaira Kavi Sammelan");
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, "Watch every type of Mushaira Kavi Sammelan download app " + "https://play.google.com/store/apps/details?id=" + "com.zenvelio.zenvelio" + "\n\n");
                    // The chooser lets the user pick the app that receives the text, and its title
                    // is empty.
                    startActivity(Intent.createChooser(sharingIntent, ""));
                } catch (Exception e) {
                }

            }
        });
        ll_faq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("url", "https://www.poetry-videos.example/#tm-area-faq");
                intent.putExtra("Title", "FAQ");
                startActivity(intent);
            }
        });

        ll_term_condition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("url", "https://www.poetry-videos.example/terms-and-conditions.html");
                intent.putExtra("Title", "Terms and Conditions");
                startActivity(intent);
            }
        });

        ll_aboutus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("url", "https://www.poetry-videos.example/about-us.html");
                intent.putExtra("Title", "About Us");
                startActivity(intent);
            }
        });

        ll_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), ProfileActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * The local session is touched only after the server answers with status 1. The stored UserId
     * is overwritten; if the page is still in its activity, LoginActivity starts and the host
     * activity finishes so Back cannot return to it. Any other status shows the server message or
     * a fallback text, and the user stays signed in.
     */
    private void logout() {
        LogoutRequest request = new LogoutRequest();
        // Sends the user id currently stored in preferences.
        request.setUserId(PrefUtils.getFromPrefs(getActivity(), "UserId"));
        // The answer may come after this page has left its activity, so the session and messages
        // go through the application.
        final Context context = getActivity().getApplicationContext();

        ApiClient.getClient(getActivity()).create(RestApiService.class).logout(request, "application/json").enqueue(new CallbackManager<BaseResponse>() {
            @Override
            protected void onSuccess(Object restResponce) {
                BaseResponse response = (BaseResponse) restResponce;
                if (response != null && response.getStatus() == 1) {
                    PrefUtils.saveToPrefs(context, "UserId", "");
                    if (getActivity() != null) {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(intent);
                        getActivity().finish();
                    }
                } else {
                    Utils.showTost(context, response != null ? response.getResponseMessage() : "Something went wrong, Please try agan later");
                }
            }

            // A network failure leaves the user signed in and shows no message.
            @Override
            protected void onError(RetroError retroError) {

            }
        });
    }

}
