/*
 * This is the default onFailure for executeWithRetry, logging each caught exception at error
 * level.
 */
package app.network.retry

import android.util.Log

internal fun logFailure(exception: Exception) {
    Log.e("executeWithRetry", "Failure running executeWithRetry", exception)
}
