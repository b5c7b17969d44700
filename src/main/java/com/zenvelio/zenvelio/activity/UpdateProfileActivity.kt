/*
 * Lets the signed-in user view and edit their profile. On creation it fetches the stored profile
 * from the REST service and fills the form. The update button validates the fields and posts them
 * back. The user id read from preferences under "UserId" keys both requests, and the save request
 * also carries the stored token. The gender field is state shared by the male/female toggles, the
 * loaded profile, validation and the save request. Both network calls show a progress bar first,
 * and each success and error callback removes it.
 */
package com.zenvelio.zenvelio.activity

import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.DatePicker
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.zenvelio.zenvelio.R
import com.zenvelio.zenvelio.api.ApiClient
import com.zenvelio.zenvelio.api.CallbackManager
import com.zenvelio.zenvelio.api.RestApiService
import com.zenvelio.zenvelio.api.RetroError
import com.zenvelio.zenvelio.base.BaseActivity
import com.zenvelio.zenvelio.request.GetProfileRequest
import com.zenvelio.zenvelio.request.SaveProfileRequest
import com.zenvelio.zenvelio.responce.BaseResponse
import com.zenvelio.zenvelio.responce.GetProfileResponce
import com.zenvelio.zenvelio.utils.PrefUtils
import com.zenvelio.zenvelio.utils.Utils
import kotlinx.android.synthetic.main.update_profile_acticty.*
import java.util.Calendar

class UpdateProfileActivity : BaseActivity() {
    private var imageUrl = ""
    /**
     * Stays empty until a toggle is tapped or a profile loads. verifyData rejects an empty value,
     * so "M" or "F" must be set before a save can happen.
     */
    private var gender = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.update_profile_acticty)

        // The fetch is asynchronous, so its callback fills views that setContentView above has
        // already inflated, even though the listeners below are attached afterwards.
        getprofile()

        backicon.visibility = View.VISIBLE
        action_search_btn.visibility = View.GONE

        btnUupdatePprofile.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Only a form that passes every check reaches updateSever, and verifyData stops at
                // the first failing field.
                if (verifyData()) {
                    updateSever()
                }
            }
        })
        backicon.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onBackPressed()
            }
        })
        txt_male.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The two toggles act as a radio pair. Tapping one gives it the green border and
                // the other the gray border, and records the matching code in gender.
                txt_male.background = ContextCompat.getDrawable(applicationContext, R.drawable.rectangle_green_border)
                txt_female.background = ContextCompat.getDrawable(applicationContext, R.drawable.rectangle_gray_border)
                gender = "M"

            }
        })
        txt_female.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                txt_female.background = ContextCompat.getDrawable(applicationContext, R.drawable.rectangle_green_border)
                txt_male.background = ContextCompat.getDrawable(applicationContext, R.drawable.rectangle_gray_border)
                gender = "F"

            }
        })

        txt_dob.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                openDatePicker()

            }
        })

    }

    fun openSettings() {
        // Opens the system app-details screen for this package, with request code 101.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null))
        startActivityForResult(intent, 101)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Opens a date picker that starts on today's date and writes the chosen date into txt_dob as
     * text.
     */
    private fun openDatePicker() {
        val cal = Calendar.getInstance()
        val mYear = cal.get(Calendar.YEAR)
        val mMonth = cal.get(Calendar.MONTH)
        val mDay = cal.get(Calendar.DAY_OF_MONTH)
        val mDatePicker = DatePickerDialog(this,
                object : DatePickerDialog.OnDateSetListener {
                    // monthOfYear is zero-based, so 1 is added before padding. For example, day 5,
                    // monthOfYear 2 and year 1990 give "05-03-1990".
                    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
                        // Formats as dd-MM-yyyy
                        txt_dob.text = "${if (dayOfMonth < 10) "0" else ""}" + dayOfMonth + "-" +
                                "${if (monthOfYear + 1 < 10) "0${monthOfYear + 1}" else "${monthOfYear + 1}"}" + "-" +
                                year

                    }

                }, mYear, mMonth, mDay)
        // The upper bound is the current moment, so a future date cannot be picked.
        mDatePicker.datePicker.maxDate = cal.timeInMillis
        mDatePicker.show()
    }

    /**
     * Requests the profile for the stored user id. Only when the response status is 1 does it copy
     * the fields into the form; a null or other status, or a network error, just removes the
     * progress bar and leaves the fields as they were.
     */
    fun getprofile() {
        val getProfileRequest = GetProfileRequest()
        showProgressBar()
        // Concatenating with "" turns whatever getFromPrefs returns into a String for the request.
        getProfileRequest.userId = "" + PrefUtils.getFromPrefs(applicationContext, "UserId")
        val apiService = ApiClient.getClient(this@UpdateProfileActivity).create(RestApiService::class.java)
        apiService.getProfile(getProfileRequest, "application/json").enqueue(object : CallbackManager<GetProfileResponce>() {
            override fun onSuccess(obj: Any?) {
                removeProgressBar(true)
                // The callback hands back an untyped object, so it is cast to the response type
                // expected for this endpoint.
                val getProfileResponse = obj as GetProfileResponce
                if (getProfileResponse.status != null) {
                    when (getProfileResponse.status) {
                        1 -> {
                            txt_mobile_no.setText(getProfileResponse.mobileNo)
                            txt_name.setText(getProfileResponse.name)
                            txt_email.setText(getProfileResponse.emailId)
                            txt_dob.setText("12-12-1992")
                            txt_pincode.setText(getProfileResponse.pinCode)
                            txt_country.setText(getProfileResponse.country)
                            txt_city.setText(getProfileResponse.city)
                            txt_state.setText(getProfileResponse.state)
                            txt_address.setText(getProfileResponse.address)

                            // Any value other than exactly "M" falls to the else branch and
                            // selects female. After a status-1 response, gender is therefore
                            // always "M" or "F".
                            if (getProfileResponse.gender.equals("M")) {
                                gender = "M"
                                txt_male.background = ContextCompat.getDrawable(applicationContext, R.drawable.rectangle_green_border)
                                txt_female.background = ContextCompat.getDrawable(applicationContext, R.drawable.rectangle_gray_border)
                            } else {
                                gender = "F"
                                txt_female.background = ContextCompat.getDrawable(applicationContext, R.drawable.rectangle_green_border)
                                txt_male.background = ContextCompat.getDrawable(applicationContext, R.drawable.rectangle_gray_border)

                            }


                        }
                    }
                }

            }

            override fun onError(retroError: RetroError?) {
                removeProgressBar(true)
            }

        })


    }

    /**
     * Builds the save request from the trimmed form fields, the current gender and the stored ids,
     * then posts it. Status 1 shows the server message and closes the screen. Any other status
     * shows the message and keeps the form open for correction.
     */
    private fun updateSever() {
        val saveProfileRequest = SaveProfileRequest()
        showProgressBar()
        saveProfileRequest.address = "" + txt_address.text.toString().trim()
        saveProfileRequest.city = "" + txt_city.text.toString().trim()
        saveProfileRequest.name = "" + txt_name.text.toString().trim()
        saveProfileRequest.emailId = "" + txt_email.text.toString().trim()
        saveProfileRequest.state = "" + txt_state.text.toString().trim()
        saveProfileRequest.gender = "" + gender
        saveProfileRequest.country = "" + txt_country.text.toString().trim()
        saveProfileRequest.pinCode = "" + txt_pincode.text.toString().trim()

        // Uses the same "UserId" preference as getprofile, so the profile saved is the one that
        // was loaded.
        saveProfileRequest.userId = "" + PrefUtils.getFromPrefs(applicationContext, "UserId")
        // The token is looked up through the PrefUtils.token key, not a literal string like the
        // user id above.
        saveProfileRequest.token = "" + PrefUtils.getFromPrefs(applicationContext, PrefUtils.token)

        val apiService = ApiClient.getClient(this@UpdateProfileActivity).create(RestApiService::class.java)
        apiService.saveProfile(saveProfileRequest, "application/json").enqueue(object : CallbackManager<BaseResponse>() {
            override fun onSuccess(obj: Any?) {
                val baseResponse = obj as BaseResponse
                when (baseResponse.status) {
                    1 -> {
                        removeProgressBar(true)
                        Utils.showTost(applicationContext, baseResponse.responseMessage)
                        finish()
                    }
                    else ->{

                        removeProgressBar(true)

                        Utils.showTost(applicationContext, baseResponse.responseMessage)


                    }
                }
            }

            // On a transport failure only the progress bar is removed; no message is shown and the
            // activity stays open.
            override fun onError(retroError: RetroError?) {
                removeProgressBar(true)
            }

        })

    }

    /**
     * Checks fields in a fixed order and returns false at the first blank one, so only that
     * field's error appears. Fields already passed have their layout error cleared, and later
     * fields keep whatever state they had. Date of birth and gender report through a toast, while
     * the other fields set their layout's error text.
     */
    private fun verifyData(): Boolean {
        if (TextUtils.isEmpty(txt_name.text.toString().trim())) {
            til_name.error = "Please enter Name"
            return false
        } else
            til_name.isErrorEnabled = false
        if (TextUtils.isEmpty(txt_dob.text.toString().trim())) {
            Toast.makeText(this, "Please enter Date of Birth", Toast.LENGTH_SHORT).show()
            return false
        } else
            til_dob.isErrorEnabled = false
        // Gender has no layout of its own, so a missing selection is reported only by toast and
        // there is no error state to clear.
        if (TextUtils.isEmpty(gender)) {
            Toast.makeText(this, "Please select gender", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(txt_address.text.toString().trim())) {
            til_address.error = "Please enter Address"
            return false
        } else
            til_address.isErrorEnabled = false
        if (TextUtils.isEmpty(txt_city.text.toString().trim())) {
            til_city.error = "Please enter City"
            return false
        } else
            til_city.isErrorEnabled = false

        if (TextUtils.isEmpty(txt_state.text.toString().trim())) {
            til_state.error = "Please enter state"
            return false
        } else
            til_state.isErrorEnabled = false
        if (TextUtils.isEmpty(txt_pincode.text.toString().trim())) {
            til_pincode.error = "Please enter Pin Code"
            return false
        } else
            til_pincode.isErrorEnabled = false
        if (TextUtils.isEmpty(txt_country.text.toString().trim())) {
            til_country.error = "Please enter Country"
            return false
        } else
            til_country.isErrorEnabled = false


        // Reached only when name, date of birth, gender, address, city, state, pin code and
        // country are all non-blank after trimming.
        return true
    }


}
