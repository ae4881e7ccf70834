// Stand-in for the SendBird Chat SDK v3 (com.sendbird.android), which no registry serves: what a group
// channel is created with. Written from the app's callers.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.List;

public class GroupChannelParams {
    String name;
    boolean isPublic;
    String customType;
    final List<String> userIds = new ArrayList<>();

    public GroupChannelParams setName(String name) {
        this.name = name;
        return this;
    }

    public GroupChannelParams setPublic(boolean isPublic) {
        this.isPublic = isPublic;
        return this;
    }

    public GroupChannelParams addUserId(String userId) {
        if (userId != null && !userIds.contains(userId)) userIds.add(userId);
        return this;
    }

    public GroupChannelParams setCustomType(String customType) {
        this.customType = customType;
        return this;
    }
}
