package app.cancelreason

import com.calvator.now.app.domain.orders.CancelOrderUseCase

/**
 * Additional data structure to support different item type in RecyclerView.
 */
sealed class CancelReason {

    /**
     * Data class, so equality covers title and isSelected, while the diff matches Reasons by id.
     */
    data class Reason(val id: Int, val title: String, val isSelected: Boolean) : CancelReason()

    data class Comment(
        val comment: String,
        val error: CancelOrderUseCase.CommentError.CommentErrorType?
    ) : CancelReason()
}
