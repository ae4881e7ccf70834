// Stand-in for the SendBird Chat SDK v3 (com.sendbird.android), which no registry serves: a message
// stored by the in-memory chat service. Written from the app's callers.
package com.sendbird.android;

public abstract class BaseMessage {
    private final long messageId;
    private final String channelUrl;
    private final long createdAt;
    private volatile long updatedAt;
    private final String customType;
    private volatile String data;
    private final User sender;

    BaseMessage(long messageId, String channelUrl, long createdAt, User sender, String customType, String data) {
        this.messageId = messageId;
        this.channelUrl = channelUrl;
        this.createdAt = createdAt;
        this.updatedAt = 0L;
        this.sender = sender;
        this.customType = customType != null ? customType : "";
        this.data = data != null ? data : "";
    }

    public long getMessageId() {
        return messageId;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    /** 0 until the message is changed after it was sent. */
    public long getUpdatedAt() {
        return updatedAt;
    }

    public String getCustomType() {
        return customType;
    }

    public String getData() {
        return data;
    }

    /** The sending user; null for admin messages, which no user sends. */
    public User getSender() {
        return sender;
    }

    String channelUrl() {
        return channelUrl;
    }

    void updateData(String data, long at) {
        this.data = data != null ? data : "";
        this.updatedAt = at;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{id=" + messageId + ", channel=" + channelUrl + ", customType=" + customType + "}";
    }
}
