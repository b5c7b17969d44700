/*
 * Backs the login screen: initModel wires the binding's links and login button, validateFields
 * checks the typed mobile number and password, and loginuser posts them with a stored token
 * through the REST client. The context is cast to BaseActivity wherever the progress overlay,
 * toasts or the connectivity check are used, so it must be a BaseActivity. While the request runs
 * the overlay is shown. The callback removes it, then on success saves the returned user fields to
 * preferences and replaces this screen with the dashboard, and on error shows the retry snackbar.
 */
package com.zenvelio.zenvelio.modelbinder

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel

import com.jaldarix.zenvelio.databinding.ActivityLoginBinding
import com.zenvelio.zenvelio.R
import com.zenvelio.zenvelio.activity.DashboardActivity
import com.zenvelio.zenvelio.activity.ForgotPasswordActivity
import com.zenvelio.zenvelio.activity.signup.SignupActivity
import com.zenvelio.zenvelio.api.ApiClient
import com.zenvelio.zenvelio.api.CallbackManager
import com.zenvelio.zenvelio.api.RestApiService
import com.zenvelio.zenvelio.api.RetroError
import com.zenvelio.zenvelio.base.BaseActivity
import com.zenvelio.zenvelio.request.LoginApiRequest
import com.zenvelio.zenvelio.responce.LoginApiResponce
import com.zenvelio.zenvelio.utils.PrefUtils
import com.zenvelio.zenvelio.utils.Utils

class LoginModel(val context: Context, val loginBinding: ActivityLoginBinding) : ViewModel() {

    var countryCode: String = ""

    fun initModel() {


        val text = "Don't have a account ? Register here"
        val wordToSpan = SpannableString(text)
        wordToSpan.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorAccent)),
            22,
            36,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        loginBinding.labelFp.setOnClickListener {
            val intent = Intent(context, ForgotPasswordActivity::class.java)
            context.startActivity(intent)
        }

        loginBinding.buttonLogin.setOnClickListener {

            if (validateFields()) {

                loginuser(loginBinding.inputMobile.text.toString(), loginBinding.inputPassword.text.toString())

            }


        }

        loginBinding.buttonLogin.setOnClickListener {

            if (validateFields()) {
                if ((context as BaseActivity).isNetworkAvailable()) {
                    loginuser(loginBinding.inputMobile.text.toString(), loginBinding.inputPassword.text.toString())

                } else {
                    Utils.showTost(context, "Please Check your internet  Connection")
                }

            }


        }

        val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT asks for the keyboard on the mobile field without forcing it.
        imm.showSoftInput(loginBinding.inputMobile, InputMethodManager.SHOW_IMPLICIT)



        //Enable Sign Up button
        loginBinding.tvBottom.visibility = View.VISIBLE

        // The bottom text opens sign-up, and the forgot label above opens the password reset
        // screen.
        loginBinding.tvBottom.setOnClickListener {

            val intent = Intent(context, SignupActivity::class.java)
            context.startActivity(intent)
        }


    }


    /**
     * Checks run in order and stop at the first failure, showing one toast: an empty number, a
     * number that is not exactly 10 characters (9 or 11 both fail), then an empty password.
     */
    private fun validateFields(): Boolean {
        if (TextUtils.isEmpty(loginBinding.inputMobile.text)) {
            (context as BaseActivity).showToast("Enter Mobile No")
            return false
        }
        if (loginBinding.inputMobile.text.length < 10 || loginBinding.inputMobile.text.length > 10) {
            (context as BaseActivity).showToast("Enter Valid Mobile No")
            return false
        }
        if (TextUtils.isEmpty(loginBinding.inputPassword.text)) {
            (context as BaseActivity).showToast("Enter Password")
            return false
        }


        return true
    }

    private fun loginuser(number: String, password: String) {

        (context as BaseActivity).showProgressBar()

        val apiService = ApiClient.getClient(context).create(RestApiService::class.java)

        val login = LoginApiRequest()
        login.mobileNo = number
        login.password = password
        // The token saved in preferences is sent with the credentials, turned into a String by the
        // concatenation.
        login.token = "" + PrefUtils.getFromPrefs(context, PrefUtils.token)


        val call = apiService.login(
                login,
                "application/json"
        )


        call.enqueue(object : CallbackManager<LoginApiResponce>() {
            override fun onSuccess(`object`: Any?) {
                // The overlay is removed first, with true, so no error snackbar appears whatever
                // the status is.
                context.removeProgressBar(true)

                val response = `object` as LoginApiResponce

                // A status of 0 only shows a toast and keeps this screen; any other value is
                // handled as a successful login.
                if (response.status == 0) {
                    Utils.showTost(context, "Login Unsuccessfull")
                } else {
                    // Each field is saved only when it is non-empty, so a blank value in the
                    // response never overwrites one stored earlier under the same key.
                    if (!TextUtils.isEmpty(`object`.userId)) {
                        PrefUtils.saveToPrefs(context, "UserId", `object`.userId)
                    }
                    if (!TextUtils.isEmpty(`object`.name)) {
                        PrefUtils.saveToPrefs(context, "User_Name", `object`.name)
                    }
                    if (!TextUtils.isEmpty(`object`.refferalCode)) {
                        PrefUtils.saveToPrefs(context, "refercode", `object`.refferalCode)
                    }
                    if (!TextUtils.isEmpty(`object`.otpVerify)) {
                        PrefUtils.saveToPrefs(context, "isotpverified", `object`.otpVerify)
                    }
                    if (!TextUtils.isEmpty(`object`.profileVerified)) {
                        PrefUtils.saveToPrefs(context, "isprofileupdated", `object`.profileVerified)
                    }
                    val mainIntent = Intent(context, DashboardActivity::class.java)
                    // The trimmed mobile number is passed to the dashboard under the key number.
                    mainIntent.putExtra("number", loginBinding.inputMobile.text.toString().trim())

                    context.startActivity(mainIntent)
                    // Finishing removes the login screen, so Back from the dashboard does not
                    // return to it.
                    context.finish()
                }


            }

            // Errors remove the overlay with false, so the retry snackbar tells the user.
            override fun onError(retroError: RetroError?) {
                context.removeProgressBar(false)
            }


        })
    }


}
