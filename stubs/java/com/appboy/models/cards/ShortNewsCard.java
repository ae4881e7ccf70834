// Stand-in for the Appboy (Braze) Android SDK, which no registry serves (Central has only com.braze,
// with other packages):
// a short news card (title, text, image and link). Written from the app's callers.
package com.appboy.models.cards;

public class ShortNewsCard extends Card {
    private final String title;
    private final String description;
    private final String imageUrl;
    private final String url;

    ShortNewsCard(String id, boolean viewed, long expiresAtSeconds, String title, String description, String imageUrl, String url) {
        super(id, viewed, expiresAtSeconds);
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }
}
