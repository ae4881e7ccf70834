// Stand-in for the SendBird Chat SDK v3 (com.sendbird.android), which no registry serves: pages
// backwards through the messages stored in a channel. Written from the app's callers.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PreviousMessageListQuery {
    public interface MessageListQueryResult {
        void onResult(List<BaseMessage> messages, SendBirdException e);
    }

    private final BaseChannel channel;
    /** Messages with an id below this one are still to be loaded. */
    private long before = Long.MAX_VALUE;

    PreviousMessageListQuery(BaseChannel channel) {
        this.channel = channel;
    }

    /**
     * The next {@code limit} older messages: the newest ones on the first call, then older ones on
     * each further call, oldest first unless {@code reverse}. An empty list means nothing is left.
     */
    public synchronized void load(int limit, boolean reverse, MessageListQueryResult handler) {
        if (SendBird.connectedUser() == null) {
            if (handler != null) handler.onResult(null, SendBirdException.connectionRequired());
            return;
        }
        List<BaseMessage> page = new ArrayList<>();
        synchronized (ChatServer.LOCK) {
            List<BaseMessage> older = new ArrayList<>();
            for (BaseMessage m : channel.messages) {
                if (m.getMessageId() < before) older.add(m);
            }
            int from = Math.max(0, older.size() - Math.max(0, limit));
            page.addAll(older.subList(from, older.size()));
            if (!page.isEmpty()) before = page.get(0).getMessageId();
        }
        if (reverse) Collections.reverse(page);
        if (handler != null) handler.onResult(page, null);
    }
}
