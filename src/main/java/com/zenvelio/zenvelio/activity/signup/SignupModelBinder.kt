/*
 * Drives the signup form through SignupActivityBinding. nevigate must be called to attach the
 * listeners. The back icon finishes the host activity, the radio group updates gender, and the
 * registration button runs validateFields. Validation checks name, mobile, email presence and
 * email format in that order, and shows a toast for the first failure only.
 */
package com.zenvelio.zenvelio.activity.signup

import android.content.Context
import android.util.Patterns
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.jaldarix.zenvelio.databinding.SignupActivityBinding
import com.zenvelio.zenvelio.base.BaseActivity
import com.zenvelio.zenvelio.utils.Utils
import java.util.regex.Pattern

class SignupModelBinder(
    val context: Context,
    val signupActivitybinding: SignupActivityBinding
) {
    private val emailRegex: Pattern =
        Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")
    /**
     * Gender code: 0 for radioMale and the default before any choice, 1 for radioFemale, 2 for
     * radiotrans. The value is left unchanged if the checked button matches none of them.
     */
    public var gender = 0
    fun nevigate() {

        // The context must be a BaseActivity, or this cast throws ClassCastException.
        signupActivitybinding.ivBack.setOnClickListener {
            (context as BaseActivity).finish()
        }


        if (signupActivitybinding.radioGroup != null) {
            signupActivitybinding.radioGroup.setOnCheckedChangeListener(object :
                RadioGroup.OnCheckedChangeListener {
                override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                    val selectedButton = signupActivitybinding.radioGroup.findViewById<View>(
                        checkedId
                    ) as RadioButton
                    // The selected view is compared by identity with the three bound buttons.
                    if (selectedButton == signupActivitybinding.radioMale) {
                        gender = 0
                    } else if (selectedButton == signupActivitybinding.radioFemale) {
                        gender = 1
                    } else if (selectedButton == signupActivitybinding.radiotrans) {
                        gender = 2
                    }
                }
            })
        }
        signupActivitybinding.btnRegistration.setOnClickListener {
            validateFields()
        }
    }

    fun isEmailValid(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Fields are not trimmed, so a name of only spaces passes. With both name and mobile empty,
     * only "Enter Name" is shown and the method returns false.
     */
    fun validateFields(): Boolean {
        if (signupActivitybinding.inputName.text.toString().equals("")) {
            Utils.showTost(context, "Enter Name")
            return false
        } else if (signupActivitybinding.inputMobile.text.toString().equals("")) {
            Utils.showTost(context, "Enter Mobile")
            return false
        } else if (signupActivitybinding.inputEmail.text.toString().equals("")) {
            Utils.showTost(context, "Enter email")
            return false
        } else if (!isEmailValid(signupActivitybinding.inputEmail.text.toString())) {
            Utils.showTost(context, "Enter Valid Email")
            return false
        }
        return true
    }
}
