/*
 * Hands out a Glide RequestManager for a context only when the context is non-null and, if it is
 * an activity, is neither finishing nor destroyed. Otherwise it logs an IllegalStateException
 * through Timber, with the caller's log tag in the message, and returns null.
 */
package app.ui.extensions

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import timber.log.Timber

class ActivityGuard private constructor() {

    companion object {
        private fun reportError(message: String) {
            Timber.e(IllegalStateException(message))

        }

        fun getRequestManagerOrNull(context: Context?, logTag: String = ""): RequestManager? {
            context
                ?: run {
                    reportError("Context is null on $logTag")
                    return null
                }

            (context as? AppCompatActivity)?.apply {
                // An AppCompatActivity that fails here returns before the general Activity check,
                // so its message names the more specific type.
                if (isFinishing || isDestroyed) {
                    reportError("AppCompatActivity is finishing ($isFinishing) or destroyed ($isDestroyed) on $logTag")
                    return null
                }
            }

            (context as? Activity)?.apply {
                if (isFinishing || isDestroyed) {
                    reportError("Activity is finishing ($isFinishing) or destroyed ($isDestroyed) on $logTag")
                    return null
                }
            }

            return Glide.with(context)
        }

    }

}
