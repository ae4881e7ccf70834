// Stand-in for the SendBird Chat SDK v3 (com.sendbird.android), which no registry serves: lists the
// users the in-memory chat service knows, 20 a page. Written from the app's callers.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.List;

public class ApplicationUserListQuery {
    public interface UserListQueryResultHandler {
        void onResult(List<User> users, SendBirdException e);
    }

    private static final int PAGE_SIZE = 20;

    private List<String> userIds;
    private int offset;

    ApplicationUserListQuery() {
    }

    public void setUserIdsFilter(List<String> userIds) {
        this.userIds = userIds != null ? new ArrayList<>(userIds) : null;
    }

    /** The next page of users (only those named by the filter, when set); empty once all were listed. */
    public synchronized void next(UserListQueryResultHandler handler) {
        if (SendBird.connectedUser() == null) {
            if (handler != null) handler.onResult(null, SendBirdException.connectionRequired());
            return;
        }
        List<User> all = new ArrayList<>();
        for (User user : ChatServer.users()) {
            if (userIds == null || userIds.contains(user.getUserId())) all.add(user);
        }
        int from = Math.min(offset, all.size());
        int to = Math.min(from + PAGE_SIZE, all.size());
        List<User> page = new ArrayList<>(all.subList(from, to));
        offset = to;
        if (handler != null) handler.onResult(page, null);
    }
}
