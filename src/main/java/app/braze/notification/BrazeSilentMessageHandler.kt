/*
 * Lets a caller inspect a silent message's extras and report the outcome.
 */
package app.braze.notification

import android.os.Bundle

interface BrazeSilentMessageHandler {
    fun handleSilentMessage(extras: Bundle): BrazeSilentMessageResult
}
