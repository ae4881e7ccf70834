/*
 * Builds two list delegates for the cancellation screen: a reason row with a text label and a
 * radio button, and a footer holding a comment field with an inline error. Taps on the row and
 * changes to the radio button both go to the same callback. The footer attaches its text watcher
 * once, when the view is created, and each bind only copies the item's text and error into the
 * views. Both delegates build plain ContainerViewHolder instances through the private factory
 * objects at the end.
 */
package app.cancelreason

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import app.R
import app.adapter.TypedDelegate
import app.list.delegate.ContainerViewHolder
import app.list.delegate.bind
import app.list.delegate.click
import app.list.delegate.create
import app.order.tracking.TextChangedWatcher
import app.ui.extensions.setStringIfChanged
import app.ui.extensions.setTextColorRes
import com.calvator.now.app.domain.orders.CancelOrderUseCase
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

fun createReasonDelegate(callback: (OrderCancellationItem.ReasonItem) -> Unit) = TypedDelegate(
        OrderCancellationItem.ReasonItem::class.java,
        R.layout.item_order_cancellation_reason,
        ReasonRowFactory
).click(callback).bind { holder, it -> with(holder) {
    containerView.findViewById<TextView>(R.id.reasonRowTv).apply {
        text = it.title
        val textColor =
            when {
                it.selected -> R.color.calvatorGreen100
                else -> R.color.black100
            }
        setTextColorRes(textColor)
    }
    containerView.findViewById<RadioButton>(R.id.reasonRowRb).apply {
        // The listener is cleared before isChecked is set so that restoring a recycled row's state
        // does not fire the callback for the item being bound. It is reattached afterwards so that
        // user changes still reach the callback.
        setOnCheckedChangeListener(null)
        isChecked = it.selected
        setOnCheckedChangeListener { _, _ -> callback(it) }
    }
} }

fun createCommentFooterDelegate(onType: (String) -> Unit) = TypedDelegate(
        OrderCancellationItem.Comment::class.java,
        R.layout.item_order_cancellation_reason_footer,
        CommentFooterFactory
).create { holder, _ -> with(holder) {
    containerView.findViewById<TextInputEditText>(R.id.commentText).apply {
        // The watcher is added in create rather than bind, so each holder gets exactly one watcher
        // and recycled views do not stack them.
        addTextChangedListener(TextChangedWatcher(onType))
    }
} }.bind { holder, it -> with(holder) {
    containerView.findViewById<TextInputEditText>(R.id.commentText).apply {
        setStringIfChanged(it.comment)
    }
    containerView.findViewById<TextInputLayout>(R.id.commentTil).apply {
        // A null error sets an empty error text. Each CommentErrorType picks its own message
        // resource.
        error = when (it.error) {
            null -> ""
            CancelOrderUseCase.CommentError.CommentErrorType.REQUIRED ->
                getString(R.string.melneToCancelOrder_errorCommentRequired)
            CancelOrderUseCase.CommentError.CommentErrorType.TOO_BIG -> {
                getString(R.string.melneToCancelOrder_errorCommentTooBig)
            }
        }
    }
} }

private object ReasonRowFactory : (View) -> ContainerViewHolder<OrderCancellationItem.ReasonItem> {
    override fun invoke(itemView: View) = ContainerViewHolder<OrderCancellationItem.ReasonItem>(itemView)
}

private object CommentFooterFactory : (View) -> ContainerViewHolder<OrderCancellationItem.Comment> {
    override fun invoke(itemView: View) = ContainerViewHolder<OrderCancellationItem.Comment>(itemView)
}
