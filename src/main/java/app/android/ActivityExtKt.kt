/*
 * Activity helpers for finishing with a result, showing a toast from a string resource, hiding the
 * keyboard through the focused view, and relaunching with the same intent.
 */
package app.android

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.annotation.StringRes
import app.ui.extensions.hideKeyboard

/**
 * The result is set before finish so it is the one the caller receives.
 */
fun Activity.finish(resultCode : Int, intent : Intent? = null){
    setResult(resultCode, intent)
    finish()
}
inline fun Activity.finishCanceled(){
    finish(Activity.RESULT_CANCELED)
}
inline fun Activity.finishOk(intent: Intent? = null) {
    finish(Activity.RESULT_OK, intent)
}
fun Activity.showToast(
    @StringRes messageId: Int,
    duration: Int = Toast.LENGTH_SHORT,
) {
    Toast.makeText(this, messageId, duration).show()
}
inline fun Activity.hideKeyboard() {
    currentFocus?.apply {
        // Here the receiver is the focused View, so this calls the imported extension, not this
        // Activity one.
        this.hideKeyboard()
    }
}

/**
 * Starts this activity again with the intent it was started with, closing the current instance.
 */
fun Activity.reload() {
    finish()
    startActivity(intent)
}
