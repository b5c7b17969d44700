/*
 * Asks for a password reset by mobile number. The submit tap accepts only a 10-character entry,
 * then Password sends it and keeps the progress indicator shown until the reply. A registered
 * number clears the field and opens the login screen. An unknown number shows a toast, and a
 * failed request only hides the indicator.
 */
package com.zenvelio.zenvelio.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.zenvelio.zenvelio.R;
import com.zenvelio.zenvelio.activity.login.LoginActivity;
import com.zenvelio.zenvelio.api.ApiClient;
import com.zenvelio.zenvelio.api.CallbackManager;
import com.zenvelio.zenvelio.api.RestApiService;
import com.zenvelio.zenvelio.api.RetroError;
import com.zenvelio.zenvelio.base.BaseActivity;
import com.zenvelio.zenvelio.request.FPRequest;
import com.zenvelio.zenvelio.responce.FPResponce;

public class ForgotPasswordActivity extends BaseActivity {
    ImageView backicon;
    Button submit;
    ImageButton action_search_btn;
    EditText Number;
    String number;

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_forgotpwd);
        Number = findViewById(R.id.edit_num);
        action_search_btn = findViewById(R.id.action_search_btn);
        action_search_btn.setVisibility(View.GONE);
        backicon = findViewById(R.id.backicon);
        submit = findViewById(R.id.submit);
        backicon.setVisibility(View.VISIBLE);
        backicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                number = Number.getText().toString();
                // The length test alone decides here. An empty entry has length 0 and is rejected,
                // as is a 9- or 11-character entry. The characters are not checked to be digits.
                if (number.equals("") || number.length() != 10) {
                    Toast.makeText(ForgotPasswordActivity.this, "Enter a valid phone number", Toast.LENGTH_SHORT).show();
                } else {
                    // This toast appears before the request is made, whatever its outcome.
                    Toast.makeText(ForgotPasswordActivity.this, "Sending Password", Toast.LENGTH_SHORT).show();
                    Password();
                }
            }
        });
    }


    public void Password() {
        showProgressBar();
        RestApiService apiService = ApiClient.getClient(getApplicationContext()).create(RestApiService.class);
        FPRequest fp = new FPRequest();
        fp.setMobile_no(number);
        apiService.forgotpwd(fp, "application/json").enqueue(new CallbackManager<FPResponce>() {
            @Override
            protected void onSuccess(Object fpResponce) {
                FPResponce body = (FPResponce) fpResponce;
                if (body.getStatus() != 0) {

                    Number.setText("");
                    // LoginActivity is started without finishing this screen, so pressing back on
                    // login returns here with an empty field.
                    Intent intent = new Intent(ForgotPasswordActivity.this, LoginActivity.class);
                    startActivity(intent);

                    Log.e("Success", "Success");
                    removeProgressBar(true);

                } else {
                    // Every status 0 reply is reported as an unregistered number. The server's
                    // message goes only to the log.
                    Log.e("Failed", "Failed" + body.getResponseMessage());
                    Toast.makeText(ForgotPasswordActivity.this, "Number is not registered", Toast.LENGTH_SHORT).show();
                    removeProgressBar(false);

                }
            }

            @Override
            protected void onError(RetroError error) {
                // A request that fails to go through shows no message, only hides the indicator.
                removeProgressBar(false);
            }
        });
    }

    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


}
