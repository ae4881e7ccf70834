// Stand-in for the SendBird Chat SDK v3 (com.sendbird.android), which no registry serves: the error
// type every SendBird and Desk callback receives. Written from the app's callers.
package com.sendbird.android;

public class SendBirdException extends Exception {
    /** Code used when a call needs a connection and none is open. */
    static final int ERR_CONNECTION_REQUIRED = 800101;
    /** Code used when a channel or message is not found. */
    static final int ERR_NOT_FOUND = 400201;
    /** Code used when an argument is missing or wrong. */
    static final int ERR_INVALID_PARAMETER = 800110;

    private final int code;

    public SendBirdException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    static SendBirdException connectionRequired() {
        return new SendBirdException("Connection must be made first.", ERR_CONNECTION_REQUIRED);
    }
}
