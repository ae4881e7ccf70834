package chat.channel.events

import k.r.a.y

/**
 * Each call creates a new wrapper around this handler.
 */
fun ChannelEventHandler.asSendbirdChannelHandler(): y.r1 =
    DelegatingChannelEventHandler(this)
