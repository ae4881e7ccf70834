// Stand-in for the SendBird Chat SDK v3 (com.sendbird.android), which no registry serves: a chat user
// as kept by the in-memory chat service (see SendBirdStandIn). Written from the app's callers.
package com.sendbird.android;

public class User {
    public enum ConnectionStatus { ONLINE, OFFLINE, NON_AVAILABLE }

    private final String userId;
    private volatile String nickname;
    private volatile boolean online;
    private volatile boolean available = true;
    private volatile long lastSeenAt;

    User(String userId, String nickname) {
        this.userId = userId;
        this.nickname = nickname != null ? nickname : "";
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public ConnectionStatus getConnectionStatus() {
        if (!available) return ConnectionStatus.NON_AVAILABLE;
        return online ? ConnectionStatus.ONLINE : ConnectionStatus.OFFLINE;
    }

    /** When the user was last seen online, in epoch milliseconds; 0 while online or never seen. */
    public long getLastSeenAt() {
        return online ? 0L : lastSeenAt;
    }

    void setNickname(String nickname) {
        if (nickname != null && nickname.length() > 0) this.nickname = nickname;
    }

    void setOnline(boolean online) {
        if (this.online && !online) lastSeenAt = System.currentTimeMillis();
        this.online = online;
    }

    void setAvailable(boolean available) {
        this.available = available;
    }

    @Override
    public String toString() {
        return "User{" + userId + ", " + nickname + "}";
    }
}
