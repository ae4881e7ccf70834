package chat.channel.events

import app.chat.core.channel.model.toChatChannel
import app.chat.core.channel.model.toChatGroupChannel
import app.chat.core.channel.model.toChatMessage
import app.chat.core.channel.model.toChatUser
import k.r.a.b0
import k.r.a.e_2
import k.r.a.f_2
import k.r.a.m_2
import k.r.a.t_2
import k.r.a.y

/**
 * Converts the SDK's channel callbacks into app models and forwards them to [origin].
 */
internal class DelegatingChannelEventHandler(
    private val origin: ChannelEventHandler
) : y.r1(), ChannelEventHandler by origin {

    /**
     * Each channel conversion builds a new model per call.
     */
    override fun c(channel: e_2) {
        origin.onChannelHidden(channel.toChatChannel())
    }

    override fun D(channel: e_2) {
        origin.onChannelEntered(channel.toChatChannel())
    }

    override fun c0(channel: e_2, user: b0) {
        origin.onUserBanned(channel.toChatChannel(), user.toChatUser())
    }

    override fun d0(channel: e_2, user: b0) {
        origin.onUserUnmuted(channel.toChatChannel(), user.toChatUser())
    }

    override fun W(channel: t_2, user: b0) {
        origin.onOperatorAdded(channel.toChatChannel(), user.toChatUser())
    }

    /**
     * Callbacks receiving m_2 map with toChatGroupChannel, matching the group-only methods of
     * ChannelEventHandler.
     */
    override fun E(channel: m_2) {
        origin.onGroupChannelReset(channel.toChatGroupChannel())
    }

    override fun a0(channel: e_2, user: b0) {
        origin.onUserUnbanned(channel.toChatChannel(), user.toChatUser())
    }

    override fun S(channel: m_2) {
        origin.onChannelFrozen(channel.toChatGroupChannel())
    }

    /**
     * Invitees keep their order, and an empty list is forwarded as empty.
     */
    override fun b0(channel: m_2, inviter: b0, invitees: List<b0>) {
        origin.onUsersInvited(
            channel.toChatGroupChannel(),
            inviter.toChatUser(),
            invitees.map { it.toChatUser() })
    }

    override fun T(channel: m_2) {
        origin.onChannelUnfrozen(channel.toChatGroupChannel())
    }

    override fun Y(channel: m_2, user: b0) {
        origin.onGroupUserLeft(channel.toChatGroupChannel(), user.toChatUser())
    }

    /**
     * The mutable map goes to origin uncopied, so later changes to it by either side are visible
     * to both.
     */
    override fun O(channel: e_2, metaDataMap: MutableMap<String, String>) {
        origin.onMetaDataUpdated(channel.toChatChannel(), metaDataMap)
    }

    override fun F(channel: e_2) {
        origin.onChannelUpdated(channel.toChatChannel())
    }

    override fun J(channel: e_2, message: f_2) {
        origin.onMessageUpdated(channel.toChatChannel(), message.toChatMessage())
    }

    override fun Q(channel: e_2, metaDataMap: MutableMap<String, String>) {
        origin.onMetaDataCreated(channel.toChatChannel(), metaDataMap)
    }

    override fun X(channel: t_2, user: b0) {
        origin.onUserEntered(channel.toChatChannel(), user.toChatUser())
    }

    override fun N(channel: e_2, metaCounterMap: MutableMap<String, Int>) {
        origin.onMetaCounterCreated(channel.toChatChannel(), metaCounterMap)
    }

    override fun L(channel: e_2, metaCounterMap: MutableMap<String, Int>) {
        origin.onMetaCounterUpdated(channel.toChatChannel(), metaCounterMap)
    }

    override fun V(channel: m_2, inviter: b0, invitee: b0) {
        origin.onUserInvited(
            channel.toChatGroupChannel(),
            inviter.toChatUser(),
            invitee.toChatUser()
        )
    }

    override fun K(channel: e_2, message: f_2) {
        origin.onMessageDeleted(channel.toChatChannel(), message.toChatMessage())
    }

    override fun I(channel: e_2, timestamp: Long) {
        origin.onChannelTimestampUpdated(channel.toChatChannel(), timestamp)
    }

    override fun M(channel: e_2, keys: MutableList<String>) {
        origin.onMetaDataDeleted(channel.toChatChannel(), keys)
    }

    override fun H(channel: e_2, message: f_2) {
        origin.onMessageReceived(channel.toChatChannel(), message.toChatMessage())
    }

    override fun P(channel: e_2, keys: MutableList<String>) {
        origin.onMetaCounterDeleted(channel.toChatChannel(), keys)
    }

    override fun Z(channel: m_2, user: b0) {
        origin.onGroupUserJoined(channel.toChatGroupChannel(), user.toChatUser())
    }

    override fun U(channel: e_2, user: b0) {
        origin.onUserMuted(channel.toChatChannel(), user.toChatUser())
    }

    /**
     * channelType is dropped, so listeners can't tell which kind of channel was deleted.
     */
    override fun w(channelUrl: String, channelType: e_2.g_2) {
        origin.onChannelDeleted(channelUrl)
    }
}
