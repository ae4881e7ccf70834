// Stand-in for the SendBird Chat SDK v3 (com.sendbird.android), which no registry serves: what a user
// message is sent with. Written from the app's callers.
package com.sendbird.android;

public class UserMessageParams {
    String message;
    String data;

    public UserMessageParams setMessage(String message) {
        this.message = message;
        return this;
    }

    public UserMessageParams setData(String data) {
        this.data = data;
        return this;
    }
}
