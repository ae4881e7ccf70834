package desk.ticket;

import com.sendbird.android.SendBirdException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import k.r.a.e0;
import k.r.a.m_2;
import k.r.a.n_2;
import k.r.a.y;
import k.r.a.j0.a.a.a.g_2;
import k.r.a.j0.a.a.a.h_2;

/**
 * Desk ticket built from event JSON. Tickets are cached per channel URL, so repeated events for
 * one channel update the same instance instead of creating new ones.
 */
public class Ticket {
    /**
     * Shared cache keyed by channel URL. Callers reach it through the static synchronized methods,
     * which keeps the check-then-put in upsert atomic with clearAll and getCached.
     */
    public static final ConcurrentHashMap<String, Ticket> ticketsByChannelUrl = new ConcurrentHashMap<>();

    /**
     * -1 means no id. submitSatisfaction and respondToConfirmation reject a ticket id of -1 before
     * sending anything.
     */
    public long ticketId = -1;
    public String channelName;
    public String status;

    public final Map<String, String> customFields = new HashMap<>();

    public AssignedAgent assignedAgent;

    public String channelUrl;
    /**
     * An empty array means no message has been stored yet. getMessage returns null in that case.
     */
    public byte[] messageBytes = new byte[0];
    /**
     * All fields come from applyChannelData, so new and updated tickets are filled by the same
     * rules.
     */
    public Ticket(k.r.a.j0.a.a.a.e_2 json) {
        this.applyChannelData(json);
    }
    public interface TicketCallback {
        void onResult(Ticket ticket, SendBirdException exception);
    }

    /**
     * Registered under a fixed handler ID. Events that fail the session match or the compatibility
     * check are dropped. Only payloads with a "ticket" object are upserted.
     */
    public static void registerTicketHandler() {
        y.R("SENDBIRD_DESK_TICKET_HANDLER_ID_GLOBAL",
                new y.r1() {
                    @Override
                    public void J(k.r.a.e_2 context, k.r.a.f_2 channel) {
                        if (!DeskSession.matches(context)) return;

                        if (DeskMessages.isCompatible(channel)) {
                            String data = ((k.r.a.c) channel).f();
                            if (data != null && data.length() > 0) {
                                g_2 root = new h_2().c(data).h();
                                if (root != null) {
                                    g_2 ticketJson = root.B("ticket");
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
     * Synchronized with upsert and getCached, so a clear cannot interleave with an insert.
     */
    public static synchronized void clearAll() {
        ticketsByChannelUrl.clear();
    }

    /**
     * Updates the cached ticket in place when one exists, so older references see the new data.
     * Returns null when the event has no "channelUrl" key.
     */
    public static synchronized Ticket upsert(k.r.a.j0.a.a.a.e_2 event) {
        String channelUrl = null;
        if (event.h().C("channelUrl")) {
            channelUrl = event.h().z("channelUrl").k();
        }

        if (channelUrl != null) {
            if (ticketsByChannelUrl.containsKey(channelUrl)) {
                ticketsByChannelUrl.get(channelUrl).update(event);
            } else {
                ticketsByChannelUrl.put(channelUrl, new Ticket(event));
            }

            // Read back from the map, so both branches return the instance that is now cached.
            return ticketsByChannelUrl.get(channelUrl);
        } else {
            return null;
        }
    }

    public final void update(k.r.a.j0.a.a.a.e_2 event) {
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

    public static void applyMessage(Ticket ticket, m_2 item) {
        ticket.setMessage(item);
    }

    /**
     * Each call rebuilds the message from a clone of the stored bytes, so the stored array itself
     * is never handed out.
     */
    public m_2 getMessage() {
        return this.messageBytes.length == 0
                ? null : (m_2) k.r.a.e_2.a(this.messageBytes.clone());
    }

    /**
     * A null item is ignored and the previous message is kept.
     */
    public final synchronized void setMessage(m_2 item) {
        if (item != null) {
            this.messageBytes = item.p();
        }
    }

    /**
     * A missing id becomes -1. Missing or JSON-null strings become "". assignedAgent is replaced
     * only when recentAssignment has an "agent", otherwise the old value stays.
     */
    public final void applyChannelData(k.r.a.j0.a.a.a.e_2 eventData) {
        g_2 json = eventData.h();

        this.ticketId = json.C("id") ? json.z("id").j() : -1L;
        this.channelName = json.C("channelName") && !json.z("channelName").n()
                ? json.z("channelName").k() : "";
        this.status = json.C("status") && !json.z("status").n()
                ? json.z("status").k() : "";
        this.channelUrl = json.C("channelUrl") && !json.z("channelUrl").n()
                ? json.z("channelUrl").k() : "";

        if (json.C("recentAssignment") && !json.z("recentAssignment").n()) {
            g_2 assignment = json.z("recentAssignment").h();
            if (assignment.C("agent")) this.assignedAgent = new AssignedAgent(assignment.z(("agent")));
        }

        // Cleared before refilling, so keys the server dropped do not survive an update.
        this.customFields.clear();

        if (json.C("customFields") && !json.z("customFields").n()) {
            k.r.a.j0.a.a.a.d customFieldsJson = json.z("customFields").g();
            for (int i = 0; i < customFieldsJson.size(); i++) {
                g_2 item = customFieldsJson.s(i).h();
                if (item != null) {
                    String key = item.C("key") ? item.z("key").k() : null;

                    // Entries without a "key" are skipped. A missing "value" is stored as null.
                    if (key != null) {
                        String value = item.C("value") ? item.z("value").k() : null;
                        this.customFields.put(key, value);
                    }
                }
            }
        }
    }

    public static void refreshAll(List<Ticket> tickets, BatchCallback callback) {
        loadChannels(tickets, callback);
    }

    /**
     * A null or empty URL does nothing and the callback is never called. A cache hit answers on
     * the main thread without a request.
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
                // ChannelTicketFetchHandler only uses the first result.
                params.put("limit", "10");
                params.put("channelUrl", channelUrl);

                DeskApiClient.get(api, params, new ChannelTicketFetchHandler(callback));
            }
        }
    }

    public static Ticket fromEvent(k.r.a.j0.a.a.a.e_2 event) {
        return upsert(event);
    }

    public static void createTicket(final String channelName, final String requesterName, final String ticketGroupKey,
                                    final Map<String, String> customFields, final TicketResultCallback callback) {
        sendCreateTicket(channelName, requesterName, ticketGroupKey, customFields, callback);
    }

    public static synchronized Ticket getCached(String channelUrl) {
        return ticketsByChannelUrl.get(channelUrl);
    }

    /**
     * Writes "limit" and "order" into the caller's map, overwriting any values already there. The
     * callback must be a TicketPageCallback or a TicketListCallback, or it gets no result.
     */
    public static void queryTickets(HashMap<String, Object> params, final Object callback) {
        params.put("limit", "10");
        params.put("order", "-last_message_at");

        String api = String.format("/tickets/");
        DeskApiClient.get(api, params, new TicketListHandler(callback));
    }

    /**
     * Channel name, requester name and the current user's email must all be non-empty. Otherwise
     * the callback gets "Invalid parameter." synchronously, not on the main thread.
     */
    public static void sendCreateTicket(String channelName, String requesterName, String ticketGroupKey, Map<String, String> customFields, final TicketResultCallback callback) {
        final String ticketInfo = buildCreateTicketJson(channelName, requesterName, DeskSession.currentUser().getEmail(), -1, null, null);

        if (ticketInfo == null) {
            if (callback != null) {
                callback.onResult(null, new SendBirdException("Invalid parameter.", 800110));
            }
            return;
        }

        String api = "/tickets/";

        g_2 params = new g_2();
        params.t("channelName", channelName != null ? channelName : "");
        params.t("info", ticketInfo);

        if (ticketGroupKey != null) params.t("groupKey", ticketGroupKey);

        if (customFields != null && customFields.size() > 0) {
            g_2 customFieldsJson = new g_2();
            for (Map.Entry<String, String> customField : customFields.entrySet()) {
                customFieldsJson.t(customField.getKey(), customField.getValue());
            }
            // Custom fields are sent as a JSON string, not as a nested object.
            params.t("customFields", customFieldsJson.toString());
        }

        DeskApiClient.post(api, params, new TicketCreateHandler(callback));
    }

    /**
     * Tickets without a channel URL are skipped. If none remain, no query is made and the callback
     * is never called. For duplicate URLs the last ticket wins the map entry.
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

            n_2 params = m_2.y();
            params.i(true);
            params.g(channelUrls);
            params.h(customTypes);

            params.f(new n_2.e_2() {
                @Override
                public void a(List<m_2> messages, SendBirdException e) {
                    if (e != null) {
                        if (callback != null) {
                            callback.onComplete(e);
                        }
                        return;
                    }

                    // Messages whose URL matches no requested ticket are ignored.
                    for (m_2 message : messages) {
                        if (message != null) {
                            String url = message.g();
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
     * Returns null if any of the three required strings is null or empty, or if building throws.
     * With subject S, name N and email E the result is
     * {"ticket":{"subject":S,"requester":{"name":N,"email":E}}}. group_id is added only when above
     * 0, and comment and tags only when non-empty.
     */
    public static String buildCreateTicketJson(String channelName, String requesterName, String requesterEmail,
                                               int ticketGroupId, String comment, List<String> tags) {
        String ticketInfo = null;

        try {
            if (channelName != null && channelName.length() > 0
                    && requesterName != null && requesterName.length() > 0
                    && requesterEmail != null && requesterEmail.length() > 0) {
                g_2 ticketJson = new g_2();
                ticketJson.t("subject", channelName);

                g_2 requesterJson = new g_2();
                requesterJson.t("name", requesterName);
                requesterJson.t("email", requesterEmail);
                ticketJson.q("requester", requesterJson);

                if (ticketGroupId > 0) {
                    ticketJson.s("group_id", ticketGroupId);
                }

                if (comment != null && comment.length() > 0) {
                    g_2 commentJson = new g_2();
                    commentJson.t("body", comment);
                    ticketJson.q("comment", commentJson);
                }

                if (tags != null && tags.size() > 0) {
                    k.r.a.j0.a.a.a.d tagsJson = new k.r.a.j0.a.a.a.d();
                    for (String tag : tags) {
                        tagsJson.r(tag);
                    }
                    ticketJson.q("tags", tagsJson);
                }

                g_2 rootJson = new g_2();
                rootJson.q("ticket", ticketJson);

                ticketInfo = rootJson.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ticketInfo;
    }

    /**
     * ReopenResponseHandler keeps this ticket so the callback can fall back to it.
     */
    public void reopen(final ReopenCallback callback) {
        DeskApiClient.put(
                String.format("/tickets/%s/reopen/", this.ticketId),
                new g_2(),
                new ReopenResponseHandler(this, callback));
    }

    /**
     * Score must be 1 to 5 and message non-null. The message's data is rewritten with status
     * CONFIRMED, the score and the comment ("" if null), then sent back whole with the message id.
     */
    public void submitSatisfaction(e0 message, int score, String comment, final SatisfactionCallback callback) {
        if (message == null || score < 1 || score > 5) {
            if (callback != null) {
                callback.onResult(null, new SendBirdException("Invalid parameter.", 800110));
            }
            return;
        }

        // The message data must be JSON with a "body" object.
        g_2 root = new h_2().c(message.f()).h();
        g_2 body = root.z("body").h();

        // The body's "ticketId" takes precedence over this ticket's id for the -1 check.
        long ticketId = body.C("ticketId") ? body.z("ticketId").j() : this.ticketId;

        if (ticketId == -1) {
            if (callback != null) {
                callback.onResult(null, new SendBirdException("Invalid parameter.", 800110));
            }
            return;
        }

        body.t("status", "CONFIRMED");
        body.s("customerSatisfactionScore", score);
        body.t("customerSatisfactionComment", (comment != null ? comment : ""));

        root.q("body", body);

        g_2 params = new g_2();
        params.s("messageId", message.i());
        params.t("messageData", root.toString());

        DeskApiClient.put(
                String.format("/tickets/%s/edit_message/", this.ticketId),
                params,
                new SatisfactionResponseHandler(this, callback));
    }

    /**
     * Same rewrite as submitSatisfaction, but only "state" is set, to CONFIRMED or DECLINED.
     */
    public void respondToConfirmation(e0 message, boolean isAccept, final ConfirmCallback callback) {
        if (message == null) {
            if (callback != null) {
                callback.onResult(null, new SendBirdException("Invalid parameter.", 800110));
            }
            return;
        }

        g_2 root = new h_2().c(message.f()).h();
        g_2 body = root.z("body").h();

        long ticketId = body.C("ticketId") ? body.z("ticketId").j() : this.ticketId;

        if (ticketId == -1) {
            if (callback != null) {
                callback.onResult(null, new SendBirdException("Invalid parameter.", 800110));
            }
            return;
        }

        if (isAccept) {
            body.t("state", "CONFIRMED");
        } else {
            body.t("state", "DECLINED");
        }

        root.q("body", body);

        g_2 params = new g_2();
        params.s("messageId", message.i());
        params.t("messageData", root.toString());

        DeskApiClient.put(
                String.format("/tickets/%s/edit_message/", this.ticketId),
                params,
                new ConfirmResponseHandler(this, callback));
    }

    /**
     * The cache is cleared before the handler is registered, so earlier tickets are gone before
     * new events start upserting.
     */
    public static void init() {
        Ticket.clearAll();
        Ticket.registerTicketHandler();
    }

    public static void getOpenTickets(int offset, Map<String, String> cusFields, final TicketPageCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        // Open covers both unassigned and assigned tickets.
        params.put("status", new String[]{"UNASSIGNED", "ASSIGNED"});
        params.put("offset", String.valueOf(offset));

        if (cusFields != null && cusFields.size() > 0) {
            params.put("customFields", DeskApiClient.appLifecycleNotifier(cusFields));
        }

        queryTickets(params, callback);
    }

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
