// Stand-in for the Appboy (Braze) Android SDK, which no registry serves (Central has only com.braze,
// with other packages):
// a banner image card (image and link). Written from the app's callers.
package com.appboy.models.cards;

public class BannerImageCard extends Card {
    private final String imageUrl;
    private final String url;

    BannerImageCard(String id, boolean viewed, long expiresAtSeconds, String imageUrl, String url) {
        super(id, viewed, expiresAtSeconds);
        this.imageUrl = imageUrl;
        this.url = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }
}
