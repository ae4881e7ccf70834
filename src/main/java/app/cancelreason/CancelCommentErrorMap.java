/*
 * Gives switch code a case number for each CommentErrorType by ordinal: REQUIRED maps to 1 and
 * TOO_BIG to 2. The array is sized from values(), and any slot not set here stays 0.
 */
package app.cancelreason;

import com.calvator.now.app.domain.orders.CancelOrderUseCase;

// Case numbers for switches over CancelOrderUseCase.CommentError.CommentErrorType.
public final class CancelCommentErrorMap {
    public static final int[] COMMENT_ERROR_TYPE_SWITCH_MAP = new int[CancelOrderUseCase.CommentError.CommentErrorType.values().length];

    static {
        COMMENT_ERROR_TYPE_SWITCH_MAP[CancelOrderUseCase.CommentError.CommentErrorType.REQUIRED.ordinal()] = 1;
        COMMENT_ERROR_TYPE_SWITCH_MAP[CancelOrderUseCase.CommentError.CommentErrorType.TOO_BIG.ordinal()] = 2;
    }
}
