/*
 * Wraps any ChannelEventHandler so it can be registered as an SDK channel handler.
 */
package chat.channel.events

import com.sendbird.android.SendBird

fun ChannelEventHandler.asSendbirdChannelHandler(): SendBird.ChannelHandler =
    DelegatingChannelEventHandler(this)
