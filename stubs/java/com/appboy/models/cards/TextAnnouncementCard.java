// Stand-in for the Appboy (Braze) Android SDK, which no registry serves (Central has only com.braze,
// with other packages):
// a text announcement card (title, text and link). Written from the app's callers.
package com.appboy.models.cards;

public class TextAnnouncementCard extends Card {
    private final String title;
    private final String description;
    private final String url;

    TextAnnouncementCard(String id, boolean viewed, long expiresAtSeconds, String title, String description, String url) {
        super(id, viewed, expiresAtSeconds);
        this.title = title;
        this.description = description;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }
}
