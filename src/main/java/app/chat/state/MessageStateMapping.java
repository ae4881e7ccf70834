/*
 * Builds two lookup tables indexed by ordinal, one for user message delivery status with four
 * cases and one for rate-experience status with two. Numbering starts at 1, so the 0 in an unset
 * slot never matches a case.
 */
package app.chat.state;

import app.chat.message.RateExperienceChatMessage;

// Case indices for switches over the outgoing message status and the confirmation status.
public final class MessageStateMapping {
    public static final int[] $SwitchMap$app$chat$state$ChatListItem$Message$Outgoing$Status = new int[ChatState.Message.UserMessage.DeliveryStatus.values().length];
    /**
     * Blank final: the static block must assign it exactly once, or the class does not compile.
     */
    public static final int[] $SwitchMap$app$message$model$ConfirmationMessage$Status;

    static {
        $SwitchMap$app$chat$state$ChatListItem$Message$Outgoing$Status[ChatState.Message.UserMessage.DeliveryStatus.PENDING.ordinal()] = 1;
        $SwitchMap$app$chat$state$ChatListItem$Message$Outgoing$Status[ChatState.Message.UserMessage.DeliveryStatus.ERROR.ordinal()] = 2;
        $SwitchMap$app$chat$state$ChatListItem$Message$Outgoing$Status[ChatState.Message.UserMessage.DeliveryStatus.SENT.ordinal()] = 3;
        $SwitchMap$app$chat$state$ChatListItem$Message$Outgoing$Status[ChatState.Message.UserMessage.DeliveryStatus.READ.ordinal()] = 4;
        // Its length comes from RateExperienceChatMessage.Status rather than DeliveryStatus, so
        // the two tables can differ in size.
        $SwitchMap$app$message$model$ConfirmationMessage$Status = new int[RateExperienceChatMessage.Status.values().length];
        $SwitchMap$app$message$model$ConfirmationMessage$Status[RateExperienceChatMessage.Status.WAITING.ordinal()] = 1;
        $SwitchMap$app$message$model$ConfirmationMessage$Status[RateExperienceChatMessage.Status.CONFIRMED.ordinal()] = 2;
    }
}
