// Stand-in for the SendBird Desk SDK's assigned-agent model, which no registry serves (the project
// holds the SDK's Ticket code in desk.ticket, but not this class): the agent of a ticket's
// "recentAssignment", as the Desk stand-in writes it. Written from the callers.
package desk.ticket;

import com.sendbird.android.shadow.com.google.gson.JsonElement;
import com.sendbird.android.shadow.com.google.gson.JsonObject;

public class AssignedAgent {
    private final String userId;

    public AssignedAgent(JsonElement agent) {
        JsonObject json = agent != null && !agent.isJsonNull() ? agent.getAsJsonObject() : new JsonObject();
        this.userId = json.has("userId") && !json.get("userId").isJsonNull() ? json.get("userId").getAsString() : null;
    }

    /** The agent's SendBird user id. */
    public String getUserId() {
        return userId;
    }
}
