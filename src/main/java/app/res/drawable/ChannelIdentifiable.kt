/*
 * Exposes a string id for channel-like objects that implement it.
 */
package app.res.drawable

interface ChannelIdentifiable {
    val id: String
}
