// Stand-in for the SendBird Chat SDK v3 (com.sendbird.android), which no registry serves: a channel of
// the in-memory chat service; its messages are kept here, in the order they were sent. Written from the
// app's callers.
package com.sendbird.android;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseChannel {
    public enum MessageTypeFilter { ALL, USER, FILE, ADMIN }

    public enum ChannelType { OPEN, GROUP }

    public interface SendUserMessageHandler {
        void onSent(UserMessage userMessage, SendBirdException e);
    }

    public interface GetMessagesHandler {
        void onResult(List<BaseMessage> messages, SendBirdException e);
    }

    private final String url;
    final String name;
    final String customType;
    final String data;
    final long createdAt;
    /** Every message of the channel, oldest first; guarded by ChatServer.LOCK. */
    final List<BaseMessage> messages = new ArrayList<>();

    BaseChannel(String url, String name, String customType, String data) {
        this.url = url;
        this.name = name != null ? name : "";
        this.customType = customType != null ? customType : "";
        this.data = data != null ? data : "";
        this.createdAt = System.currentTimeMillis();
    }

    abstract ChannelType type();

    public String getUrl() {
        return url;
    }

    public String getCustomType() {
        return customType;
    }

    public UserMessage sendUserMessage(String message, SendUserMessageHandler handler) {
        return sendUserMessage(new UserMessageParams().setMessage(message), handler);
    }

    /**
     * Stores the message as sent by the connected user and calls the handler before the channel
     * handlers hear of it. Without a connection, or when the user is not a member, the handler gets
     * an error and the unsent message (id 0), which is also returned.
     */
    public UserMessage sendUserMessage(UserMessageParams params, SendUserMessageHandler handler) {
        User me = SendBird.connectedUser();
        SendBirdException error = null;
        if (me == null) {
            error = SendBirdException.connectionRequired();
        } else if (!ChatServer.canPost(this, me.getUserId())) {
            error = new SendBirdException("Not a member of this channel.", SendBirdException.ERR_NOT_FOUND);
        }
        if (error != null) {
            UserMessage unsent = new UserMessage(0L, url, System.currentTimeMillis(), me, params.message, null, params.data);
            if (handler != null) handler.onSent(unsent, error);
            return unsent;
        }
        UserMessage sent = ChatServer.appendUserMessage(this, me, params.message, null, params.data);
        if (handler != null) handler.onSent(sent, null);
        ChatServer.announce(this, sent);
        return sent;
    }

    public PreviousMessageListQuery createPreviousMessageListQuery() {
        return new PreviousMessageListQuery(this);
    }

    /**
     * Up to {@code limit} messages sent before the message with {@code messageId} (ids grow with
     * time), plus that message itself when {@code isInclusive}; oldest first unless {@code reverse}.
     * Only messages of the given type and, when not null, custom type are counted.
     */
    public void getPreviousMessagesById(long messageId, boolean isInclusive, int limit, boolean reverse,
                                        MessageTypeFilter messageType, String customType,
                                        GetMessagesHandler handler) {
        if (SendBird.connectedUser() == null) {
            if (handler != null) handler.onResult(null, SendBirdException.connectionRequired());
            return;
        }
        List<BaseMessage> result = new ArrayList<>();
        synchronized (ChatServer.LOCK) {
            List<BaseMessage> before = new ArrayList<>();
            BaseMessage self = null;
            for (BaseMessage m : messages) {
                if (!matches(m, messageType, customType)) continue;
                if (m.getMessageId() < messageId) {
                    before.add(m);
                } else if (m.getMessageId() == messageId) {
                    self = m;
                }
            }
            int from = Math.max(0, before.size() - Math.max(0, limit));
            result.addAll(before.subList(from, before.size()));
            if (isInclusive && self != null) result.add(self);
        }
        if (reverse) Collections.reverse(result);
        if (handler != null) handler.onResult(result, null);
    }

    /** The channel as bytes: its type and URL (buildFromSerializedData finds it again by URL). */
    public byte[] serialize() {
        return (type().name() + "\n" + url).getBytes(StandardCharsets.UTF_8);
    }

    /**
     * The channel that {@link #serialize()} wrote: the service's own channel with that URL, or, when
     * the service no longer has it, an empty channel with the URL. Null for bytes it did not write.
     */
    public static BaseChannel buildFromSerializedData(byte[] data) {
        if (data == null) return null;
        String text = new String(data, StandardCharsets.UTF_8);
        int cut = text.indexOf('\n');
        if (cut < 0) return null;
        String type = text.substring(0, cut);
        String url = text.substring(cut + 1);
        if (ChannelType.GROUP.name().equals(type)) {
            GroupChannel channel = ChatServer.findGroupChannel(url);
            return channel != null ? channel : new GroupChannel(url, "", "", "", false);
        }
        if (ChannelType.OPEN.name().equals(type)) {
            return new OpenChannel(url, "", "", "");
        }
        return null;
    }

    static boolean matches(BaseMessage m, MessageTypeFilter filter, String customType) {
        if (customType != null && !customType.equals(m.getCustomType())) return false;
        if (filter == null || filter == MessageTypeFilter.ALL) return true;
        switch (filter) {
            case USER:
                return m instanceof UserMessage;
            case FILE:
                return m instanceof FileMessage;
            case ADMIN:
                return m instanceof AdminMessage;
            default:
                return true;
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + url + "}";
    }
}
