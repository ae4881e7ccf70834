package app.cancelreason

import com.calvator.now.app.domain.orders.CancelOrderUseCase

/**
 * Additional data structure to support different item type in RecyclerView.
 */
sealed class OrderCancellationItem {

    /**
     * Data class, so equality covers title and selected, while the diff matches ReasonItems by reasonId.
     */
    data class ReasonItem(val reasonId: Int, val title: String, val selected: Boolean) : OrderCancellationItem()

    data class Comment(
        val comment: String,
        val error: CancelOrderUseCase.CommentError.CommentErrorType?
    ) : OrderCancellationItem()
}
