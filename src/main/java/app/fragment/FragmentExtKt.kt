/*
 * Fragment helpers that open the dialer with a number and show toasts.
 */
package app.fragment

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * ACTION_DIAL opens the dialer with the number filled in but does not place the call.
 */
fun Fragment.dial(phoneNumber: String)
        = startActivity(Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:$phoneNumber")))

fun Fragment.showToast(msg: String, duration: Int = Toast.LENGTH_SHORT) {
    // If the fragment is not attached, context is null and no toast is shown.
    context?.let { Toast.makeText(it, msg, duration).show() }
}

fun Fragment.showToast(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT) {
    context?.let { Toast.makeText(it, resId, duration).show() }
}
