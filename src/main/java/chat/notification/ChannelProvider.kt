/*
 * Exposes a channel id that implementers can both read and replace.
 */
package chat.notification

interface ChannelProvider {
    var channelId: String
}
