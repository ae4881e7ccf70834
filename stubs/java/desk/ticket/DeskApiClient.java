// Stand-in for the SendBird Desk SDK's REST client, which no registry serves (the project holds the
// SDK's Ticket code in desk.ticket, but not this class): hands each request to the in-memory Desk
// service, com.sendbird.desk.android.DeskStandIn, and its JSON answer to the handler, on the calling
// thread. Written from the callers in desk.ticket.
package desk.ticket;

import com.sendbird.android.SendBirdException;
import com.sendbird.android.shadow.com.google.gson.JsonElement;
import com.sendbird.android.shadow.com.google.gson.JsonObject;
import com.sendbird.android.shadow.com.google.gson.JsonParser;
import com.sendbird.desk.android.DeskStandIn;

import java.util.Map;

public final class DeskApiClient {
    /** Receives a request's JSON answer, or the error. */
    public interface NewAddressItem {
        void onResult(JsonElement result, SendBirdException exception);
    }

    private DeskApiClient() {
    }

    static void get(String api, Map<String, Object> params, NewAddressItem handler) {
        try {
            answer(DeskStandIn.get(api, params), handler);
        } catch (SendBirdException e) {
            fail(e, handler);
        }
    }

    static void post(String api, JsonObject params, NewAddressItem handler) {
        try {
            answer(DeskStandIn.post(api, params != null ? params.toString() : "{}"), handler);
        } catch (SendBirdException e) {
            fail(e, handler);
        }
    }

    static void put(String api, JsonObject params, NewAddressItem handler) {
        try {
            answer(DeskStandIn.put(api, params != null ? params.toString() : "{}"), handler);
        } catch (SendBirdException e) {
            fail(e, handler);
        }
    }

    /** The "customFields" filter of a ticket query: the fields as one JSON object, e.g. {"order-id":"42"}. */
    static String appLifecycleNotifier(Map<String, String> customFields) {
        JsonObject json = new JsonObject();
        for (Map.Entry<String, String> field : customFields.entrySet()) {
            json.addProperty(field.getKey(), field.getValue());
        }
        return json.toString();
    }

    private static void answer(String json, NewAddressItem handler) {
        if (handler != null) handler.onResult(new JsonParser().parse(json), null);
    }

    private static void fail(SendBirdException e, NewAddressItem handler) {
        if (handler != null) handler.onResult(null, e);
    }
}
