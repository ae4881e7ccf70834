package app.push

/**
 * Receives new push tokens and each incoming message as a PushMessage.
 */
interface PushCallback {

    fun onToken(token: String)

    fun onMessage(message: PushMessage)

}
