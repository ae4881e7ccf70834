// Stand-in for the SendBird chat service behind the SendBird Chat SDK v3, which no registry serves:
// users, group channels, messages, reads, typing and push tokens, all in memory for the process.
// SendBird and the channel classes are its client side; SendBirdStandIn lets a test or a run act as
// the other users.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Everything here lives in static fields of this process and is lost when it ends, unlike the
 * hosted service, which keeps users, channels and messages on its servers.
 */
final class ChatServer {
    static final Object LOCK = new Object();

    private static final Map<String, User> users = new LinkedHashMap<>();
    private static final Map<String, GroupChannel> groupChannels = new LinkedHashMap<>();
    private static final Map<String, Set<String>> pushTokens = new LinkedHashMap<>();
    private static final List<SendBirdStandIn.ServerListener> listeners = new CopyOnWriteArrayList<>();
    private static long lastMessageId;
    private static long lastTimestamp;

    private ChatServer() {
    }

    static void reset() {
        synchronized (LOCK) {
            users.clear();
            groupChannels.clear();
            pushTokens.clear();
            lastMessageId = 0L;
        }
    }

    /** Epoch milliseconds, strictly growing, so messages and reads order by time. */
    static long now() {
        synchronized (LOCK) {
            long t = Math.max(System.currentTimeMillis(), lastTimestamp + 1);
            lastTimestamp = t;
            return t;
        }
    }

    /** The user with this id, made known to the service if it was not; a given nickname replaces the old. */
    static User user(String userId, String nickname) {
        synchronized (LOCK) {
            User user = users.get(userId);
            if (user == null) {
                user = new User(userId, nickname);
                users.put(userId, user);
            } else {
                user.setNickname(nickname);
            }
            return user;
        }
    }

    static User findUser(String userId) {
        synchronized (LOCK) {
            return users.get(userId);
        }
    }

    static List<User> users() {
        synchronized (LOCK) {
            return new ArrayList<>(users.values());
        }
    }

    static GroupChannel createGroupChannel(String name, String customType, String data, boolean isPublic,
                                           List<String> memberIds) {
        long at = now();
        String url = "sendbird_group_channel_" + at + "_"
                + UUID.randomUUID().toString().replace("-", "").substring(0, 12).toLowerCase(Locale.ROOT);
        GroupChannel channel = new GroupChannel(url, name, customType, data, isPublic);
        synchronized (LOCK) {
            for (String id : memberIds) {
                if (id == null || id.length() == 0) continue;
                channel.members.put(id, user(id, null));
                channel.readAt.put(id, at);
            }
            groupChannels.put(url, channel);
        }
        return channel;
    }

    static GroupChannel findGroupChannel(String url) {
        if (url == null) return null;
        synchronized (LOCK) {
            return groupChannels.get(url);
        }
    }

    /** The user's channels, the one with the latest message (or creation) first. */
    static List<GroupChannel> channelsOf(String userId) {
        List<GroupChannel> result = new ArrayList<>();
        synchronized (LOCK) {
            for (GroupChannel channel : groupChannels.values()) {
                if (channel.members.containsKey(userId)) result.add(channel);
            }
        }
        Collections.sort(result, (a, b) -> Long.compare(lastActivity(b), lastActivity(a)));
        return result;
    }

    private static long lastActivity(GroupChannel channel) {
        BaseMessage last = channel.getLastMessage();
        return last != null ? last.getCreatedAt() : channel.createdAt;
    }

    static boolean canPost(BaseChannel channel, String userId) {
        if (channel instanceof GroupChannel) {
            synchronized (LOCK) {
                return ((GroupChannel) channel).members.containsKey(userId);
            }
        }
        return true;
    }

    static UserMessage appendUserMessage(BaseChannel channel, User sender, String text, String customType, String data) {
        synchronized (LOCK) {
            UserMessage message = new UserMessage(++lastMessageId, channel.getUrl(), now(), sender, text, customType, data);
            append(channel, message);
            return message;
        }
    }

    static AdminMessage appendAdminMessage(BaseChannel channel, String text, String customType, String data) {
        synchronized (LOCK) {
            AdminMessage message = new AdminMessage(++lastMessageId, channel.getUrl(), now(), text, customType, data);
            append(channel, message);
            return message;
        }
    }

    static FileMessage appendFileMessage(BaseChannel channel, User sender, String name, String type, int size,
                                         String url, List<FileMessage.Thumbnail> thumbnails) {
        synchronized (LOCK) {
            FileMessage message = new FileMessage(++lastMessageId, channel.getUrl(), now(), sender, name, type, size, url, thumbnails);
            append(channel, message);
            return message;
        }
    }

    /** Stores the message; its sender has read the channel up to it. Call with LOCK held. */
    private static void append(BaseChannel channel, BaseMessage message) {
        channel.messages.add(message);
        if (channel instanceof GroupChannel && message.getSender() != null) {
            ((GroupChannel) channel).readAt.put(message.getSender().getUserId(), message.getCreatedAt());
        }
    }

    /**
     * Tells the service's own listeners (the Desk stand-in) and the connected client of a stored
     * message: onMessageReceived when someone else sent it, then onChannelChanged.
     */
    static void announce(BaseChannel channel, BaseMessage message) {
        if (channel instanceof GroupChannel) {
            for (SendBirdStandIn.ServerListener listener : listeners) {
                listener.onMessageSent((GroupChannel) channel, message);
            }
        }
        User me = SendBird.connectedUser();
        User sender = message.getSender();
        boolean fromMe = me != null && sender != null && sender.getUserId().equals(me.getUserId());
        if (!fromMe) SendBird.deliver(channel, h -> h.onMessageReceived(channel, message));
        SendBird.deliver(channel, h -> h.onChannelChanged(channel));
    }

    static BaseMessage updateMessageData(BaseChannel channel, long messageId, String data) {
        BaseMessage found = findMessage(channel, messageId);
        if (found == null) return null;
        found.updateData(data, now());
        SendBird.deliver(channel, h -> h.onMessageUpdated(channel, found));
        return found;
    }

    static BaseMessage findMessage(BaseChannel channel, long messageId) {
        synchronized (LOCK) {
            for (BaseMessage m : channel.messages) {
                if (m.getMessageId() == messageId) return m;
            }
            return null;
        }
    }

    static void addMember(GroupChannel channel, String userId) {
        User user;
        synchronized (LOCK) {
            if (channel.members.containsKey(userId)) return;
            user = user(userId, null);
            channel.members.put(userId, user);
            channel.readAt.put(userId, now());
        }
        SendBird.deliver(channel, h -> h.onUserJoined(channel, user));
        SendBird.deliver(channel, h -> h.onChannelChanged(channel));
    }

    static void markRead(GroupChannel channel, String userId) {
        synchronized (LOCK) {
            if (!channel.members.containsKey(userId)) return;
            channel.readAt.put(userId, now());
        }
        User me = SendBird.connectedUser();
        if (me != null && me.getUserId().equals(userId)) {
            SendBird.deliver(channel, h -> h.onChannelChanged(channel));
        } else {
            SendBird.deliver(channel, h -> h.onReadReceiptUpdated(channel));
        }
    }

    static void setTyping(GroupChannel channel, String userId, boolean typing) {
        boolean changed;
        synchronized (LOCK) {
            if (!channel.members.containsKey(userId)) return;
            changed = typing ? channel.typing.add(userId) : channel.typing.remove(userId);
        }
        User me = SendBird.connectedUser();
        if (changed && (me == null || !me.getUserId().equals(userId))) {
            SendBird.deliver(channel, h -> h.onTypingStatusUpdated(channel));
        }
    }

    static void registerPushToken(String userId, String token) {
        synchronized (LOCK) {
            Set<String> tokens = pushTokens.get(userId);
            if (tokens == null) {
                tokens = new LinkedHashSet<>();
                pushTokens.put(userId, tokens);
            }
            tokens.add(token);
        }
    }

    static void unregisterPushTokens(String userId) {
        synchronized (LOCK) {
            pushTokens.remove(userId);
        }
    }

    static List<String> pushTokensOf(String userId) {
        synchronized (LOCK) {
            Set<String> tokens = pushTokens.get(userId);
            return tokens != null ? new ArrayList<>(tokens) : new ArrayList<String>();
        }
    }

    static void addListener(SendBirdStandIn.ServerListener listener) {
        listeners.add(listener);
    }

    static void removeListener(SendBirdStandIn.ServerListener listener) {
        listeners.remove(listener);
    }
}
