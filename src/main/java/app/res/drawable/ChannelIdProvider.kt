/*
 * Exposes a channel id string to whoever implements it.
 */
package app.res.drawable

interface ChannelIdProvider {
    val channelId: String
}
