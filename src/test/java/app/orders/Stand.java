/*
 * Sends plain OkHttp requests to the URL that NetworkModule builds from the app config, to reset
 * the server, place a food order and change an order's status. post fails the test on any
 * unsuccessful response; get parses the body without checking the status. placeFoodOrder uses a
 * signed-in client from StandInNetwork, and the other calls use the shared client without a
 * session.
 */
package app.orders;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import app.di.modules.NetworkModule;
import app.res.strings.AppConfigs;

/**
 * Drives the servers' stand-in for the order tests: reset, place a food order as the demo user's other device would
 * (signed in there), move its status.
 */
final class Stand {
    /**
     * One client shared by every call that takes no explicit client.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();

    /**
     * Rebuilt on each call from the current app config.
     */
    static String base() {
        return new NetworkModule().provideBaseUrl(AppConfigs.INSTANCE.createAppConfig());
    }

    static JsonObject post(String path, String json) throws IOException {
        return post(HTTP, path, json);
    }

    private static JsonObject post(OkHttpClient http, String path, String json) throws IOException {
        Request r = new Request.Builder().url(base() + path)
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (Response response = http.newCall(r).execute()) {
            String body = response.body().string();
            assertTrue(path + " → " + response.code() + " " + body, response.isSuccessful());
            // An empty body becomes an empty JsonObject; a body that is not a JSON object throws.
            return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        }
    }

    static JsonObject get(String path) throws IOException {
        try (Response response = HTTP.newCall(new Request.Builder().url(base() + path).build()).execute()) {
            // The status is not checked, so an error body is parsed as it stands.
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    static void reset() throws IOException {
        post("__stub/reset", "{}");
    }

    /** A cash order of one dish from restaurant 1 to the demo user's home address; returns its id. */
    static int placeFoodOrder() throws IOException {
        OkHttpClient device = address.StandInNetwork.signedInClient(base());
        // The new basket's id feeds both the item request and the order request.
        int basket = post(device, "v1/baskets", "{\"restaurant_id\":1}").get("id").getAsInt();
        post(device, "v1/baskets/" + basket + "/items", "{\"menu_item_id\":1101,\"count\":1,\"options\":[10001]}");
        JsonObject order = post(device, "v1/orders", "{\"basket_id\":" + basket + ",\"address_id\":501,\"payment_type\":\"cash\"}");
        // The id is read from an "order" wrapper when the response has one, otherwise from the top
        // level.
        return (order.has("order") ? order.getAsJsonObject("order") : order).get("id").getAsInt();
    }

    static void setStatus(int order, String status) throws IOException {
        post("__stub/orders/" + order + "/status?status=" + status, "{}");
    }
}
