// Stand-in for the Appboy (Braze) Android SDK, which no registry serves (Central has only com.braze,
// with other packages): the news feed the Braze servers would send, read from a data
// file on each refresh. Cards keep their clicks, impressions and viewed state across refreshes (by
// id). Not part of the SDK.
//
// The file is the first of: the path in the system property "appboy.cards.file", the class-path
// resource "appboy-cards.json", the file stubs/data/appboy-cards.json under the working directory.
// Its form: {"cards": [{"id": "..", "type": "short_news" | "captioned_image" | "text_announcement" |
// "banner_image", "title": "..", "description": "..", "image": "<url>", "url": "<link>", "domain": "<link text>",
// "viewed": false, "expires_at": <epoch seconds, or -1 for none>}, ...]}.
package com.appboy.models.cards;

import com.appboy.events.FeedUpdatedEvent;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CardFeed {
    public static final String FILE_PROPERTY = "appboy.cards.file";
    static final String RESOURCE = "appboy-cards.json";
    static final String DEFAULT_PATH = "stubs/data/appboy-cards.json";

    private final Map<String, Card> cards = new LinkedHashMap<>();

    /** Reads the data file again; a missing or unreadable file gives an empty feed. */
    public synchronized FeedUpdatedEvent refresh() {
        Map<String, Card> next = new LinkedHashMap<>();
        for (JsonObject entry : readEntries()) {
            String id = string(entry, "id");
            if (id == null || next.containsKey(id)) continue;
            Card card = cards.get(id);
            if (card == null) {
                card = build(id, entry);
                if (card != null) card.domain = string(entry, "domain");
            }
            if (card != null) next.put(id, card);
        }
        cards.clear();
        cards.putAll(next);
        int unread = 0;
        for (Card card : cards.values()) {
            if (!card.viewed()) unread++;
        }
        return new FeedUpdatedEvent(new ArrayList<>(cards.values()), unread);
    }

    /** The card's state as {viewed (0/1), clicks, impressions}; null for an unknown id. */
    public synchronized int[] state(String id) {
        Card card = cards.get(id);
        if (card == null) return null;
        return new int[]{card.viewed() ? 1 : 0, card.clicks(), card.impressions()};
    }

    private static Card build(String id, JsonObject entry) {
        String type = string(entry, "type");
        boolean viewed = entry.has("viewed") && entry.get("viewed").getAsBoolean();
        long expiresAt = entry.has("expires_at") ? entry.get("expires_at").getAsLong() : -1L;
        String title = string(entry, "title");
        String description = string(entry, "description");
        String image = string(entry, "image");
        String url = string(entry, "url");
        if ("short_news".equals(type)) return new ShortNewsCard(id, viewed, expiresAt, title, description, image, url);
        if ("captioned_image".equals(type)) return new CaptionedImageCard(id, viewed, expiresAt, title, description, image, url);
        if ("text_announcement".equals(type)) return new TextAnnouncementCard(id, viewed, expiresAt, title, description, url);
        if ("banner_image".equals(type)) return new BannerImageCard(id, viewed, expiresAt, image, url);
        return null;
    }

    private static List<JsonObject> readEntries() {
        List<JsonObject> entries = new ArrayList<>();
        try (InputStream in = open()) {
            if (in == null) return entries;
            Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
            JsonElement root = JsonParser.parseReader(reader);
            JsonArray array = root.isJsonObject() && root.getAsJsonObject().has("cards")
                    ? root.getAsJsonObject().getAsJsonArray("cards") : new JsonArray();
            for (JsonElement element : array) {
                if (element.isJsonObject()) entries.add(element.getAsJsonObject());
            }
        } catch (IOException | RuntimeException e) {
            android.util.Log.w("Appboy", "Feed data file could not be read", e);
        }
        return entries;
    }

    private static InputStream open() throws IOException {
        String path = System.getProperty(FILE_PROPERTY);
        if (path != null && path.length() > 0) return new FileInputStream(path);
        ClassLoader loader = CardFeed.class.getClassLoader();
        InputStream resource = loader != null ? loader.getResourceAsStream(RESOURCE) : null;
        if (resource != null) return resource;
        File file = new File(DEFAULT_PATH);
        return file.isFile() ? new FileInputStream(file) : null;
    }

    private static String string(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : null;
    }
}
