// Stand-in for the SendBird Chat SDK v3 (com.sendbird.android), which no registry serves: lists the
// connected user's group channels, most recent activity first, 20 a page. Written from the app's
// callers.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.List;

public class GroupChannelListQuery {
    public interface GroupChannelListQueryResultHandler {
        void onResult(List<GroupChannel> channels, SendBirdException e);
    }

    private static final int PAGE_SIZE = 20;

    private boolean includeEmpty;
    private List<String> channelUrls;
    private List<String> customTypes;
    private int offset;

    GroupChannelListQuery() {
    }

    /** Whether channels without any message are listed too (they are not by default). */
    public void setIncludeEmpty(boolean includeEmpty) {
        this.includeEmpty = includeEmpty;
    }

    public void setChannelUrlsFilter(List<String> channelUrls) {
        this.channelUrls = channelUrls != null ? new ArrayList<>(channelUrls) : null;
    }

    public void setCustomTypesFilter(List<String> customTypes) {
        this.customTypes = customTypes != null ? new ArrayList<>(customTypes) : null;
    }

    /** The next page; an empty list once every channel was listed. */
    public synchronized void next(GroupChannelListQueryResultHandler handler) {
        User me = SendBird.connectedUser();
        if (me == null) {
            if (handler != null) handler.onResult(null, SendBirdException.connectionRequired());
            return;
        }
        List<GroupChannel> all = new ArrayList<>();
        for (GroupChannel channel : ChatServer.channelsOf(me.getUserId())) {
            if (channelUrls != null && !channelUrls.contains(channel.getUrl())) continue;
            if (customTypes != null && !customTypes.contains(channel.getCustomType())) continue;
            if (!includeEmpty && channel.getLastMessage() == null) continue;
            all.add(channel);
        }
        int from = Math.min(offset, all.size());
        int to = Math.min(from + PAGE_SIZE, all.size());
        List<GroupChannel> page = new ArrayList<>(all.subList(from, to));
        offset = to;
        if (handler != null) handler.onResult(page, null);
    }
}
