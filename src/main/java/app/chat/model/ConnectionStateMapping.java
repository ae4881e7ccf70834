package app.chat.model;

import k.r.a.y;

// Case indices for a switch over the socket connection state.
public final class ConnectionStateMapping {
    /**
     * Indexed by ordinal(); any constant not listed keeps 0, which a switch reading this table
     * treats as its default branch.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[y.u1.values().length];

    static {
        $EnumSwitchMapping$0[y.u1.CLOSED.ordinal()] = 1;
        $EnumSwitchMapping$0[y.u1.CLOSING.ordinal()] = 2;
        $EnumSwitchMapping$0[y.u1.CONNECTING.ordinal()] = 3;
        $EnumSwitchMapping$0[y.u1.OPEN.ordinal()] = 4;
    }
}
