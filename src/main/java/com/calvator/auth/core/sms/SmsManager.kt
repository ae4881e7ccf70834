/*
 * Wraps the Play services SMS Retriever in a suspending call. The retriever task is started, and
 * only when it succeeds is a receiver registered for the retrieved-SMS broadcast. The broadcast's
 * result, or the task's failure, resumes the coroutine. The receiver is unregistered on delivery
 * or on cancellation. A separate helper extracts a fixed-length digit code from the message text.
 */
package com.calvator.auth.core.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.regex.Pattern

// SmsRetriever.SEND_PERMISSION, which play-services-auth-api-phone 17.0.0 (the newest served) lacks
private const val SEND_PERMISSION = "com.google.android.gms.auth.api.phone.permission.SEND"

/**
 * Returns the receiver typed as a plain BroadcastReceiver, already holding the listener.
 */
fun createSmsBroadcastReceiver(
    broadcastListener: (BroadcastReceiver, SmsBrReceiver) -> Unit
): BroadcastReceiver {
    return SmsBroadcastReceiver()
        .also {
            it.addOnResumeCoroutine(broadcastListener)
        }
}

/**
 * Returns the first run of numberOfDigit consecutive digits. For 4 on "Code 123456", the pattern
 * \d{4} finds "1234". Text without enough consecutive digits gives null.
 */
fun SmsBrReceiver.SmsResult.getOtpCode(numberOfDigit: Int): String? {
    val regex = "\\d{$numberOfDigit}"
    val matcher = Pattern.compile(regex).matcher(text)
    return if (matcher.find()) matcher.group(0) else null
}

suspend fun SmsRetrieverClient.startSmsRetrieverService(): SmsBrReceiver {
    return suspendCancellableCoroutine { continuation ->
        val smsBr = createSmsBroadcastReceiver { receiver, smsBrReceiver ->
            continuation.resume(smsBrReceiver)
            // Unregistering after resume releases the receiver once its single result has been
            // delivered.
            applicationContext.unregisterReceiver(receiver)
        }
        continuation.invokeOnCancellation {
            try {
                applicationContext.unregisterReceiver(smsBr)
            } catch (e: IllegalArgumentException) {
                // Not registered yet: the retriever start task had not succeeded.
            }
        }
        startSmsRetriever().apply {
            addOnSuccessListener {
                applicationContext.apply {
                    // SEND_PERMISSION limits the broadcasts this receiver accepts to senders
                    // holding that permission.
                    // Play services sends this broadcast from outside the app, so the receiver is
                    // registered as exported (required from Android 14 on).
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) registerReceiver(
                        smsBr,
                        IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
                        SEND_PERMISSION,
                        null,
                        Context.RECEIVER_EXPORTED
                    ) else registerReceiver(
                        smsBr,
                        IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
                        SEND_PERMISSION,
                        null
                    )
                }
            }
            // A failed start resumes with Failure, and no receiver is ever registered.
            addOnFailureListener {
                continuation.resume(SmsBrReceiver.Failure(it))
            }
        }
    }
}
