// Stand-in for the Gson copy that the SendBird Chat SDK v3 ships under com.sendbird.android.shadow
// (no registry serves the SDK): the JSON types the Desk ticket code (desk.ticket) reads and builds.
// Each one wraps the served com.google.gson type, so copies share their data.
package com.sendbird.android.shadow.com.google.gson;

public class JsonElement {
    final com.google.gson.JsonElement delegate;

    JsonElement(com.google.gson.JsonElement delegate) {
        this.delegate = delegate != null ? delegate : com.google.gson.JsonNull.INSTANCE;
    }

    /** The wrapper for a served Gson element: a JsonObject, a JsonArray or a plain JsonElement. */
    static JsonElement wrap(com.google.gson.JsonElement element) {
        if (element == null) return null;
        if (element.isJsonObject()) return new JsonObject(element.getAsJsonObject());
        if (element.isJsonArray()) return new JsonArray(element.getAsJsonArray());
        return new JsonElement(element);
    }

    /** Throws IllegalStateException when this is not an object. */
    public JsonObject getAsJsonObject() {
        return new JsonObject(delegate.getAsJsonObject());
    }

    /** Throws IllegalStateException when this is not an array. */
    public JsonArray getAsJsonArray() {
        return new JsonArray(delegate.getAsJsonArray());
    }

    public String getAsString() {
        return delegate.getAsString();
    }

    public long getAsLong() {
        return delegate.getAsLong();
    }

    public boolean isJsonNull() {
        return delegate.isJsonNull();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonElement && delegate.equals(((JsonElement) other).delegate);
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
