// Stand-in for the Gson copy that the SendBird Chat SDK v3 ships under com.sendbird.android.shadow
// (no registry serves the SDK): the JSON types the Desk ticket code (desk.ticket) reads and builds.
// Each one wraps the served com.google.gson type, so copies share their data.
package com.sendbird.android.shadow.com.google.gson;

public final class JsonObject extends JsonElement {
    public JsonObject() {
        this(new com.google.gson.JsonObject());
    }

    JsonObject(com.google.gson.JsonObject delegate) {
        super(delegate);
    }

    private com.google.gson.JsonObject object() {
        return (com.google.gson.JsonObject) delegate;
    }

    @Override
    public JsonObject getAsJsonObject() {
        return this;
    }

    public boolean has(String key) {
        return object().has(key);
    }

    /** Null when the key is absent; a JsonElement for which isJsonNull() is true when it holds null. */
    public JsonElement get(String key) {
        return wrap(object().get(key));
    }

    public JsonObject getAsJsonObject(String key) {
        com.google.gson.JsonObject value = object().getAsJsonObject(key);
        return value != null ? new JsonObject(value) : null;
    }

    public JsonArray getAsJsonArray(String key) {
        com.google.gson.JsonArray value = object().getAsJsonArray(key);
        return value != null ? new JsonArray(value) : null;
    }

    public void addProperty(String key, String value) {
        object().addProperty(key, value);
    }

    public void addProperty(String key, Number value) {
        object().addProperty(key, value);
    }

    public void add(String key, JsonElement value) {
        object().add(key, value != null ? value.delegate : com.google.gson.JsonNull.INSTANCE);
    }
}
