/*
 * Broadcast receiver that turns each incoming intent into an SmsBrReceiver result and passes it,
 * along with the receiver itself, to the callback set beforehand, if any.
 */
package com.calvator.auth.core.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class SmsBroadcastReceiver : BroadcastReceiver() {

    private var block: ((BroadcastReceiver, SmsBrReceiver) -> Unit)? = null

    fun addOnResumeCoroutine(block: (BroadcastReceiver, SmsBrReceiver) -> Unit) {
        this.block = block
    }

    override fun onReceive(context: Context, intent: Intent) {
        val extras = intent.extras
        val smsResult = extras?.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE") as? String
        val result = if (smsResult != null) {
            SmsBrReceiver.SmsResult(smsResult)
        } else {
            SmsBrReceiver.ErrorResult("Timeout")
        }
        // With no callback set, the result is dropped. Passing the receiver lets the callback
        // unregister it.
        block?.invoke(this, result)
    }
}
