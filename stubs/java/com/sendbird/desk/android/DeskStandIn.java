// Stand-in for the SendBird Desk service, which no registry serves: tickets kept in memory, each with
// its SendBird group channel in the chat stand-in (com.sendbird.android.SendBirdStandIn). The Desk
// client's REST calls (desk.ticket.DeskApiClient) are answered here with the JSON the Desk ticket code
// reads; agents act only through this class's own calls, for a test or a run to use. Not part of the
// Desk SDK.
package com.sendbird.desk.android;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.SendBirdStandIn;
import com.sendbird.android.User;
import com.sendbird.android.UserMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DeskStandIn {
    /** Custom type of every ticket channel. */
    public static final String CHANNEL_CUSTOM_TYPE = "SENDBIRD_DESK_CHANNEL_CUSTOM_TYPE";
    /** Custom type of the admin messages that carry ticket events. */
    public static final String ADMIN_MESSAGE_CUSTOM_TYPE = "SENDBIRD_DESK_ADMIN_MESSAGE_CUSTOM_TYPE";
    /** Custom type of an agent's questions (closure, satisfaction). */
    public static final String RICH_MESSAGE_CUSTOM_TYPE = "SENDBIRD_DESK_RICH_MESSAGE";
    public static final String INQUIRE_CLOSURE_TYPE = "SENDBIRD_DESK_INQUIRE_TICKET_CLOSURE";
    public static final String SATISFACTION_TYPE = "SENDBIRD_DESK_CUSTOMER_SATISFACTION";

    public static final String STATUS_INITIALIZED = "INITIALIZED";
    public static final String STATUS_UNASSIGNED = "UNASSIGNED";
    public static final String STATUS_ASSIGNED = "ASSIGNED";
    public static final String STATUS_CLOSED = "CLOSED";

    private static final int ERR_NOT_AUTHENTICATED = 400108;
    private static final int ERR_NOT_FOUND = 400201;
    private static final int ERR_INVALID = 800110;
    private static final int PAGE_SIZE = 10;
    private static final Pattern REOPEN = Pattern.compile("^/tickets/(\\d+)/reopen/?$");
    private static final Pattern EDIT_MESSAGE = Pattern.compile("^/tickets/(\\d+)/edit_message/?$");

    private static final class TicketRecord {
        final long id;
        final String channelName;
        final String channelUrl;
        final String customerId;
        final String groupKey;
        final Map<String, String> customFields;
        String status = STATUS_INITIALIZED;
        String agentId;
        String agentName;
        Integer satisfactionScore;
        String satisfactionComment;

        TicketRecord(long id, String channelName, String channelUrl, String customerId, String groupKey,
                     Map<String, String> customFields) {
            this.id = id;
            this.channelName = channelName;
            this.channelUrl = channelUrl;
            this.customerId = customerId;
            this.groupKey = groupKey;
            this.customFields = customFields;
        }
    }

    private static final Object LOCK = new Object();
    private static final Map<Long, TicketRecord> tickets = new LinkedHashMap<>();
    private static long lastTicketId;
    private static volatile String customerId;
    private static volatile boolean started;

    private DeskStandIn() {
    }

    // ---- Desk client side (SendBirdDesk, desk.ticket.DeskApiClient / DeskSession) ----

    /** Starts listening to the chat service (a customer's first message opens an initialized ticket). */
    static void start() {
        synchronized (LOCK) {
            if (started) return;
            started = true;
        }
        SendBirdStandIn.addServerListener(DeskStandIn::onMessageSent);
    }

    static void signIn(String userId) {
        customerId = userId;
    }

    /**
     * The signed-in Desk customer; before SendBirdDesk.authenticate, the user connected to the chat
     * service; otherwise null.
     */
    public static String customerId() {
        String id = customerId;
        if (id != null) return id;
        User connected = SendBirdStandIn.connectedUser();
        return connected != null ? connected.getUserId() : null;
    }

    /**
     * The customer's email as the Desk service holds it. The app never gives one, so the service
     * records the customer's user id in its place; null when nobody is signed in.
     */
    public static String customerEmail() {
        return customerId();
    }

    /** GET: "/tickets/" filtered by the params the Desk ticket code sends. Answers JSON text. */
    public static String get(String path, Map<String, Object> params) throws SendBirdException {
        if (!normalize(path).equals("/tickets/")) throw notFound(path);
        String customer = requireCustomer();
        Map<String, Object> p = params != null ? params : Collections.<String, Object>emptyMap();
        String channelUrl = stringParam(p.get("channelUrl"));
        List<String> statuses = listParam(p.get("status"));
        Map<String, String> fieldFilter = parseFields(stringParam(p.get("customFields")));
        int offset = intParam(p.get("offset"), 0);
        int limit = intParam(p.get("limit"), PAGE_SIZE);

        List<TicketRecord> matching = new ArrayList<>();
        synchronized (LOCK) {
            for (TicketRecord t : tickets.values()) {
                if (!t.customerId.equals(customer)) continue;
                if (channelUrl != null && !channelUrl.equals(t.channelUrl)) continue;
                if (!statuses.isEmpty() && !statuses.contains(t.status)) continue;
                if (!t.customFields.entrySet().containsAll(fieldFilter.entrySet())) continue;
                matching.add(t);
            }
        }
        // "-last_message_at": the ticket whose channel spoke last comes first.
        Collections.sort(matching, (a, b) -> Long.compare(lastMessageAt(b), lastMessageAt(a)));
        int from = Math.min(offset, matching.size());
        int to = Math.min(from + Math.max(limit, 0), matching.size());
        JsonArray results = new JsonArray();
        for (TicketRecord t : matching.subList(from, to)) results.add(toJson(t));
        JsonObject root = new JsonObject();
        root.addProperty("count", matching.size());
        root.add("results", results);
        root.add("next", to < matching.size() ? new com.google.gson.JsonPrimitive("offset=" + to) : JsonNull.INSTANCE);
        return root.toString();
    }

    /**
     * POST "/tickets/": creates a ticket for the signed-in customer, with a new group channel of
     * custom type {@link #CHANNEL_CUSTOM_TYPE} whose only member is the customer.
     */
    public static String post(String path, String bodyJson) throws SendBirdException {
        if (!normalize(path).equals("/tickets/")) throw notFound(path);
        String customer = requireCustomer();
        JsonObject body = parseObject(bodyJson);
        String channelName = stringOf(body, "channelName");
        if (channelName == null || channelName.length() == 0) throw invalid("channelName is required.");
        String info = stringOf(body, "info");
        Map<String, String> fields = parseFields(stringOf(body, "customFields"));
        GroupChannel channel = SendBirdStandIn.createGroupChannel(channelName, CHANNEL_CUSTOM_TYPE, info,
                Collections.singletonList(customer));
        TicketRecord ticket;
        synchronized (LOCK) {
            ticket = new TicketRecord(++lastTicketId, channelName, channel.getUrl(), customer,
                    stringOf(body, "groupKey"), fields);
            tickets.put(ticket.id, ticket);
        }
        return toJson(ticket).toString();
    }

    /**
     * PUT "/tickets/{id}/reopen/" (a closed ticket waits for an agent again) and
     * "/tickets/{id}/edit_message/" (the customer's answer to an agent's question: a confirmed
     * closure closes the ticket, a confirmed rating is kept).
     */
    public static String put(String path, String bodyJson) throws SendBirdException {
        String p = normalize(path);
        Matcher reopen = REOPEN.matcher(p);
        if (reopen.matches()) return reopen(requireOwnTicket(Long.parseLong(reopen.group(1))));
        Matcher edit = EDIT_MESSAGE.matcher(p);
        if (edit.matches()) return editMessage(requireOwnTicket(Long.parseLong(edit.group(1))), parseObject(bodyJson));
        throw notFound(path);
    }

    // ---- the agents' side, for a test or a run ----

    /** An agent takes the ticket: joins its channel, and the customer gets a TICKET_ASSIGN message. */
    public static void assignAgent(String channelUrl, String agentUserId, String displayName) {
        TicketRecord ticket = requireTicket(channelUrl);
        SendBirdStandIn.registerUser(agentUserId, displayName);
        SendBirdStandIn.addMember(channelUrl, agentUserId);
        synchronized (LOCK) {
            ticket.agentId = agentUserId;
            ticket.agentName = displayName;
            ticket.status = STATUS_ASSIGNED;
        }
        postTicketEvent(ticket, "TICKET_ASSIGN", displayName + " joined the chat.");
    }

    /** A text message from the ticket's agent. */
    public static UserMessage sendAgentMessage(String channelUrl, String text) {
        TicketRecord ticket = requireTicket(channelUrl);
        return SendBirdStandIn.sendUserMessage(channelUrl, requireAgent(ticket), text, "", "");
    }

    /** The agent asks whether the issue is solved; the customer answers through respondToConfirmation. */
    public static UserMessage inquireClosure(String channelUrl, String text) {
        return askCustomer(channelUrl, text, INQUIRE_CLOSURE_TYPE, "state");
    }

    /** The agent asks for a 1-5 rating; the customer answers through submitSatisfaction. */
    public static UserMessage requestSatisfaction(String channelUrl, String text) {
        return askCustomer(channelUrl, text, SATISFACTION_TYPE, "status");
    }

    /** The agent closes the ticket; the customer gets a TICKET_CLOSE message. */
    public static void closeTicket(String channelUrl) {
        close(requireTicket(channelUrl));
    }

    /** The channel URLs of all tickets, oldest ticket first. */
    public static List<String> ticketChannelUrls() {
        List<String> urls = new ArrayList<>();
        synchronized (LOCK) {
            for (TicketRecord t : tickets.values()) urls.add(t.channelUrl);
        }
        return urls;
    }

    public static String status(String channelUrl) {
        TicketRecord ticket = requireTicket(channelUrl);
        synchronized (LOCK) {
            return ticket.status;
        }
    }

    /** The custom fields the ticket was created with (the app puts its order id there). */
    public static Map<String, String> customFields(String channelUrl) {
        return Collections.unmodifiableMap(requireTicket(channelUrl).customFields);
    }

    /** The customer's rating, once confirmed; null before. */
    public static Integer satisfactionScore(String channelUrl) {
        TicketRecord ticket = requireTicket(channelUrl);
        synchronized (LOCK) {
            return ticket.satisfactionScore;
        }
    }

    /** Forgets every ticket and the signed-in customer. */
    public static void reset() {
        synchronized (LOCK) {
            tickets.clear();
            lastTicketId = 0L;
        }
        customerId = null;
    }

    // ---- service rules ----

    private static void onMessageSent(GroupChannel channel, BaseMessage message) {
        User sender = message.getSender();
        if (sender == null) return;
        synchronized (LOCK) {
            for (TicketRecord t : tickets.values()) {
                if (t.channelUrl.equals(channel.getUrl()) && t.customerId.equals(sender.getUserId())
                        && STATUS_INITIALIZED.equals(t.status)) {
                    // The customer's first message opens the ticket for the agents.
                    t.status = STATUS_UNASSIGNED;
                }
            }
        }
    }

    private static String reopen(TicketRecord ticket) {
        boolean reopened = false;
        synchronized (LOCK) {
            if (STATUS_CLOSED.equals(ticket.status)) {
                ticket.status = STATUS_UNASSIGNED;
                ticket.agentId = null;
                ticket.agentName = null;
                reopened = true;
            }
        }
        if (reopened) postTicketEvent(ticket, "TICKET_REOPEN", "The chat was reopened.");
        return toJson(ticket).toString();
    }

    private static String editMessage(TicketRecord ticket, JsonObject body) throws SendBirdException {
        if (!body.has("messageId") || !body.has("messageData")) throw invalid("messageId and messageData are required.");
        long messageId = body.get("messageId").getAsLong();
        String messageData = body.get("messageData").getAsString();
        BaseMessage message = SendBirdStandIn.findMessage(ticket.channelUrl, messageId);
        if (!(message instanceof UserMessage) || !RICH_MESSAGE_CUSTOM_TYPE.equals(message.getCustomType())) {
            throw new SendBirdException("No agent question with id " + messageId, ERR_NOT_FOUND);
        }
        JsonObject data = parseObject(messageData);
        String type = stringOf(data, "type");
        JsonObject answer = data.has("body") && data.get("body").isJsonObject() ? data.getAsJsonObject("body") : new JsonObject();
        SendBirdStandIn.updateMessageData(ticket.channelUrl, messageId, messageData);
        if (INQUIRE_CLOSURE_TYPE.equals(type) && "CONFIRMED".equals(stringOf(answer, "state"))) {
            close(ticket);
        } else if (SATISFACTION_TYPE.equals(type) && "CONFIRMED".equals(stringOf(answer, "status"))) {
            synchronized (LOCK) {
                ticket.satisfactionScore = answer.has("customerSatisfactionScore")
                        ? answer.get("customerSatisfactionScore").getAsInt() : null;
                ticket.satisfactionComment = stringOf(answer, "customerSatisfactionComment");
            }
        }
        return toJson(ticket).toString();
    }

    private static void close(TicketRecord ticket) {
        synchronized (LOCK) {
            if (STATUS_CLOSED.equals(ticket.status)) return;
            ticket.status = STATUS_CLOSED;
        }
        postTicketEvent(ticket, "TICKET_CLOSE", "The chat was closed.");
    }

    /**
     * Posts an admin message carrying the event type and the ticket: the app's channel handlers hear
     * onMessageReceived, and the Desk ticket cache (desk.ticket.Ticket's handler) takes the new
     * ticket from it.
     */
    private static void postTicketEvent(TicketRecord ticket, String type, String text) {
        JsonObject data = new JsonObject();
        data.addProperty("type", type);
        data.add("ticket", toJson(ticket));
        SendBirdStandIn.sendAdminMessage(ticket.channelUrl, text, ADMIN_MESSAGE_CUSTOM_TYPE, data.toString());
    }

    private static JsonObject toJson(TicketRecord t) {
        JsonObject json = new JsonObject();
        synchronized (LOCK) {
            json.addProperty("id", t.id);
            json.addProperty("channelName", t.channelName);
            json.addProperty("channelUrl", t.channelUrl);
            json.addProperty("status", t.status);
            if (t.groupKey != null) json.addProperty("groupKey", t.groupKey);
            JsonArray fields = new JsonArray();
            for (Map.Entry<String, String> e : t.customFields.entrySet()) {
                JsonObject field = new JsonObject();
                field.addProperty("key", e.getKey());
                field.addProperty("value", e.getValue());
                fields.add(field);
            }
            json.add("customFields", fields);
            if (t.agentId != null) {
                JsonObject agent = new JsonObject();
                agent.addProperty("userId", t.agentId);
                agent.addProperty("displayName", t.agentName);
                JsonObject assignment = new JsonObject();
                assignment.add("agent", agent);
                json.add("recentAssignment", assignment);
            } else {
                json.add("recentAssignment", JsonNull.INSTANCE);
            }
            JsonObject customer = new JsonObject();
            customer.addProperty("sendbirdId", t.customerId);
            json.add("customer", customer);
        }
        return json;
    }

    /** An agent's question: a rich message whose body is WAITING for the customer's answer. */
    private static UserMessage askCustomer(String channelUrl, String text, String type, String stateKey) {
        TicketRecord ticket = requireTicket(channelUrl);
        JsonObject body = new JsonObject();
        body.addProperty(stateKey, "WAITING");
        body.addProperty("ticketId", ticket.id);
        return SendBirdStandIn.sendUserMessage(channelUrl, requireAgent(ticket), text, RICH_MESSAGE_CUSTOM_TYPE,
                richData(type, body));
    }

    private static String richData(String type, JsonObject body) {
        JsonObject data = new JsonObject();
        data.addProperty("type", type);
        data.add("body", body);
        return data.toString();
    }

    private static long lastMessageAt(TicketRecord t) {
        GroupChannel channel = SendBirdStandIn.findGroupChannel(t.channelUrl);
        BaseMessage last = channel != null ? channel.getLastMessage() : null;
        return last != null ? last.getCreatedAt() : t.id;
    }

    private static String requireCustomer() throws SendBirdException {
        String customer = customerId();
        if (customer == null) throw new SendBirdException("Desk is not authenticated.", ERR_NOT_AUTHENTICATED);
        return customer;
    }

    private static TicketRecord requireOwnTicket(long id) throws SendBirdException {
        String customer = requireCustomer();
        synchronized (LOCK) {
            TicketRecord ticket = tickets.get(id);
            if (ticket == null || !ticket.customerId.equals(customer)) {
                throw new SendBirdException("No ticket " + id, ERR_NOT_FOUND);
            }
            return ticket;
        }
    }

    private static TicketRecord requireTicket(String channelUrl) {
        synchronized (LOCK) {
            for (TicketRecord t : tickets.values()) {
                if (t.channelUrl.equals(channelUrl)) return t;
            }
        }
        throw new IllegalArgumentException("No ticket for channel " + channelUrl);
    }

    private static String requireAgent(TicketRecord ticket) {
        synchronized (LOCK) {
            if (ticket.agentId == null) throw new IllegalStateException("No agent is assigned to " + ticket.channelUrl);
            return ticket.agentId;
        }
    }

    private static String normalize(String path) {
        if (path == null) return "";
        String p = path.trim();
        if (!p.startsWith("/")) p = "/" + p;
        return p;
    }

    private static SendBirdException notFound(String path) {
        return new SendBirdException("Unknown Desk request: " + path, ERR_NOT_FOUND);
    }

    private static SendBirdException invalid(String message) {
        return new SendBirdException(message, ERR_INVALID);
    }

    private static JsonObject parseObject(String json) throws SendBirdException {
        try {
            JsonElement element = JsonParser.parseString(json != null && json.length() > 0 ? json : "{}");
            if (!element.isJsonObject()) throw invalid("A JSON object is required.");
            return element.getAsJsonObject();
        } catch (RuntimeException e) {
            throw invalid("Malformed JSON: " + e.getMessage());
        }
    }

    private static String stringOf(JsonObject json, String key) {
        if (json == null || !json.has(key) || json.get(key).isJsonNull()) return null;
        JsonElement value = json.get(key);
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    private static String stringParam(Object value) {
        return value != null ? value.toString() : null;
    }

    private static List<String> listParam(Object value) {
        if (value == null) return Collections.emptyList();
        if (value instanceof String[]) return Arrays.asList((String[]) value);
        if (value instanceof Collection) {
            List<String> list = new ArrayList<>();
            for (Object o : (Collection<?>) value) list.add(String.valueOf(o));
            return list;
        }
        return Collections.singletonList(value.toString());
    }

    private static int intParam(Object value, int fallback) {
        if (value == null) return fallback;
        try {
            return Integer.parseInt(value.toString().trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A JSON object of string values ({"order-id":"123"}) as a map; empty for null or "". */
    private static Map<String, String> parseFields(String json) throws SendBirdException {
        Map<String, String> fields = new LinkedHashMap<>();
        if (json == null || json.length() == 0) return fields;
        for (Map.Entry<String, JsonElement> e : parseObject(json).entrySet()) {
            fields.put(e.getKey(), e.getValue().isJsonNull() ? null
                    : e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        }
        return fields;
    }
}
