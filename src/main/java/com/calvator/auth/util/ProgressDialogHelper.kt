/*
 * Shows and hides one reusable indeterminate progress dialog. The show overloads lead into the
 * four-argument form, which defaults to the loading message and a non-cancelable dialog. The
 * dialog is created on the first show and kept until hideProgressDialog clears it. Calls made
 * while the activity is finishing are skipped.
 */
package com.calvator.auth.util

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.view.WindowManager
import com.calvator.auth.view.R

class ProgressDialogHelper {

    private var progressDialog : ProgressDialog? = null

    fun showProgressDialog(context: Context) {
        showProgressDialog(context, R.string.loading)
    }

    fun showProgressDialog(context: Context, messageId: Int) {
        showProgressDialog(context, context.getString(messageId))
    }

    fun showProgressDialog(context: Context, message: String) {
        showProgressDialog(context, message, false)
    }

    fun showProgressDialog(context: Context, message: String, isCancelable: Boolean) {
        if (isActivityFinishing(context)) {
            return
        }
        if (progressDialog == null) {
            // The dialog keeps the context of its first show, so later shows with another context
            // reuse it until a hide clears the field.
            progressDialog = ProgressDialog(context)
        }
        progressDialog!!.isIndeterminate = true
        progressDialog!!.setCancelable(isCancelable)
        progressDialog!!.setMessage(message)
        try {
            // A BadTokenException, raised when the window token is not valid, is ignored and
            // leaves the dialog unshown.
            progressDialog!!.show()
        } catch (e: WindowManager.BadTokenException) {
            // Just swallow this
        }
    }

    fun hideProgressDialog() {
        progressDialog?.let {
            // If the activity is finishing, neither dismiss nor the reset runs, so the field keeps
            // the old dialog.
            if (!isActivityFinishing(it.context)) {
                try {
                    progressDialog!!.dismiss()
                } catch (e: IllegalArgumentException) {
                    //Ignored
                }
                progressDialog = null
            }
        }
    }

    fun showProgressDialogWithoutChangingKeyboardState(context: Context, message: String, isCancelable: Boolean) {
        if (isActivityFinishing(context)) {
            return
        }
        if (progressDialog == null) {
            progressDialog = ProgressDialog(context)
        }
        progressDialog!!.isIndeterminate = true
        progressDialog!!.setCancelable(isCancelable)
        // Keeps the current keyboard state while the dialog appears; window!! throws if the dialog
        // has no window.
        progressDialog!!.window!!.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED
        )
        progressDialog!!.setMessage(message)
        try {
            progressDialog!!.show()
        } catch (e: WindowManager.BadTokenException) {
            // Just swallow this one
        }
    }

    companion object {

        fun isActivityFinishing(context: Context): Boolean {
            return context is Activity && context.isFinishing
        }
    }
}
