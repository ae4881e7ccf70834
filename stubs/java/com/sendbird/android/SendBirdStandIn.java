// Stand-in for the SendBird chat service, which no registry serves: what a test or a run uses to act
// as the other side of the app's chats (a captain, a care agent, the Desk stand-in). Messages from the
// other side reach the app only through these calls. Not part of the SendBird SDK.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.List;

public final class SendBirdStandIn {
    /** Told of every message stored in a group channel, by whoever sent it. */
    public interface ServerListener {
        void onMessageSent(GroupChannel channel, BaseMessage message);
    }

    private SendBirdStandIn() {
    }

    /** Forgets every user, channel, message, token, app handler and the connection (server listeners stay). */
    public static void reset() {
        SendBird.resetClient();
        ChatServer.reset();
    }

    /** Makes a user known to the service (or renames a known one). */
    public static User registerUser(String userId, String nickname) {
        return ChatServer.user(userId, nickname);
    }

    /** Whether another user shows as online (their last-seen time is taken when they go offline). */
    public static void setUserOnline(String userId, boolean online) {
        ChatServer.user(userId, null).setOnline(online);
    }

    /** An unavailable user is listed with ConnectionStatus.NON_AVAILABLE. */
    public static void setUserAvailable(String userId, boolean available) {
        ChatServer.user(userId, null).setAvailable(available);
    }

    public static GroupChannel createGroupChannel(String name, String customType, String data, List<String> memberIds) {
        return ChatServer.createGroupChannel(name, customType, data, false, memberIds);
    }

    public static GroupChannel findGroupChannel(String channelUrl) {
        return ChatServer.findGroupChannel(channelUrl);
    }

    /** Every group channel the user is a member of, latest activity first. */
    public static List<GroupChannel> channelsOf(String userId) {
        return ChatServer.channelsOf(userId);
    }

    /** Adds a member; the app hears onUserJoined. */
    public static void addMember(String channelUrl, String userId) {
        ChatServer.addMember(requireChannel(channelUrl), userId);
    }

    /** A text message from a member of the channel. */
    public static UserMessage sendUserMessage(String channelUrl, String senderId, String text, String customType, String data) {
        GroupChannel channel = requireChannel(channelUrl);
        User sender = ChatServer.findUser(senderId);
        if (sender == null || !ChatServer.canPost(channel, senderId)) {
            throw new IllegalArgumentException(senderId + " is not a member of " + channelUrl);
        }
        UserMessage message = ChatServer.appendUserMessage(channel, sender, text, customType, data);
        ChatServer.announce(channel, message);
        return message;
    }

    /** A file message from a member of the channel. */
    public static FileMessage sendFileMessage(String channelUrl, String senderId, String name, String mimeType, int size,
                                              String fileUrl) {
        GroupChannel channel = requireChannel(channelUrl);
        User sender = ChatServer.findUser(senderId);
        if (sender == null || !ChatServer.canPost(channel, senderId)) {
            throw new IllegalArgumentException(senderId + " is not a member of " + channelUrl);
        }
        FileMessage message = ChatServer.appendFileMessage(channel, sender, name, mimeType, size, fileUrl,
                new ArrayList<FileMessage.Thumbnail>());
        ChatServer.announce(channel, message);
        return message;
    }

    /** A message the service itself posts. */
    public static AdminMessage sendAdminMessage(String channelUrl, String text, String customType, String data) {
        GroupChannel channel = requireChannel(channelUrl);
        AdminMessage message = ChatServer.appendAdminMessage(channel, text, customType, data);
        ChatServer.announce(channel, message);
        return message;
    }

    /** Replaces a stored message's data; the app hears onMessageUpdated. Null if there is no such message. */
    public static BaseMessage updateMessageData(String channelUrl, long messageId, String data) {
        return ChatServer.updateMessageData(requireChannel(channelUrl), messageId, data);
    }

    public static BaseMessage findMessage(String channelUrl, long messageId) {
        return ChatServer.findMessage(requireChannel(channelUrl), messageId);
    }

    /** Every message of the channel, oldest first. */
    public static List<BaseMessage> messages(String channelUrl) {
        GroupChannel channel = requireChannel(channelUrl);
        synchronized (ChatServer.LOCK) {
            return new ArrayList<>(channel.messages);
        }
    }

    /** Another member reads the channel (read receipts of the app's messages change). */
    public static void markReadBy(String channelUrl, String userId) {
        ChatServer.markRead(requireChannel(channelUrl), userId);
    }

    public static void setTyping(String channelUrl, String userId, boolean typing) {
        ChatServer.setTyping(requireChannel(channelUrl), userId, typing);
    }

    /** The push tokens registered for the user. */
    public static List<String> pushTokens(String userId) {
        return ChatServer.pushTokensOf(userId);
    }

    /** The open connection drops: the state becomes CONNECTING and onReconnectStarted is called. */
    public static void dropConnection() {
        SendBird.connectionDropped();
    }

    /** Ends a drop: onReconnectSucceeded (state OPEN) or onReconnectFailed (state CLOSED). */
    public static void restoreConnection(boolean success) {
        SendBird.connectionRestored(success);
    }

    /** The user the app is connected as, or null. */
    public static User connectedUser() {
        return SendBird.connectedUser();
    }

    public static void addServerListener(ServerListener listener) {
        ChatServer.addListener(listener);
    }

    public static void removeServerListener(ServerListener listener) {
        ChatServer.removeListener(listener);
    }

    private static GroupChannel requireChannel(String channelUrl) {
        GroupChannel channel = ChatServer.findGroupChannel(channelUrl);
        if (channel == null) throw new IllegalArgumentException("No such channel: " + channelUrl);
        return channel;
    }
}
