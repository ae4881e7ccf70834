// Stand-in for the SendBird Chat SDK v3 (com.sendbird.android), which no registry serves: the client
// side of an in-memory chat service (ChatServer keeps users, channels and messages; SendBirdStandIn is
// how a test or a run acts as the other side). Handlers are called on the calling thread, before the
// call returns. Written from the app's callers, with the names that shared/survey/minified-names.md
// gives the minified k.r.a.* references.
package com.sendbird.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class SendBird {
    public enum ConnectionState { CONNECTING, OPEN, CLOSING, CLOSED }

    public enum PushTokenRegistrationStatus { SUCCESS, PENDING, ERROR }

    /**
     * The stand-in calls onReconnectStarted when a connection starts to open, onReconnectSucceeded
     * once it is open and onReconnectFailed when it ends (a disconnect, or a drop that
     * SendBirdStandIn.restoreConnection(false) does not recover).
     */
    public interface ConnectionHandler {
        void onReconnectStarted();

        void onReconnectSucceeded();

        void onReconnectFailed();
    }

    public interface ConnectHandler {
        void onConnected(User user, SendBirdException e);
    }

    public interface DisconnectHandler {
        void onDisconnected();
    }

    public interface RegisterPushTokenWithStatusHandler {
        void onRegistered(PushTokenRegistrationStatus status, SendBirdException e);
    }

    public interface UnregisterPushTokenHandler {
        void onUnregistered(SendBirdException e);
    }

    public interface SetChannelInvitationPreferenceHandler {
        void onResult(SendBirdException e);
    }

    /**
     * Channel events for the connected user. Every method has an empty body, so a handler overrides
     * only the events it wants. The in-memory service sends onMessageReceived (messages from
     * others), onMessageUpdated, onChannelChanged (new messages, the user's own reads, members),
     * onReadReceiptUpdated (reads by others), onTypingStatusUpdated (others typing) and onUserJoined.
     */
    public abstract static class ChannelHandler {
        public void onMessageReceived(BaseChannel channel, BaseMessage message) {
        }

        public void onMentionReceived(BaseChannel channel, BaseMessage message) {
        }

        public void onMessageUpdated(BaseChannel channel, BaseMessage message) {
        }

        public void onMessageDeleted(BaseChannel channel, long msgId) {
        }

        public void onChannelChanged(BaseChannel channel) {
        }

        public void onReadReceiptUpdated(GroupChannel channel) {
        }

        public void onTypingStatusUpdated(GroupChannel channel) {
        }

        public void onUserJoined(GroupChannel channel, User user) {
        }

        public void onUserLeft(GroupChannel channel, User user) {
        }

        public void onUserReceivedInvitation(GroupChannel channel, User inviter, List<User> invitees) {
        }

        public void onUserDeclinedInvitation(GroupChannel channel, User inviter, User invitee) {
        }

        public void onChannelHidden(GroupChannel channel) {
        }

        public void onChannelFrozen(BaseChannel channel) {
        }

        public void onChannelUnfrozen(BaseChannel channel) {
        }

        public void onChannelDeleted(String channelUrl, BaseChannel.ChannelType channelType) {
        }

        public void onUserEntered(OpenChannel channel, User user) {
        }

        public void onUserExited(OpenChannel channel, User user) {
        }

        public void onUserMuted(BaseChannel channel, User user) {
        }

        public void onUserUnmuted(BaseChannel channel, User user) {
        }

        public void onUserBanned(BaseChannel channel, User user) {
        }

        public void onUserUnbanned(BaseChannel channel, User user) {
        }

        public void onMetaDataCreated(BaseChannel channel, Map<String, String> metaDataMap) {
        }

        public void onMetaDataUpdated(BaseChannel channel, Map<String, String> metaDataMap) {
        }

        public void onMetaDataDeleted(BaseChannel channel, List<String> keys) {
        }

        public void onMetaCountersCreated(BaseChannel channel, Map<String, Integer> metaCounterMap) {
        }

        public void onMetaCountersUpdated(BaseChannel channel, Map<String, Integer> metaCounterMap) {
        }

        public void onMetaCountersDeleted(BaseChannel channel, List<String> keys) {
        }
    }

    private static final Object CLIENT = new Object();
    private static volatile String appId;
    private static volatile Context appContext;
    private static volatile User currentUser;
    private static volatile ConnectionState connectionState = ConnectionState.CLOSED;
    private static volatile boolean autoBackgroundDetection = true;
    private static volatile boolean autoAcceptInvitation = true;
    private static final Map<String, ConnectionHandler> connectionHandlers = new LinkedHashMap<>();
    private static final Map<String, ChannelHandler> channelHandlers = new LinkedHashMap<>();

    SendBird() {
    }

    /** Keeps the app id; false when it is empty. */
    public static boolean init(String appId, Context context) {
        if (appId == null || appId.length() == 0) return false;
        SendBird.appId = appId;
        SendBird.appContext = context != null ? context.getApplicationContext() : null;
        return true;
    }

    /**
     * Connects as the user (known to the service from then on). Any access token is accepted: the
     * service keeps no credentials. A connection as another user is closed first.
     */
    public static void connect(String userId, String accessToken, ConnectHandler handler) {
        if (appId == null) {
            if (handler != null) handler.onConnected(null, new SendBirdException("SendBird.init was not called.", 800100));
            return;
        }
        if (userId == null || userId.length() == 0) {
            if (handler != null) {
                handler.onConnected(null, new SendBirdException("A user id is required.", SendBirdException.ERR_INVALID_PARAMETER));
            }
            return;
        }
        User previous = currentUser;
        if (previous != null && !previous.getUserId().equals(userId)) previous.setOnline(false);
        connectionState = ConnectionState.CONNECTING;
        for (ConnectionHandler h : connectionHandlers()) h.onReconnectStarted();
        User user = ChatServer.user(userId, null);
        user.setOnline(true);
        currentUser = user;
        connectionState = ConnectionState.OPEN;
        if (handler != null) handler.onConnected(user, null);
        for (ConnectionHandler h : connectionHandlers()) h.onReconnectSucceeded();
    }

    public static void disconnect(DisconnectHandler handler) {
        User user = currentUser;
        boolean wasOpen = connectionState != ConnectionState.CLOSED;
        connectionState = ConnectionState.CLOSING;
        if (user != null) user.setOnline(false);
        currentUser = null;
        connectionState = ConnectionState.CLOSED;
        if (handler != null) handler.onDisconnected();
        if (wasOpen) {
            for (ConnectionHandler h : connectionHandlers()) h.onReconnectFailed();
        }
    }

    public static ConnectionState getConnectionState() {
        return connectionState;
    }

    public static void addConnectionHandler(String identifier, ConnectionHandler handler) {
        if (identifier == null || handler == null) return;
        synchronized (CLIENT) {
            connectionHandlers.put(identifier, handler);
        }
    }

    public static void removeConnectionHandler(String identifier) {
        synchronized (CLIENT) {
            connectionHandlers.remove(identifier);
        }
    }

    public static void addChannelHandler(String identifier, ChannelHandler handler) {
        if (identifier == null || handler == null) return;
        synchronized (CLIENT) {
            channelHandlers.put(identifier, handler);
        }
    }

    public static void removeChannelHandler(String identifier) {
        synchronized (CLIENT) {
            channelHandlers.remove(identifier);
        }
    }

    /** Kept only: the stand-in has no background state to detect. */
    public static void setAutoBackgroundDetection(boolean autoDetect) {
        autoBackgroundDetection = autoDetect;
    }

    /** Kept only: nobody invites the app's user in the stand-in. */
    public static void setChannelInvitationPreference(boolean autoAccept, SetChannelInvitationPreferenceHandler handler) {
        if (connectedUser() == null) {
            if (handler != null) handler.onResult(SendBirdException.connectionRequired());
            return;
        }
        autoAcceptInvitation = autoAccept;
        if (handler != null) handler.onResult(null);
    }

    /**
     * Records the token for the connected user (SendBirdStandIn.pushTokens reads them). Without a
     * connection the handler gets an error, not PENDING: the app asks again on PENDING only once
     * connectUser succeeds.
     */
    public static void registerPushTokenForCurrentUser(String token, RegisterPushTokenWithStatusHandler handler) {
        User me = connectedUser();
        if (me == null) {
            if (handler != null) handler.onRegistered(PushTokenRegistrationStatus.ERROR, SendBirdException.connectionRequired());
            return;
        }
        if (token == null || token.length() == 0) {
            if (handler != null) {
                handler.onRegistered(PushTokenRegistrationStatus.ERROR,
                        new SendBirdException("A push token is required.", SendBirdException.ERR_INVALID_PARAMETER));
            }
            return;
        }
        ChatServer.registerPushToken(me.getUserId(), token);
        if (handler != null) handler.onRegistered(PushTokenRegistrationStatus.SUCCESS, null);
    }

    public static void unregisterPushTokenAllForCurrentUser(UnregisterPushTokenHandler handler) {
        User me = connectedUser();
        if (me == null) {
            if (handler != null) handler.onUnregistered(SendBirdException.connectionRequired());
            return;
        }
        ChatServer.unregisterPushTokens(me.getUserId());
        if (handler != null) handler.onUnregistered(null);
    }

    public static ApplicationUserListQuery createApplicationUserListQuery() {
        return new ApplicationUserListQuery();
    }

    // ---- used by the rest of the stand-in ----

    /** The user of the last connect, until disconnect (also while a dropped connection reopens). */
    static User currentUser() {
        return currentUser;
    }

    /** The current user while the connection is open; null otherwise. */
    static User connectedUser() {
        return connectionState == ConnectionState.OPEN ? currentUser : null;
    }

    static boolean autoBackgroundDetection() {
        return autoBackgroundDetection;
    }

    static boolean autoAcceptInvitation() {
        return autoAcceptInvitation;
    }

    /** Calls every channel handler, if the connected user may see the channel. */
    static void deliver(BaseChannel channel, Consumer<ChannelHandler> event) {
        User me = connectedUser();
        if (me == null || !ChatServer.canPost(channel, me.getUserId())) return;
        List<ChannelHandler> handlers;
        synchronized (CLIENT) {
            handlers = new ArrayList<>(channelHandlers.values());
        }
        for (ChannelHandler handler : handlers) event.accept(handler);
    }

    /** A connection drop, as SendBirdStandIn.dropConnection makes it. */
    static void connectionDropped() {
        if (connectionState != ConnectionState.OPEN) return;
        connectionState = ConnectionState.CONNECTING;
        for (ConnectionHandler h : connectionHandlers()) h.onReconnectStarted();
    }

    static void connectionRestored(boolean success) {
        if (connectionState != ConnectionState.CONNECTING || currentUser == null) return;
        if (success) {
            connectionState = ConnectionState.OPEN;
            for (ConnectionHandler h : connectionHandlers()) h.onReconnectSucceeded();
        } else {
            currentUser.setOnline(false);
            connectionState = ConnectionState.CLOSED;
            for (ConnectionHandler h : connectionHandlers()) h.onReconnectFailed();
        }
    }

    static void resetClient() {
        synchronized (CLIENT) {
            connectionHandlers.clear();
            channelHandlers.clear();
        }
        currentUser = null;
        connectionState = ConnectionState.CLOSED;
        appId = null;
        appContext = null;
        autoBackgroundDetection = true;
        autoAcceptInvitation = true;
    }

    private static List<ConnectionHandler> connectionHandlers() {
        synchronized (CLIENT) {
            return new ArrayList<>(connectionHandlers.values());
        }
    }
}
