// Stand-in for the SendBird Chat SDK v3 (com.sendbird.android), which no registry serves: a group
// channel of the in-memory chat service, with its members, what each member has read and who is
// typing. Unread counts and read receipts are worked out from those. Written from the app's callers.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GroupChannel extends BaseChannel {
    public interface GroupChannelCreateHandler {
        void onResult(GroupChannel groupChannel, SendBirdException e);
    }

    public interface GroupChannelGetHandler {
        void onResult(GroupChannel groupChannel, SendBirdException e);
    }

    public interface GroupChannelMarkAsReadHandler {
        void onResult(SendBirdException e);
    }

    /** Guarded by ChatServer.LOCK, like the fields below. */
    final Map<String, User> members = new LinkedHashMap<>();
    /** When each member last read the channel, in epoch milliseconds. */
    final Map<String, Long> readAt = new HashMap<>();
    final Set<String> typing = new HashSet<>();
    final boolean isPublic;

    GroupChannel(String url, String name, String customType, String data, boolean isPublic) {
        super(url, name, customType, data);
        this.isPublic = isPublic;
    }

    @Override
    ChannelType type() {
        return ChannelType.GROUP;
    }

    /**
     * Creates a channel with the connected user and the params' users as members (users the
     * service does not know yet are added to it) and hands it to the handler.
     */
    public static void createChannel(GroupChannelParams params, GroupChannelCreateHandler handler) {
        User me = SendBird.connectedUser();
        if (me == null) {
            if (handler != null) handler.onResult(null, SendBirdException.connectionRequired());
            return;
        }
        List<String> memberIds = new ArrayList<>();
        memberIds.add(me.getUserId());
        memberIds.addAll(params.userIds);
        GroupChannel channel = ChatServer.createGroupChannel(params.name, params.customType, null, params.isPublic, memberIds);
        if (handler != null) handler.onResult(channel, null);
    }

    /** The channel with this URL, if the connected user is one of its members. */
    public static void getChannel(String channelUrl, GroupChannelGetHandler handler) {
        User me = SendBird.connectedUser();
        if (me == null) {
            if (handler != null) handler.onResult(null, SendBirdException.connectionRequired());
            return;
        }
        GroupChannel channel = ChatServer.findGroupChannel(channelUrl);
        if (channel == null || !ChatServer.canPost(channel, me.getUserId())) {
            if (handler != null) {
                handler.onResult(null, new SendBirdException("Channel not found: " + channelUrl, SendBirdException.ERR_NOT_FOUND));
            }
            return;
        }
        if (handler != null) handler.onResult(channel, null);
    }

    /** A query over the channels the connected user is a member of. */
    public static GroupChannelListQuery createMyGroupChannelListQuery() {
        return new GroupChannelListQuery();
    }

    /** Messages from others sent after the connected user last read this channel. */
    public int getUnreadMessageCount() {
        User me = SendBird.currentUser();
        if (me == null) return 0;
        synchronized (ChatServer.LOCK) {
            if (!members.containsKey(me.getUserId())) return 0;
            long read = readAtOf(me.getUserId());
            int count = 0;
            for (BaseMessage m : messages) {
                User sender = m.getSender();
                boolean mine = sender != null && sender.getUserId().equals(me.getUserId());
                if (!mine && m.getCreatedAt() > read) count++;
            }
            return count;
        }
    }

    /** Whether any member other than the connected user is typing. */
    public boolean isTyping() {
        User me = SendBird.currentUser();
        synchronized (ChatServer.LOCK) {
            for (String userId : typing) {
                if (me == null || !userId.equals(me.getUserId())) return true;
            }
            return false;
        }
    }

    public int getMemberCount() {
        synchronized (ChatServer.LOCK) {
            return members.size();
        }
    }

    public List<User> getMembers() {
        synchronized (ChatServer.LOCK) {
            return new ArrayList<>(members.values());
        }
    }

    public boolean isDistinct() {
        return false;
    }

    public BaseMessage getLastMessage() {
        synchronized (ChatServer.LOCK) {
            return messages.isEmpty() ? null : messages.get(messages.size() - 1);
        }
    }

    /** How many members, other than its sender, have not read the message yet. */
    public int getReadReceipt(BaseMessage message) {
        if (message == null) return 0;
        User sender = message.getSender();
        synchronized (ChatServer.LOCK) {
            int unread = 0;
            for (String userId : members.keySet()) {
                if (sender != null && sender.getUserId().equals(userId)) continue;
                if (readAtOf(userId) < message.getCreatedAt()) unread++;
            }
            return unread;
        }
    }

    /** Marks everything in the channel as read by the connected user. */
    public void markAsRead() {
        markAsRead(null);
    }

    public void markAsRead(GroupChannelMarkAsReadHandler handler) {
        User me = SendBird.connectedUser();
        if (me == null) {
            if (handler != null) handler.onResult(SendBirdException.connectionRequired());
            return;
        }
        ChatServer.markRead(this, me.getUserId());
        if (handler != null) handler.onResult(null);
    }

    public void startTyping() {
        User me = SendBird.connectedUser();
        if (me != null) ChatServer.setTyping(this, me.getUserId(), true);
    }

    public void endTyping() {
        User me = SendBird.connectedUser();
        if (me != null) ChatServer.setTyping(this, me.getUserId(), false);
    }

    long readAtOf(String userId) {
        Long at = readAt.get(userId);
        return at != null ? at : 0L;
    }
}
