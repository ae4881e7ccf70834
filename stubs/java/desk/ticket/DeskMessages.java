// Stand-in for the SendBird Desk SDK's message checks, which no registry serves (the project holds the
// SDK's Ticket code in desk.ticket, but not this class). Written from the callers in desk.ticket.
package desk.ticket;

import com.sendbird.android.AdminMessage;
import com.sendbird.android.BaseMessage;
import com.sendbird.desk.android.DeskStandIn;

public final class DeskMessages {
    private DeskMessages() {
    }

    /** Whether the message is a Desk admin message (the ones that carry ticket events). */
    static boolean isCompatible(BaseMessage message) {
        return message instanceof AdminMessage
                && DeskStandIn.ADMIN_MESSAGE_CUSTOM_TYPE.equals(message.getCustomType());
    }
}
