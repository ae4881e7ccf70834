/*
 * Supplies a channel id by running the chat-token request synchronously and returning the access
 * token from its body.
 */
package app.basket

import app.network.api.ApiService
import app.res.drawable.ChannelIdProvider

class BasketTextSource(
    private val api: ApiService
) : ChannelIdProvider {

    override val channelId: String
        get() {
            val text = runCatching { api.getChatToken().execute() }.getOrNull()
            // A thrown call, a non-success response or a missing body or token all produce an
            // empty string.
            if (text == null || !text.isSuccessful) return ""
            return text.body()?.accessToken.orEmpty()
        }
}
