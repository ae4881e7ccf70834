/*
 * Maps presence states by ordinal to case numbers 1 to 3, filled during class initialization.
 */
package app.chat.state;

import app.chat.model.AgentStatus;

// Case indices for a switch over the presence state.
public final class CircleIconDrawable {
    /**
     * Sized with values(), so every ordinal is a valid index.
     */
    public static final int[] $SwitchMap$app$chat$model$PresenceState = new int[AgentStatus.values().length];

    static {
        $SwitchMap$app$chat$model$PresenceState[AgentStatus.CONNECTING.ordinal()] = 1;
        $SwitchMap$app$chat$model$PresenceState[AgentStatus.AWAY.ordinal()] = 2;
        $SwitchMap$app$chat$model$PresenceState[AgentStatus.ONLINE.ordinal()] = 3;
    }
}
