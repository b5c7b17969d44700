/*
 * Runs the registration form. Clicking the register button checks name, email and mobile in order
 * and stops at the first failure, showing the error on that field and focusing it. When all three
 * pass and the network check succeeds, registeruser builds a request from the form and the gender
 * picked by onRadioButtonClicked, and sends it asynchronously. A non-zero status stores the
 * returned user id, referral code and name in preferences, marks OTP as unverified, and opens the
 * OTP screen.
 */
package com.zenvelio.zenvelio.activity.signup;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.jaldarix.zenvelio.databinding.SignupActivityBinding;
import com.zenvelio.zenvelio.R;
import com.zenvelio.zenvelio.activity.otp.OtpActivity;
import com.zenvelio.zenvelio.api.ApiClient;
import com.zenvelio.zenvelio.api.CallbackManager;
import com.zenvelio.zenvelio.api.RestApiService;
import com.zenvelio.zenvelio.api.RetroError;
import com.zenvelio.zenvelio.base.BaseActivity;
import com.zenvelio.zenvelio.request.RegisterRequest;
import com.zenvelio.zenvelio.responce.RegisterResponce;
import com.zenvelio.zenvelio.utils.PrefUtils;
import com.zenvelio.zenvelio.utils.Utils;

/**
 * Registration screen. The form is validated one field at a time, the request is sent, and on
 * success the user id is stored and the OTP screen is opened.
 */
public class SignupActivity extends BaseActivity {


    private SignupActivityBinding binding;
    /**
     * Gender code sent with the request; it stays null until one of the radio buttons is clicked
     * while checked.
     */
    private String gender;
    private String emailPattern = "^[_A-Za-z0-9-]+(\\\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\\\.[A-Za-z0-9]+)*(\\\\.[A-Za-z]{2,})$";
    private ProgressDialog myDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.signup_activity);


        // The binder gets both the activity and the binding, and is attached so the layout can
        // reach it.
        SignupModelBinder signupModelBinder = new SignupModelBinder(this, binding);
        binding.setSignup(signupModelBinder);
        String stfirst = "Already have an account ? ";
        String last = "Login here";
        String wordtoSpan = stfirst + last;
        Spannable spannable = new SpannableString(wordtoSpan);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(SignupActivity.this, R.color.colorAccent)), 26, 36,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvBottomLogin.setText(spannable, TextView.BufferType.SPANNABLE);
        binding.tvBottomLogin.setText(spannable);


        // The if/else chain shows only one error per click, so a user with several bad fields sees
        // them one at a time.
        binding.btnRegistration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.inputName.getText().toString().trim().length() == 0) {
                    binding.inputName.setError("Name is Required");
                    binding.inputName.requestFocus();
                } else if (binding.inputEmail.getText().toString().trim().length() == 0) {
                    binding.inputEmail.setError("Email is Required");
                    binding.inputEmail.requestFocus();
                } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.inputEmail.getText().toString()).matches()) {
                    binding.inputEmail.setError("Please enter a Valid E-Mail Address!");
                    binding.inputEmail.requestFocus();
                } else if (binding.inputMobile.getText().toString().trim().length() < 10) {
                    binding.inputMobile.setError("Contact is Required");
                    binding.inputMobile.requestFocus();
                } else {
                    // isNetworkAvailable comes from the base activity; when it returns false this
                    // handler does nothing further.
                    if (isNetworkAvailable()) {
                        registeruser();
                    }
                }
            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Both the back arrow and the login prompt simply go back, relying on the previous screen
        // being the login screen in the back stack.
        binding.tvBottomLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Each button writes its own code only when it ends up checked: "F" for female, "M" for male,
     * "2" for the third option; a click that leaves it unchecked keeps the previous value.
     */
    public void onRadioButtonClicked(View view) {
        RadioButton radioButtonMale = findViewById(R.id.radioMale);
        RadioButton radioButtonfemale = findViewById(R.id.radioFemale);
        RadioButton radiobuttontrans = findViewById(R.id.radiotrans);

        boolean checked = ((RadioButton) view).isChecked();
        switch (view.getId()) {
            case R.id.radioFemale:
                if (checked)
                    gender = "F";
                break;
            case R.id.radioMale:
                if (checked)
                    gender = "M";
                break;
            case R.id.radiotrans:
                if (checked)
                    gender = "2";
                break;
        }

    }


    private void registeruser() {
        // The progress indicator shown here is removed on every outcome below, including errors,
        // so the screen cannot stay blocked.
        showProgressBar();
        RestApiService api = ApiClient.getClient(getApplicationContext()).create(RestApiService.class);
        final RegisterRequest request = new RegisterRequest();
        request.setName(binding.inputName.getText().toString().trim());
        // The mobile number goes into the request as typed, while the OTP screen later receives
        // the trimmed copy.
        request.setMobileNo(binding.inputMobile.getText().toString());
        request.setEmailId(binding.inputEmail.getText().toString().trim());
        request.setPassword(binding.inputPassword.getText().toString().trim());
        request.setGender(gender);
        // The stored token from preferences is attached to the registration; the referral code is
        // always sent empty from this screen.
        request.setToken(PrefUtils.getFromPrefs(getApplicationContext(),PrefUtils.token));
        request.setRefferal_code("");

        api.RegisterUser(request, "application/json").enqueue(new CallbackManager<RegisterResponce>() {
            @Override
            protected void onSuccess(Object o) {
                RegisterResponce registerResponce = (RegisterResponce) o;
                // Status 0 means failure, with or without a message.
                if (registerResponce.getStatus() == 0) {
                    removeProgressBar(true);
                    Utils.showTost(getApplicationContext(), "Something went wrong ....!!!!");
                } else if (registerResponce.getStatus() != 0) {
                    removeProgressBar(true);
                    // These preference keys are read as strings by other screens; "isotpverified"
                    // is set to "false" so the OTP step is still pending after registration.
                    PrefUtils.saveToPrefs(getApplicationContext(), "UserId", registerResponce.getUserId());
                    PrefUtils.saveToPrefs(getApplicationContext(), "refercode", registerResponce.getRefferalCode());
                    PrefUtils.saveToPrefs(getApplicationContext(), "User_Name", binding.inputName.getText().toString());
                    PrefUtils.saveToPrefs(getApplicationContext(),"isotpverified","false");
                    Utils.showTost(getApplicationContext(), registerResponce.getResponseMessage());
                    Intent intent = new Intent(getApplicationContext(), OtpActivity.class);
                    intent.putExtra("number",binding.inputMobile.getText().toString().trim());
                    intent.putExtra("userId",registerResponce.getUserId());
                    // This activity is not finished, so going back from the OTP screen returns to
                    // the filled-in form.
                    startActivity(intent);
                }
            }

            @Override
            protected void onError(RetroError retroError) {
                // Errors only clear the progress indicator; no message is shown to the user from
                // here.
                removeProgressBar(true);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 111 is passed on: this screen reports OK to its own
        // caller and closes, so the whole registration flow unwinds together.
        if (resultCode == Activity.RESULT_OK && requestCode == 111){
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        }
    }
}
