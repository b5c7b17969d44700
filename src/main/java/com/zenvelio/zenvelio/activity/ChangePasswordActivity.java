/*
 * Lets the user change their password. The button checks that all three fields are filled, copies
 * them into fields and calls ChangePassword. ChangePassword sends them with the saved user id and
 * keeps the progress indicator shown until the reply. Success clears the form, and a refusal shows
 * the server's message.
 */
package com.zenvelio.zenvelio.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.zenvelio.zenvelio.R;
import com.zenvelio.zenvelio.api.ApiClient;
import com.zenvelio.zenvelio.api.CallbackManager;
import com.zenvelio.zenvelio.api.RestApiService;
import com.zenvelio.zenvelio.api.RetroError;
import com.zenvelio.zenvelio.base.BaseActivity;
import com.zenvelio.zenvelio.request.ChangePasswordRequest;
import com.zenvelio.zenvelio.responce.ChangePasswordResponce;
import com.zenvelio.zenvelio.utils.PrefUtils;

public class ChangePasswordActivity extends BaseActivity {
    Button change;
    /**
     * These hold the last submitted values. Each valid tap refreshes them just before
     * ChangePassword reads them.
     */
    String new_p = "", old = "", confirm = "";
    ImageButton action_search_btn;
    ImageView backicon;
    EditText new_pwd, old_pwd, confirm_pwd;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.password_change);
        old_pwd = findViewById(R.id.old_pwd);
        new_pwd = findViewById(R.id.new_pwd);
        confirm_pwd = findViewById(R.id.confirm_pwd);
        change = findViewById(R.id.change);
        backicon = findViewById(R.id.backicon);
        action_search_btn = findViewById(R.id.action_search_btn);
        action_search_btn.setVisibility(View.GONE);
        backicon.setVisibility(View.VISIBLE);
        backicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        change.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Only empty text fails this check. Spaces count as input, and the new and
                // confirmation values are not compared here.
                if (new_pwd.getText().toString().equals("") || old_pwd.getText().toString().equals("") || confirm_pwd.getText().toString().equals("")) {
                    Toast.makeText(ChangePasswordActivity.this, "Complete all fields", Toast.LENGTH_LONG).show();

                } else {
                    new_p = new_pwd.getText().toString();
                    confirm = confirm_pwd.getText().toString();
                    old = old_pwd.getText().toString();
                    ChangePassword();
                }
            }
        });
    }

    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public void ChangePassword() {
        // The progress indicator is shown before the request and removed in each of the three
        // outcomes below.
        showProgressBar();
        RestApiService apiService = ApiClient.getClient(getApplicationContext()).create(RestApiService.class);
        ChangePasswordRequest ch = new ChangePasswordRequest();
        ch.setOldPassword(old);
        ch.setNewPassword(new_p);
        ch.setConfirmPassword(confirm);
        ch.setUserId(PrefUtils.getFromPrefs(ChangePasswordActivity.this, "UserId"));
        apiService.change_pwd(ch, "application/json").enqueue(new CallbackManager<ChangePasswordResponce>() {
            @Override
            protected void onSuccess(Object changePasswordResponce) {
                ChangePasswordResponce body = (ChangePasswordResponce) changePasswordResponce;
                // Any non-zero status counts as success, and all three fields are emptied.
                if (body.getStatus() != 0) {
                    Toast.makeText(ChangePasswordActivity.this, "Password changed sucessfully", Toast.LENGTH_LONG).show();
                    new_pwd.setText("");
                    confirm_pwd.setText("");
                    old_pwd.setText("");
                    removeProgressBar(true);

                } else {
                    // On status 0 the server's own message is shown and the typed values stay, so
                    // the user can correct them.
                    Toast.makeText(ChangePasswordActivity.this, body.getResponseMessage(), Toast.LENGTH_LONG).show();
                    removeProgressBar(false);
                }
            }

            @Override
            protected void onError(RetroError error) {
                // A request that fails to go through only hides the progress indicator. No message
                // is shown.
                removeProgressBar(false);
            }
        });
    }
}
