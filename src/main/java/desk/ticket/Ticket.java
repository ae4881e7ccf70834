/*
 * Models a Desk support ticket and keeps a process-wide cache of tickets keyed by channel URL.
 * Server payloads from the REST client and from admin messages on Desk channels pass through
 * fromEvent and upsert. These either update the cached instance in place or create a new one, so
 * code holding a Ticket sees later changes. Static methods send requests to create, list and fetch
 * tickets and hand each reply to a handler class; instance methods reopen a ticket or edit
 * confirmation and satisfaction messages. The ticket's GroupChannel is stored as serialized bytes
 * and rebuilt on each getMessage call.
 */
package desk.ticket;

import com.sendbird.android.SendBirdException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.sendbird.android.UserMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.GroupChannelListQuery;
import com.sendbird.android.SendBird;
import com.sendbird.android.shadow.com.google.gson.JsonObject;
import com.sendbird.android.shadow.com.google.gson.JsonParser;

public class Ticket {
    /**
     * Maps a channel URL to the one Ticket instance for that channel. upsert adds or updates
     * entries, and clearAll removes them all at once.
     */
    public static final ConcurrentHashMap<String, Ticket> ticketsByChannelUrl = new ConcurrentHashMap<>();

    /**
     * A value of -1 means the last applied payload had no id; submitSatisfaction and
     * respondToConfirmation reject -1 unless the message body supplies its own ticketId.
     */
    public long ticketId = -1;
    public String channelName;
    public String status;

    public final Map<String, String> customFields = new HashMap<>();

    public AssignedAgent assignedAgent;

    public String channelUrl;
    /**
     * Serialized form of the ticket's GroupChannel. An empty array means no channel has been set
     * yet, and getMessage returns null in that case.
     */
    public byte[] messageBytes = new byte[0];
    /**
     * Builds a ticket straight from a payload, bypassing the cache. Fields are filled by
     * applyChannelData, so a payload missing keys gives defaults such as id -1 and empty strings.
     */
    public Ticket(com.sendbird.android.shadow.com.google.gson.JsonElement json) {
        this.applyChannelData(json);
    }
    public interface TicketCallback {
        void onResult(Ticket ticket, SendBirdException exception);
    }

    /**
     * Registers one global channel handler under a fixed id. For each message in a channel
     * accepted by DeskSession.matches that DeskMessages.isCompatible accepts, it parses the admin
     * message data. If the data holds a "ticket" object, that object is merged into the cache, so
     * cached tickets follow changes pushed by the server.
     */
    public static void registerTicketHandler() {
        SendBird.addChannelHandler("SENDBIRD_DESK_TICKET_HANDLER_ID_GLOBAL",
                new SendBird.ChannelHandler() {
                    @Override
                    public void onMessageReceived(com.sendbird.android.BaseChannel context, com.sendbird.android.BaseMessage channel) {
                        if (!DeskSession.matches(context)) return;

                        if (DeskMessages.isCompatible(channel)) {
                            String data = ((com.sendbird.android.AdminMessage) channel).getData();
                            if (data != null && data.length() > 0) {
                                JsonObject root = new JsonParser().parse(data).getAsJsonObject();
                                if (root != null) {
                                    JsonObject ticketJson = root.getAsJsonObject("ticket");
                                    if (ticketJson != null) {
                                        fromEvent(ticketJson);
                                    }
                                }
                            }
                        }
                    }
                });
    }

    public interface TicketPageCallback {
        void onPageResult(List<Ticket> tickets, boolean hasNext, SendBirdException exception);
    }

    public interface TicketListCallback {
        void onListResult(List<Ticket> tickets, boolean hasNext, SendBirdException exception);
    }

    public interface BatchCallback {
        void onComplete(SendBirdException exception);
    }

    /**
     * Synchronized on the class, the same lock used by upsert and getCached.
     */
    public static synchronized void clearAll() {
        ticketsByChannelUrl.clear();
    }

    /**
     * Updates the ticket cached for the payload's channelUrl in place, or creates and stores a new
     * one. Example: two events for channel "c1" both return the same object, and the second
     * overwrites its fields. A payload without channelUrl is not cached and yields null. The class
     * lock keeps the check-then-put sequence from interleaving with another upsert.
     */
    public static synchronized Ticket upsert(com.sendbird.android.shadow.com.google.gson.JsonElement event) {
        String channelUrl = null;
        if (event.getAsJsonObject().has("channelUrl")) {
            channelUrl = event.getAsJsonObject().get("channelUrl").getAsString();
        }

        if (channelUrl != null) {
            if (ticketsByChannelUrl.containsKey(channelUrl)) {
                ticketsByChannelUrl.get(channelUrl).update(event);
            } else {
                ticketsByChannelUrl.put(channelUrl, new Ticket(event));
            }

            return ticketsByChannelUrl.get(channelUrl);
        } else {
            return null;
        }
    }

    public final void update(com.sendbird.android.shadow.com.google.gson.JsonElement event) {
        applyChannelData(event);
    }

    public interface TicketResultCallback {
        void onResult(Ticket ticket, SendBirdException exception);
    }

    public interface ReopenCallback {
        void onResult(Ticket ticket, SendBirdException exception);
    }

    public interface SatisfactionCallback {
        void onResult(Ticket ticket, SendBirdException exception);
    }

    public interface ConfirmCallback {
        void onResult(Ticket ticket, SendBirdException exception);
    }

    public String getStatus() {
        return this.status;
    }

    public AssignedAgent getAssignedAgent() {
        return this.assignedAgent;
    }

    public final String getChannelUrl() {
        return this.channelUrl;
    }

    public static String channelUrlOf(Ticket ticket) {
        return ticket.getChannelUrl();
    }

    public static void applyMessage(Ticket ticket, GroupChannel item) {
        ticket.setMessage(item);
    }

    /**
     * Each call builds a new GroupChannel from a copy of the stored bytes, so callers get a
     * snapshot rather than a shared instance.
     */
    public GroupChannel getMessage() {
        return this.messageBytes.length == 0
                ? null : (GroupChannel) com.sendbird.android.BaseChannel.buildFromSerializedData(this.messageBytes.clone());
    }

    /**
     * A null channel leaves the previously stored bytes unchanged.
     */
    public final synchronized void setMessage(GroupChannel item) {
        if (item != null) {
            this.messageBytes = item.serialize();
        }
    }

    /**
     * Overwrites the scalar fields from the payload: a missing id becomes -1, and a missing or
     * JSON-null channelName, status or channelUrl becomes an empty string. The assigned agent is
     * replaced only when recentAssignment contains an agent, so a payload without one keeps the
     * earlier agent.
     */
    public final void applyChannelData(com.sendbird.android.shadow.com.google.gson.JsonElement eventData) {
        JsonObject json = eventData.getAsJsonObject();

        this.ticketId = json.has("id") ? json.get("id").getAsLong() : -1L;
        this.channelName = json.has("channelName") && !json.get("channelName").isJsonNull()
                ? json.get("channelName").getAsString() : "";
        this.status = json.has("status") && !json.get("status").isJsonNull()
                ? json.get("status").getAsString() : "";
        this.channelUrl = json.has("channelUrl") && !json.get("channelUrl").isJsonNull()
                ? json.get("channelUrl").getAsString() : "";

        if (json.has("recentAssignment") && !json.get("recentAssignment").isJsonNull()) {
            JsonObject assignment = json.get("recentAssignment").getAsJsonObject();
            if (assignment.has("agent")) this.assignedAgent = new AssignedAgent(assignment.get(("agent")));
        }

        // Custom fields are rebuilt from scratch on every apply. Entries without a key are
        // skipped, and a missing or null value is stored as a null map value.
        this.customFields.clear();

        if (json.has("customFields") && !json.get("customFields").isJsonNull()) {
            com.sendbird.android.shadow.com.google.gson.JsonArray customFieldsJson = json.get("customFields").getAsJsonArray();
            for (int i = 0; i < customFieldsJson.size(); i++) {
                JsonObject item = customFieldsJson.get(i).getAsJsonObject();
                if (item != null) {
                    String key = item.has("key") ? item.get("key").getAsString() : null;

                    if (key != null) {
                        String value = item.has("value") && !item.get("value").isJsonNull()
                                ? item.get("value").getAsString() : null;
                        this.customFields.put(key, value);
                    }
                }
            }
        }
    }

    /**
     * Same as loadChannels: attaches each ticket's GroupChannel before the callback runs.
     */
    public static void refreshAll(List<Ticket> tickets, BatchCallback callback) {
        loadChannels(tickets, callback);
    }

    /**
     * A cached ticket is returned at once, still posted to the main thread. Otherwise the server
     * is queried with a channelUrl filter, and ChannelTicketFetchHandler caches the first result
     * and loads its channel. A null or empty URL returns without invoking the callback.
     */
    public static void fetchByChannelUrl(String channelUrl, TicketCallback callback) {
        if (channelUrl != null && channelUrl.length() > 0) {
            Ticket _ticket = getCached(channelUrl);

            if (_ticket != null) {
                // Callback
                if (callback != null) {
                    DeskSession.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResult(_ticket, null);
                        }
                    });
                }

            } else {
                // Send request
                String api = String.format("/tickets/", channelUrl);
                HashMap<String, Object> params = new HashMap<>();
                params.put("limit", "10");
                params.put("channelUrl", channelUrl);

                DeskApiClient.get(api, params, new ChannelTicketFetchHandler(callback));
            }
        }
    }

    /**
     * Entry point for server payloads. It always goes through the cache, so the result may be an
     * existing instance, or null when the payload lacks channelUrl.
     */
    public static Ticket fromEvent(com.sendbird.android.shadow.com.google.gson.JsonElement event) {
        return upsert(event);
    }

    public static void createTicket(final String channelName, final String requesterName, final String ticketGroupKey,
                                    final Map<String, String> customFields, final TicketResultCallback callback) {
        sendCreateTicket(channelName, requesterName, ticketGroupKey, customFields, callback);
    }

    /**
     * Uses the class lock, so a lookup cannot run in the middle of upsert or clearAll.
     */
    public static synchronized Ticket getCached(String channelUrl) {
        return ticketsByChannelUrl.get(channelUrl);
    }

    /**
     * Adds a page size of 10 and newest-last-message-first ordering directly to the caller's map,
     * then sends the request. The callback is typed as Object because TicketListHandler serves
     * both TicketPageCallback and TicketListCallback.
     */
    public static void queryTickets(HashMap<String, Object> params, final Object callback) {
        params.put("limit", "10");
        params.put("order", "-last_message_at");

        String api = String.format("/tickets/");
        DeskApiClient.get(api, params, new TicketListHandler(callback));
    }

    public static void sendCreateTicket(String channelName, String requesterName, String ticketGroupKey, Map<String, String> customFields, final TicketResultCallback callback) {
        // Builds the "info" JSON from the channel name, the requester name and the current user's
        // email. Passing -1 as the group id keeps group_id out of it.
        final String ticketInfo = buildCreateTicketJson(channelName, requesterName, DeskSession.currentUser().getEmail(), -1, null, null);

        // Null means one of those three values was null or empty. The error 800110 is then
        // reported synchronously on the calling thread, not posted to the main thread.
        if (ticketInfo == null) {
            if (callback != null) {
                callback.onResult(null, new SendBirdException("Invalid parameter.", 800110));
            }
            return;
        }

        String api = "/tickets/";

        JsonObject params = new JsonObject();
        params.addProperty("channelName", channelName != null ? channelName : "");
        params.addProperty("info", ticketInfo);

        if (ticketGroupKey != null) params.addProperty("groupKey", ticketGroupKey);

        if (customFields != null && customFields.size() > 0) {
            JsonObject customFieldsJson = new JsonObject();
            for (Map.Entry<String, String> customField : customFields.entrySet()) {
                customFieldsJson.addProperty(customField.getKey(), customField.getValue());
            }
            // Custom fields are sent as a JSON string of key-to-value pairs, not as a nested
            // object.
            params.addProperty("customFields", customFieldsJson.toString());
        }

        // TicketCreateHandler caches the created ticket and loads its channel before the callback
        // fires.
        DeskApiClient.post(api, params, new TicketCreateHandler(callback));
    }

    /**
     * Fetches the user's group channels for the given tickets in one query and stores each channel
     * on its ticket. Tickets with null or empty URLs are left out. Because the map is keyed by
     * URL, when two tickets share a URL only the last one listed receives the channel. Results
     * come from a single next() call.
     */
    public static void loadChannels(List<Ticket> tickets, final BatchCallback callback) {
        final Map<String, Ticket> ticketMap = new HashMap<>();
        final List<String> channelUrls = new ArrayList<>();

        for (Ticket ticket : tickets) {
            String channelUrl = ticket.getChannelUrl();
            if (channelUrl != null && channelUrl.length() > 0) {
                channelUrls.add(channelUrl);
                ticketMap.put(channelUrl, ticket);
            }
        }

        final int size = channelUrls.size();

        if (size > 0) {
            List<String> customTypes = new ArrayList<String>();
            customTypes.add("SENDBIRD_DESK_CHANNEL_CUSTOM_TYPE");

            GroupChannelListQuery params = GroupChannel.createMyGroupChannelListQuery();
            // Including empty channels lets tickets whose channel has no messages still get their
            // channel.
            params.setIncludeEmpty(true);
            params.setChannelUrlsFilter(channelUrls);
            params.setCustomTypesFilter(customTypes);

            params.next(new GroupChannelListQuery.GroupChannelListQueryResultHandler() {
                @Override
                public void onResult(List<GroupChannel> messages, SendBirdException e) {
                    if (e != null) {
                        if (callback != null) {
                            callback.onComplete(e);
                        }
                        return;
                    }

                    for (GroupChannel message : messages) {
                        if (message != null) {
                            String url = message.getUrl();
                            if (url != null && url.length() > 0) {
                                Ticket ticket = ticketMap.get(url);
                                if (ticket != null) {
                                    Ticket.applyMessage(ticket, message);
                                }
                            }
                        }
                    }

                    if (callback != null) {
                        callback.onComplete(null);
                    }
                }
            });
        }
    }

    /**
     * Returns the ticket info as {"ticket": {...}} JSON text, or null when channel name, requester
     * name or email is null or empty. Example: ("Help", "R", "E", -1, null, null) gives
     * {"ticket":{"subject":"Help","requester":{"name":"R","email":"E"}}}. group_id is added only
     * for ids above 0, comment only when non-empty, and tags only for a non-empty list.
     */
    public static String buildCreateTicketJson(String channelName, String requesterName, String requesterEmail,
                                               int ticketGroupId, String comment, List<String> tags) {
        String ticketInfo = null;

        try {
            if (channelName != null && channelName.length() > 0
                    && requesterName != null && requesterName.length() > 0
                    && requesterEmail != null && requesterEmail.length() > 0) {
                JsonObject ticketJson = new JsonObject();
                ticketJson.addProperty("subject", channelName);

                JsonObject requesterJson = new JsonObject();
                requesterJson.addProperty("name", requesterName);
                requesterJson.addProperty("email", requesterEmail);
                ticketJson.add("requester", requesterJson);

                if (ticketGroupId > 0) {
                    ticketJson.addProperty("group_id", ticketGroupId);
                }

                if (comment != null && comment.length() > 0) {
                    JsonObject commentJson = new JsonObject();
                    commentJson.addProperty("body", comment);
                    ticketJson.add("comment", commentJson);
                }

                if (tags != null && tags.size() > 0) {
                    com.sendbird.android.shadow.com.google.gson.JsonArray tagsJson = new com.sendbird.android.shadow.com.google.gson.JsonArray();
                    for (String tag : tags) {
                        tagsJson.add(tag);
                    }
                    ticketJson.add("tags", tagsJson);
                }

                JsonObject rootJson = new JsonObject();
                rootJson.add("ticket", ticketJson);

                ticketInfo = rootJson.toString();
            }
        } catch (Exception e) {
            // Any exception is printed here and the method then returns null.
            e.printStackTrace();
        }

        return ticketInfo;
    }

    /**
     * Sends a PUT with an empty body to the reopen path for this ticket's id.
     * ReopenResponseHandler falls back to this ticket when the reply does not produce a cached
     * one.
     */
    public void reopen(final ReopenCallback callback) {
        DeskApiClient.put(
                String.format("/tickets/%s/reopen/", this.ticketId),
                new JsonObject(),
                new ReopenResponseHandler(this, callback));
    }

    /**
     * Requires a non-null message and a score from 1 to 5; otherwise error 800110 is reported
     * synchronously. The message's JSON data is parsed and its body is marked CONFIRMED with the
     * score and comment. The whole data is then sent as messageData together with the message id.
     */
    public void submitSatisfaction(UserMessage message, int score, String comment, final SatisfactionCallback callback) {
        if (message == null || score < 1 || score > 5) {
            if (callback != null) {
                callback.onResult(null, new SendBirdException("Invalid parameter.", 800110));
            }
            return;
        }

        JsonObject root = new JsonParser().parse(message.getData()).getAsJsonObject();
        JsonObject body = root.get("body").getAsJsonObject();

        // The body's "ticketId" takes precedence over this ticket's id, for the -1 check and for
        // the request.
        long ticketId = body.has("ticketId") ? body.get("ticketId").getAsLong() : this.ticketId;

        if (ticketId == -1) {
            if (callback != null) {
                callback.onResult(null, new SendBirdException("Invalid parameter.", 800110));
            }
            return;
        }

        body.addProperty("status", "CONFIRMED");
        body.addProperty("customerSatisfactionScore", score);
        // A null comment is sent as an empty string, so the field is always present.
        body.addProperty("customerSatisfactionComment", (comment != null ? comment : ""));

        // body was changed in place and is already inside root; this sets the same key again.
        root.add("body", body);

        JsonObject params = new JsonObject();
        params.addProperty("messageId", message.getMessageId());
        params.addProperty("messageData", root.toString());

        DeskApiClient.put(
                String.format("/tickets/%s/edit_message/", ticketId),
                params,
                new SatisfactionResponseHandler(this, callback));
    }

    /**
     * Works like submitSatisfaction but has no score check. It sets the body's "state" to
     * CONFIRMED when isAccept is true and DECLINED otherwise, and the body's ticketId overrides
     * this ticket's id.
     */
    public void respondToConfirmation(UserMessage message, boolean isAccept, final ConfirmCallback callback) {
        if (message == null) {
            if (callback != null) {
                callback.onResult(null, new SendBirdException("Invalid parameter.", 800110));
            }
            return;
        }

        JsonObject root = new JsonParser().parse(message.getData()).getAsJsonObject();
        JsonObject body = root.get("body").getAsJsonObject();

        long ticketId = body.has("ticketId") ? body.get("ticketId").getAsLong() : this.ticketId;

        if (ticketId == -1) {
            if (callback != null) {
                callback.onResult(null, new SendBirdException("Invalid parameter.", 800110));
            }
            return;
        }

        if (isAccept) {
            body.addProperty("state", "CONFIRMED");
        } else {
            body.addProperty("state", "DECLINED");
        }

        root.add("body", body);

        JsonObject params = new JsonObject();
        params.addProperty("messageId", message.getMessageId());
        params.addProperty("messageData", root.toString());

        DeskApiClient.put(
                String.format("/tickets/%s/edit_message/", ticketId),
                params,
                new ConfirmResponseHandler(this, callback));
    }

    /**
     * Empties the cache first, then registers the global message handler that keeps cached tickets
     * current.
     */
    public static void init() {
        Ticket.clearAll();
        Ticket.registerTicketHandler();
    }

    /**
     * Open tickets are those with status UNASSIGNED or ASSIGNED, sent as an array. The offset is
     * sent as a string for paging, and custom field filters are added through
     * DeskApiClient.appLifecycleNotifier only when non-empty.
     */
    public static void getOpenTickets(int offset, Map<String, String> cusFields, final TicketPageCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("status", new String[]{"UNASSIGNED", "ASSIGNED"});
        params.put("offset", String.valueOf(offset));

        if (cusFields != null && cusFields.size() > 0) {
            params.put("customFields", DeskApiClient.appLifecycleNotifier(cusFields));
        }

        queryTickets(params, callback);
    }

    /**
     * Same request as getOpenTickets, but filtered by the single status CLOSED and answered
     * through a TicketListCallback.
     */
    public static void getClosedTickets(int offset, Map<String, String> cusFields, final TicketListCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("status", "CLOSED");
        params.put("offset", String.valueOf(offset));

        if (cusFields != null && cusFields.size() > 0) {
            params.put("customFields", DeskApiClient.appLifecycleNotifier(cusFields));
        }

        queryTickets(params, callback);
    }
}
