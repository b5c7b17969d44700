/*
 * Shows the signed-in user's profile and reloads it from the server every time the screen resumes.
 * onCreate wires the back icon, the password-change row and the update button to their actions.
 * onResume then calls updateSever, which builds a GetProfileRequest from the stored user id and
 * token, shows a progress bar and enqueues the call. The callback clears the progress bar on both
 * outcomes. On a status of 1 it copies the response fields into the text views and highlights one
 * gender label.
 */
package com.zenvelio.zenvelio.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zenvelio.zenvelio.R
import com.zenvelio.zenvelio.api.ApiClient
import com.zenvelio.zenvelio.api.CallbackManager
import com.zenvelio.zenvelio.api.RestApiService
import com.zenvelio.zenvelio.api.RetroError
import com.zenvelio.zenvelio.base.BaseActivity
import com.zenvelio.zenvelio.custom.SFMediumTextView
import com.zenvelio.zenvelio.request.GetProfileRequest
import com.zenvelio.zenvelio.responce.GetProfileResponce
import com.zenvelio.zenvelio.utils.PrefUtils

class ProfileActivity : BaseActivity() {
    lateinit var gender: String

    private var imageUrl = ""

    var REQUEST_IMAGE = 100

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.my_info)

        // View ids are taken from the com.jaldarix.zenvelio resource package
        findViewById<ImageView>(com.jaldarix.zenvelio.R.id.backicon).visibility = View.VISIBLE
        findViewById<ImageButton>(com.jaldarix.zenvelio.R.id.action_search_btn).visibility = View.GONE


        // Opens ChangePasswordActivity on top of this screen without finishing it, so onResume
        // reloads the profile when the user comes back.
        findViewById<LinearLayout>(com.jaldarix.zenvelio.R.id.ll_password_change).setOnClickListener {
            startActivity(Intent(applicationContext, ChangePasswordActivity::class.java))
        }


        findViewById<ImageView>(com.jaldarix.zenvelio.R.id.backicon).setOnClickListener {
            onBackPressed()
        }

        // UpdateProfileActivity is started without finishing this screen, so edits saved there
        // appear when onResume reloads the profile on return.
        findViewById<Button>(com.jaldarix.zenvelio.R.id.btnUupdatePprofile).setOnClickListener {
            startActivity(Intent(applicationContext, UpdateProfileActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than in onCreate means each return to the screen sends a new request
        // and repaints every field.
        updateSever()
    }

    /**
     * The back icon also calls this method, so the system back action and the icon close the
     * screen the same way.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    private fun updateSever() {

        val request = GetProfileRequest()

        showProgressBar()

        // The user id and token are read from preferences on every call, so a value stored by
        // another screen is used at once.
        request.setUserId("" + PrefUtils.getFromPrefs(applicationContext, "UserId"))
        request.setToken("" + PrefUtils.getFromPrefs(applicationContext, PrefUtils.token))
        val call = ApiClient.getClient(this).create(RestApiService::class.java)
                .getProfile(request, "application/json")

        call.enqueue(object : CallbackManager<GetProfileResponce>() {
            override fun onSuccess(response: Any?) {
                // The progress bar is cleared before the response is inspected, here and in
                // onError, so it goes away whatever the server returns.
                removeProgressBar(true)
                val responce = response as GetProfileResponce
                if (responce != null && responce.getStatus() != null) {
                    val stat = responce.getStatus()
                    // Only a status of 1 fills the views. Any other status leaves them showing
                    // what the layout or an earlier load put there.
                    if (stat != null && stat.toInt() == 1) {
                        findViewById<SFMediumTextView>(com.jaldarix.zenvelio.R.id.txt_mobile).text = responce.getMobileNo()
                        findViewById<SFMediumTextView>(com.jaldarix.zenvelio.R.id.text_name).text = responce.getName()
                        findViewById<SFMediumTextView>(com.jaldarix.zenvelio.R.id.txt_email).text = responce.getEmailId()
                        findViewById<SFMediumTextView>(com.jaldarix.zenvelio.R.id.txt_dob).text = "12-12-1992"
                        findViewById<SFMediumTextView>(com.jaldarix.zenvelio.R.id.txt_pincode).text = responce.getPinCode()
                        findViewById<SFMediumTextView>(com.jaldarix.zenvelio.R.id.txt_country).text = responce.getCountry()
                        findViewById<SFMediumTextView>(com.jaldarix.zenvelio.R.id.txt_city).text = responce.getCity()
                        findViewById<SFMediumTextView>(com.jaldarix.zenvelio.R.id.txt_state).text = responce.getState()
                        findViewById<SFMediumTextView>(com.jaldarix.zenvelio.R.id.txt_address).text = responce.getAddress()
                        // Any gender other than exactly "M", including null, takes the else
                        // branch, which marks the female label green and the male label gray.
                        if (responce.getGender() == "M") {
                            findViewById<TextView>(com.jaldarix.zenvelio.R.id.text_male).setBackgroundDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.rectangle_green_border))
                            findViewById<TextView>(com.jaldarix.zenvelio.R.id.text_female).setBackgroundDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.rectangle_gray_border))
                        } else {
                            findViewById<TextView>(com.jaldarix.zenvelio.R.id.text_female).setBackgroundDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.rectangle_green_border))
                            findViewById<TextView>(com.jaldarix.zenvelio.R.id.text_male).setBackgroundDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.rectangle_gray_border))
                        }
                    }
                }
            }

            // On failure the fields keep their current text, and only the progress bar is removed.
            override fun onError(retroError: RetroError) {

                removeProgressBar(true)
            }
        })

    }
}
