/*
 * Sets up the login screen with data binding. It inflates the layout, gives a LoginModel this
 * activity and the binding, and sets that model as the layout's login variable. It then applies
 * pending bindings and calls initModel. Pressing back reports RESULT_CANCELED, with the launching
 * intent, to the caller.
 */
package com.zenvelio.zenvelio.activity.login

import android.app.Activity
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.jaldarix.zenvelio.databinding.ActivityLoginBinding
import com.zenvelio.zenvelio.R
import com.zenvelio.zenvelio.base.BaseActivity
import com.zenvelio.zenvelio.modelbinder.LoginModel

class LoginActivity : BaseActivity() {
    lateinit var loginModel: LoginModel
    lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        loginModel = LoginModel(this@LoginActivity, binding)
        binding.login = loginModel

        binding.executePendingBindings()
        loginModel.initModel()
    }

    override fun onBackPressed() {
        // The result is set before super.onBackPressed so it is recorded before the activity
        // closes.
        setResult(Activity.RESULT_CANCELED, intent)
        super.onBackPressed()
    }
}
