/*
 * Shows one web page whose address and heading come from the "url" and "Title" intent extras, in a
 * WebView with JavaScript on and zoom off. onCreate binds the header views, shows the BaseActivity
 * progress bar, attaches the nested client and only then starts the load, so the client's
 * callbacks are what take the bar down. The back icon goes through onBackPressed, which also calls
 * finish.
 */
package com.zenvelio.zenvelio.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvelio.zenvelio.R;
import com.zenvelio.zenvelio.base.BaseActivity;

public class WebViewActivity extends BaseActivity {
    WebView webView;
    String url;
    String Title;
    TextView txt_left_title;
    ImageButton action_search_btn;
    private String teamAName = "";
    ImageView img_back_main;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        txt_left_title = findViewById(R.id.txt_left_title);
        webView = findViewById(R.id.webView);
        img_back_main = findViewById(R.id.backicon);
        img_back_main.setVisibility(View.VISIBLE);
        action_search_btn = findViewById(R.id.action_search_btn);
        action_search_btn.setVisibility(View.GONE);
        // getStringExtra returns null for a missing extra, so url or Title can be null here; both
        // fields also stay null when there is no intent at all.
        if (getIntent() != null) {
            url = getIntent().getStringExtra("url");
            Title = getIntent().getStringExtra("Title");
        }

        // The bar stays up until the client below sees progress past 35, the page finishing or any
        // load error.
        showProgressBar();

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(false);
        // The client is set before loadUrl so that every callback of this first load reaches it.
        webView.setWebViewClient(new purchaseWevViewClient());
        webView.loadUrl(url);

        img_back_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        txt_left_title.setText(Title);

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Custom WebView client that hides the progress bar once loading has advanced or failed.
     */
    private class purchaseWevViewClient extends WebViewClient {

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            // getProgress runs from 0 to 100: a resource loaded at progress 40 removes the bar,
            // one loaded at 30 leaves it, and each later resource past 35 calls removeProgressBar
            // again.
            if (view.getProgress() > 35) {
                removeProgressBar(true);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            removeProgressBar(true);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Newer Android versions deliver this request-based error callback, and older ones
            // deliver the overload below, so overriding both takes the bar down on either.
            super.onReceivedError(view, request, error);
            removeProgressBar(true);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            removeProgressBar(true);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            // HTTP responses with an error status, whether for the main page or for any
            // subresource, also remove the bar.
            removeProgressBar(true);

        }
    }
}
