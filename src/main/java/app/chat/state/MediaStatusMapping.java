package app.chat.state;

import app.message.model.ChatMessage;
import app.message.model.MediaMessage;

// Case indices for switches over the media type and the message status.
public final class MediaStatusMapping {
    public static final int[] $SwitchMap$app$message$model$MediaMessage$MediaType = new int[MediaMessage.MediaType.values().length];
    /**
     * Blank final, so the static block below must assign it exactly once before any read.
     */
    public static final int[] $SwitchMap$app$message$model$ChatMessage$Status;

    static {
        // These numbers are the case labels, counted from 1 within each table. The first table is
        // filled before the second array exists.
        $SwitchMap$app$message$model$MediaMessage$MediaType[MediaMessage.MediaType.IMAGE.ordinal()] = 1;
        $SwitchMap$app$message$model$MediaMessage$MediaType[MediaMessage.MediaType.VIDEO.ordinal()] = 2;
        // Sized from its own enum, so the two tables may differ in length.
        $SwitchMap$app$message$model$ChatMessage$Status = new int[ChatMessage.Status.values().length];
        $SwitchMap$app$message$model$ChatMessage$Status[ChatMessage.Status.SENT.ordinal()] = 1;
        $SwitchMap$app$message$model$ChatMessage$Status[ChatMessage.Status.ERROR.ordinal()] = 2;
        $SwitchMap$app$message$model$ChatMessage$Status[ChatMessage.Status.PENDING.ordinal()] = 3;
        $SwitchMap$app$message$model$ChatMessage$Status[ChatMessage.Status.READ.ordinal()] = 4;
    }
}
