// Stand-in for the SendBird Chat SDK v3 (com.sendbird.android), which no registry serves: open
// channels appear only in ChannelHandler callbacks the app overrides; the in-memory service has none.
package com.sendbird.android;

public class OpenChannel extends BaseChannel {
    OpenChannel(String url, String name, String customType, String data) {
        super(url, name, customType, data);
    }

    @Override
    ChannelType type() {
        return ChannelType.OPEN;
    }
}
