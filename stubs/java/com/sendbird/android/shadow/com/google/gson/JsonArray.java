// Stand-in for the Gson copy that the SendBird Chat SDK v3 ships under com.sendbird.android.shadow
// (no registry serves the SDK): the JSON types the Desk ticket code (desk.ticket) reads and builds.
// Each one wraps the served com.google.gson type, so copies share their data.
package com.sendbird.android.shadow.com.google.gson;

import java.util.Iterator;

public final class JsonArray extends JsonElement implements Iterable<JsonElement> {
    public JsonArray() {
        this(new com.google.gson.JsonArray());
    }

    JsonArray(com.google.gson.JsonArray delegate) {
        super(delegate);
    }

    private com.google.gson.JsonArray array() {
        return (com.google.gson.JsonArray) delegate;
    }

    @Override
    public JsonArray getAsJsonArray() {
        return this;
    }

    public int size() {
        return array().size();
    }

    public JsonElement get(int index) {
        return wrap(array().get(index));
    }

    public void add(String value) {
        array().add(value);
    }

    @Override
    public Iterator<JsonElement> iterator() {
        final Iterator<com.google.gson.JsonElement> inner = array().iterator();
        return new Iterator<JsonElement>() {
            @Override
            public boolean hasNext() {
                return inner.hasNext();
            }

            @Override
            public JsonElement next() {
                return wrap(inner.next());
            }
        };
    }
}
