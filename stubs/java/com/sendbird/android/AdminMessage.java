// Stand-in for the SendBird Chat SDK v3 (com.sendbird.android), which no registry serves: a message
// the service itself posts into a channel (the Desk stand-in uses these for ticket events).
package com.sendbird.android;

public class AdminMessage extends BaseMessage {
    private final String message;

    AdminMessage(long messageId, String channelUrl, long createdAt, String message, String customType, String data) {
        super(messageId, channelUrl, createdAt, null, customType, data);
        this.message = message != null ? message : "";
    }

    public String getMessage() {
        return message;
    }
}
