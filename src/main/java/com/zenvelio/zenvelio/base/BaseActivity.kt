/*
 * Shared base for screens: it adds a full-screen loading overlay on top of the window's content
 * frame and takes it off again, and offers helpers for toasts, logging, hiding the keyboard and
 * checking connectivity. The overlay is held in the view and viewGroup fields, so showProgressBar
 * and removeProgressBar work as a pair on the same activity. onPause clears the overlay so it does
 * not outlive a paused screen.
 */
package com.zenvelio.zenvelio.base

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.zenvelio.zenvelio.R
import com.google.android.material.snackbar.Snackbar

open class BaseActivity : AppCompatActivity() {

    /**
     * The content frame the overlay was added to; it is looked up again on each new
     * showProgressBar.
     */
    var viewGroup: ViewGroup? = null
    /**
     * The current overlay stays set after removal, which is why showProgressBar checks its parent
     * rather than null.
     */
    var view: View? = null

    /**
     * Inflates an overlay on top of the content frame. While one is still shown it is kept, so a
     * single removeProgressBar clears it.
     */
    fun showProgressBar(): View? {
        if (view?.parent != null) return view
        viewGroup = findViewById(android.R.id.content)
        view = LayoutInflater.from(this).inflate(R.layout.progress_bar_layout, null)
        viewGroup?.addView(view)

        return view

    }

    fun closeScreen() {

        finish()
    }

    fun showToast(msg: String) {

        Toast.makeText(applicationContext, msg, Toast.LENGTH_LONG).show()
    }

    fun isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // False when there is no active network, or when one exists but is not connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    fun pringLog(message: String) {

        Log.e("HCL CAB", message)

    }

    fun hideSoftKey() {


        val view = currentFocus
        // With no focused view there is no window token to use, so the keyboard is left as it is.
        if (view != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun removeProgressBar(isSuccess: Boolean) {

        if (view != null) {
            viewGroup?.removeView(view)
        }

        if (!isSuccess) {

            val snackbar = Snackbar
                .make(
                    findViewById(android.R.id.content),
                    "Some thing went to wrong....Try again",
                    Snackbar.LENGTH_LONG
                )

            snackbar.show()
        }
    }

    override fun onPause() {
        super.onPause()
        // Passing true removes the overlay without showing the error snackbar.
        removeProgressBar(true)
    }

}
