// Stand-in for the SendBird Desk SDK's session helpers, which no registry serves (the project holds the
// SDK's Ticket code in desk.ticket, but not this class): the signed-in customer, which channels are
// Desk channels, and the main-thread hand-off of results. Written from the callers in desk.ticket.
package desk.ticket;

import android.os.Handler;
import android.os.Looper;

import com.sendbird.android.BaseChannel;
import com.sendbird.desk.android.DeskStandIn;

public final class DeskSession {
    /** The Desk customer. */
    public static final class Customer {
        private final String userId;
        private final String email;

        Customer(String userId, String email) {
            this.userId = userId;
            this.email = email;
        }

        public String getUserId() {
            return userId;
        }

        /** Empty when nobody is signed in, so a ticket cannot be created then. */
        public String getEmail() {
            return email;
        }
    }

    private DeskSession() {
    }

    /**
     * Runs the task at once on the main thread, otherwise posts it to the main looper (a caller
     * blocking the main thread while it waits for such a result waits for ever).
     */
    static void runOnMainThread(Runnable task) {
        Looper main = Looper.getMainLooper();
        if (Looper.myLooper() == main) {
            task.run();
        } else {
            new Handler(main).post(task);
        }
    }

    /** Whether the channel is a Desk ticket channel while a customer is signed in. */
    static boolean matches(BaseChannel channel) {
        return channel != null && DeskStandIn.customerId() != null
                && DeskStandIn.CHANNEL_CUSTOM_TYPE.equals(channel.getCustomType());
    }

    static Customer currentUser() {
        String id = DeskStandIn.customerId();
        String email = DeskStandIn.customerEmail();
        return new Customer(id != null ? id : "", email != null ? email : "");
    }
}
