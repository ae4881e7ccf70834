package app.push

/**
 * Receives new push tokens and each incoming message as a PushMessage.
 */
interface PushCallback {

    /**
     * Key of the mini app that receives these pushes.
     */
    val brandName: String

    fun onToken(token: String)

    fun onMessage(message: PushMessage)

}
