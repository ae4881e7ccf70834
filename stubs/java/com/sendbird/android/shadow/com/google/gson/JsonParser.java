// Stand-in for the Gson copy that the SendBird Chat SDK v3 ships under com.sendbird.android.shadow
// (no registry serves the SDK): the JSON types the Desk ticket code (desk.ticket) reads and builds.
// Each one wraps the served com.google.gson type, so copies share their data.
package com.sendbird.android.shadow.com.google.gson;

public final class JsonParser {
    /** Throws com.google.gson.JsonSyntaxException for text that is not JSON. */
    public JsonElement parse(String json) {
        return JsonElement.wrap(com.google.gson.JsonParser.parseString(json));
    }
}
