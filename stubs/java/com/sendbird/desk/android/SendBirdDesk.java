// Stand-in for the SendBird Desk SDK (com.sendbird.desk.android), which no registry serves: start-up
// and customer sign-in for the in-memory Desk service (DeskStandIn). Written from the app's callers.
package com.sendbird.desk.android;

import com.sendbird.android.SendBirdException;

public final class SendBirdDesk {
    public interface AuthenticateHandler {
        void onResult(SendBirdException e);
    }

    private static volatile boolean initialized;

    private SendBirdDesk() {
    }

    /**
     * Starts the Desk client: clears the ticket cache and registers the ticket channel handler. The
     * SDK's Ticket class is the project's desk.ticket.Ticket; it is called by name so that the
     * stand-ins compile on their own.
     */
    public static void init() {
        DeskStandIn.start();
        try {
            Class.forName("desk.ticket.Ticket").getMethod("init").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("desk.ticket.Ticket.init() could not be called", e);
        }
        initialized = true;
    }

    /** Signs the customer in to Desk; any access token is accepted, as the service keeps none. */
    public static void authenticate(String userId, String accessToken, AuthenticateHandler handler) {
        SendBirdException error = null;
        if (!initialized) {
            error = new SendBirdException("SendBirdDesk.init was not called.", 800100);
        } else if (userId == null || userId.length() == 0) {
            error = new SendBirdException("A user id is required.", 800110);
        } else {
            DeskStandIn.signIn(userId);
        }
        if (handler != null) handler.onResult(error);
    }
}
