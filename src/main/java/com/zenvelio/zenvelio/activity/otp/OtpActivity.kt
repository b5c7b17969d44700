/*
 * Checks a one-time code for the phone number passed in the "number" intent extra. At creation the
 * "isotpverified" pref is reset to false, and the back icon, the login button and tv_bottom1 are
 * wired. The login button runs validateData and then notifyServerForOTP, while tv_bottom1 runs
 * resend_OTP. Each server call shows the progress bar first and removes it in both the success and
 * error callbacks. A nonzero verify status stores UserId, sets the flag to true and opens
 * DashboardActivity.
 */
package com.zenvelio.zenvelio.activity.otp

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import com.zenvelio.zenvelio.R
import com.zenvelio.zenvelio.activity.DashboardActivity
import com.zenvelio.zenvelio.api.ApiClient
import com.zenvelio.zenvelio.api.CallbackManager
import com.zenvelio.zenvelio.api.RestApiService
import com.zenvelio.zenvelio.api.RetroError
import com.zenvelio.zenvelio.base.BaseActivity
import com.zenvelio.zenvelio.request.EnterOtpRequest
import com.zenvelio.zenvelio.request.ResendOTPRequest
import com.zenvelio.zenvelio.responce.BaseResponse
import com.zenvelio.zenvelio.responce.ResendOTPResponse
import com.zenvelio.zenvelio.utils.PrefUtils
import com.zenvelio.zenvelio.utils.Utils
import kotlinx.android.synthetic.main.otp_activity.*

class OtpActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.otp_activity)
        backicon.setVisibility(View.VISIBLE);
        backicon.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                onBackPressed()
            }
        })
        action_search_btn.setVisibility(View.GONE);
        // The flag is reset on each creation, so an earlier verification does not count until the
        // server accepts a new code.
        PrefUtils.saveToPrefs(applicationContext, "isotpverified", "false")
        // When the extra is absent, null.toString() yields the text "null", so number is never
        // null and is not empty for validateData.
        var number: String = intent.getStringExtra("number").toString()
        val btnLogin = findViewById<Button>(com.jaldarix.zenvelio.R.id.button_login)
        btnLogin.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The code is trimmed before it is checked and sent, so input made only of spaces
                // counts as empty.
                if (validateData(number, input_otp.text.toString().trim())) {
                    notifyServerForOTP(number, input_otp.text.toString().trim())
                }
            }
        })

        tv_bottom1.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                resend_OTP(number)
            }
        })
    }


    // Checks the number first and then the OTP, stopping at the first failure. A missing number
    // shows a toast, while an empty OTP sets an error on the input field. For example, a number
    // with an empty OTP sets only the field error and returns false.
    private fun validateData(number: String, otp: String): Boolean {
        if (TextUtils.isEmpty(number)) {
            Utils.showTost(this, "Number not Found")
            return false
        }
        if (TextUtils.isEmpty(otp)) {
            input_otp.error = "Please enter OTP"
            return false
        }
        return true
    }

    private fun notifyServerForOTP(number: String, otp: String) {
        showProgressBar()
        ApiClient.getClient(this).create(RestApiService::class.java)
            .OTPVerify(EnterOtpRequest(number, otp), "application/json")
            .enqueue(object : CallbackManager<BaseResponse>() {
                // Status is the only success signal checked here: any nonzero value counts as
                // verified, and zero counts as rejected.
                override fun onSuccess(`object`: Any?) {
                    removeProgressBar(true)
                    // The cast expects the callback to deliver a BaseResponse; any other type
                    // would throw ClassCastException.
                    val baseResponse = `object` as BaseResponse
                    if (baseResponse.status != 0) {
                        PrefUtils.saveToPrefs(
                            applicationContext,
                            "UserId",
                            baseResponse.userId
                        )
                        PrefUtils.saveToPrefs(
                            applicationContext,
                            "isotpverified",
                            "true"
                        )
                        val intent = Intent(applicationContext, DashboardActivity::class.java)
                        startActivity(intent)
                    } else {
                        Utils.showTost(applicationContext, baseResponse.responseMessage)
                        PrefUtils.saveToPrefs(
                            applicationContext,
                            "isotpverified",
                            "false"
                        )
                    }
                }

                // On failure only the progress bar is removed, with no message shown, and
                // "isotpverified" keeps its last saved value.
                override fun onError(retroError: RetroError?) {
                    removeProgressBar(true)
                }

            })
    }


    private fun resend_OTP(number: String) {
        showProgressBar()
        ApiClient.getClient(this).create(RestApiService::class.java)
            .resend_otp(ResendOTPRequest(number), "application/json")
            .enqueue(object : CallbackManager<ResendOTPResponse>() {
                override fun onSuccess(`object`: Any?) {
                    removeProgressBar(true)
                    val baseResponse = `object` as ResendOTPResponse
                    // A nonzero status shows a fixed "Resend" toast, while zero shows the server's
                    // message.
                    if (baseResponse.status != 0) {
                        Utils.showTost(applicationContext, "Resend")
                    } else {
                        Utils.showTost(applicationContext, baseResponse.responseMessage)
                    }
                }

                override fun onError(retroError: RetroError?) {
                    removeProgressBar(true)
                }
            })
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
