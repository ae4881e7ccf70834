// Stand-in for the SendBird Chat SDK v3 (com.sendbird.android), which no registry serves: a text
// message sent by a user. Written from the app's callers.
package com.sendbird.android;

public class UserMessage extends BaseMessage {
    private final String message;

    UserMessage(long messageId, String channelUrl, long createdAt, User sender, String message,
                String customType, String data) {
        super(messageId, channelUrl, createdAt, sender, customType, data);
        this.message = message != null ? message : "";
    }

    public String getMessage() {
        return message;
    }
}
