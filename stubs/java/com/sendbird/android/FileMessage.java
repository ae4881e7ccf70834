// Stand-in for the SendBird Chat SDK v3 (com.sendbird.android), which no registry serves: a file
// message (only the other side sends these, through SendBirdStandIn.sendFileMessage).
package com.sendbird.android;

import java.util.Collections;
import java.util.List;

public class FileMessage extends BaseMessage {
    public static class Thumbnail {
        private final String url;
        private final int width;
        private final int height;

        Thumbnail(String url, int width, int height) {
            this.url = url;
            this.width = width;
            this.height = height;
        }

        public String getUrl() {
            return url;
        }

        public int getRealWidth() {
            return width;
        }

        public int getRealHeight() {
            return height;
        }
    }

    private final String name;
    private final String type;
    private final int size;
    private final String url;
    private final List<Thumbnail> thumbnails;

    FileMessage(long messageId, String channelUrl, long createdAt, User sender, String name, String type,
                int size, String url, List<Thumbnail> thumbnails) {
        // Custom type and data are always empty in this stub, whereas the SDK's file messages can
        // carry both.
        super(messageId, channelUrl, createdAt, sender, "", "");
        this.name = name != null ? name : "";
        this.type = type != null ? type : "";
        this.size = size;
        this.url = url != null ? url : "";
        this.thumbnails = thumbnails != null ? thumbnails : Collections.<Thumbnail>emptyList();
    }

    public String getName() {
        return name;
    }

    /** The MIME type, for example "image/jpeg". */
    public String getType() {
        return type;
    }

    public int getSize() {
        return size;
    }

    public String getUrl() {
        return url;
    }

    public List<Thumbnail> getThumbnails() {
        return thumbnails;
    }
}
