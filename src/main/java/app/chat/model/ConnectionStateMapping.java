/*
 * Gives each socket connection state a small case number by its ordinal, filled once when the
 * class initializes.
 */
package app.chat.model;

import com.sendbird.android.SendBird;

// Case indices for a switch over the socket connection state.
public final class ConnectionStateMapping {
    public static final int[] $EnumSwitchMapping$0 = new int[SendBird.ConnectionState.values().length];

    static {
        // Any state not set here keeps 0, which matches no case.
        $EnumSwitchMapping$0[SendBird.ConnectionState.CLOSED.ordinal()] = 1;
        $EnumSwitchMapping$0[SendBird.ConnectionState.CLOSING.ordinal()] = 2;
        $EnumSwitchMapping$0[SendBird.ConnectionState.CONNECTING.ordinal()] = 3;
        $EnumSwitchMapping$0[SendBird.ConnectionState.OPEN.ordinal()] = 4;
    }
}
