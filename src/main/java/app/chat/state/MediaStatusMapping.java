/*
 * Builds two lookup tables indexed by ordinal, one for file message types and one for message
 * statuses, so each listed constant resolves to a fixed case number and unset constants read 0.
 */
package app.chat.state;

import app.chat.message.FileChatMessage;
import app.chat.message.UserChatMessage;

// Case indices for switches over the media type and the message status.
public final class MediaStatusMapping {
    public static final int[] $SwitchMap$app$message$model$MediaMessage$MediaType = new int[FileChatMessage.Type.values().length];
    /**
     * Blank final, assigned exactly once in the static block below.
     */
    public static final int[] $SwitchMap$app$message$model$ChatMessage$Status;

    static {
        // Only IMAGE and VIDEO are mapped, so any other Type reads 0.
        $SwitchMap$app$message$model$MediaMessage$MediaType[FileChatMessage.Type.IMAGE.ordinal()] = 1;
        $SwitchMap$app$message$model$MediaMessage$MediaType[FileChatMessage.Type.VIDEO.ordinal()] = 2;
        $SwitchMap$app$message$model$ChatMessage$Status = new int[UserChatMessage.MessageStatus.values().length];
        // Case numbers restart at 1 for this table, independent of the media table.
        $SwitchMap$app$message$model$ChatMessage$Status[UserChatMessage.MessageStatus.SENT.ordinal()] = 1;
        $SwitchMap$app$message$model$ChatMessage$Status[UserChatMessage.MessageStatus.ERROR.ordinal()] = 2;
        $SwitchMap$app$message$model$ChatMessage$Status[UserChatMessage.MessageStatus.PENDING.ordinal()] = 3;
        $SwitchMap$app$message$model$ChatMessage$Status[UserChatMessage.MessageStatus.READ.ordinal()] = 4;
    }
}
