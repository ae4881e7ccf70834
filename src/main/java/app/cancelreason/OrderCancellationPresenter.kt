/*
 * Drives the order cancellation screen: it fetches cancellation reasons, tracks which reason is
 * selected, validates the free-text comment and sends the cancel request for orderId. The fee
 * message, reason list and comment item are observed through the ListUpdateBatcher, so assigning
 * any of them leads to renderView. renderView pushes the list to the view and adds the comment
 * item only while reason 44 is selected. Changing reasonSelectedId rebuilds the selected flags
 * through markSelectedReason, and that reassignment in turn causes a render. Every call on the
 * held view is null-safe.
 */
package app.cancelreason

import api.model.ServerError as ApiError
import api.model.ApiErrorCode
import app.analytics.adjust.TrackerGroup
import app.coroutines.DispatcherProvider
import app.domain.orders.CancellationReasonsFetcher
import app.resources.WeakViewModel
import k.h.d.util.ListUpdateBatcher
import app.util.collections.add as plus
import app.util.coroutines.launchScope
import app.util.coroutines.runScope
import com.calvator.now.app.domain.orders.CancelOrderUseCase
import delivery.estimate.OrderCancellationReason
import kotlin.properties.Delegates

class OrderCancellationPresenter(
    private val orderId: Int,
    private val orderCancellationReasonsFetcher: CancellationReasonsFetcher,
    private val useCase: CancelOrderUseCase,
    private val trackersManager: TrackerGroup,
    private val dispatchers: DispatcherProvider
) : WeakViewModel<CancelReasonView>(), CancelReasonPresenter {

    /**
     * Each property delegated through this binder calls renderView when it is assigned.
     */
    private val propertyBinder = ListUpdateBatcher(dispatchers) { renderView() }

    private var cancellationFee: String? by propertyBinder.observe(null)
    private var reasonItemList: List<OrderCancellationItem.ReasonItem> by propertyBinder.observe(listOf<OrderCancellationItem.ReasonItem>())
    /**
     * Starts with an empty text and a REQUIRED error, which matches what submitComment derives for
     * an empty string.
     */
    private var commentItem: OrderCancellationItem.Comment by propertyBinder.observe(
            OrderCancellationItem.Comment("", CancelOrderUseCase.CommentError.CommentErrorType.REQUIRED)
    )
    /**
     * This is a plain observable rather than the binder: a change only reflags the list, and that
     * reassignment of reasonItemList is what renders. Assigning the id it already holds does
     * nothing.
     */
    private var reasonSelectedId: Int? by Delegates.observable<Int?>(null) { _, oldValue, newValue ->
        if (oldValue != newValue) markSelectedReason()
    }

    override fun loadReasons() {
        fetchOrderCancellationReasons()
    }

    override fun goBack() {
        orderCancellationReasonsFetcher.preFetch()
        fetchOrderCancellationReasons()
    }

    override fun selectReason(reason: OrderCancellationItem.ReasonItem) {
        view?.showError()
        reasonSelectedId = reason.reasonId
    }

    override fun submit() {
        // Submitting does nothing while no reason is selected.
        val selectedId = reasonSelectedId ?: return
        view?.showError()

        val title = reasonItemList.firstOrNull { it.reasonId == selectedId }?.title
        // reason 44 carries the free-text comment
        val comment = if (selectedId == 44) commentItem.comment else null

        // Tracking happens only when the selected id matches a loaded reason. A missing comment is
        // tracked as an empty string.
        title?.also {
            trackersManager.forEachTracker { trackFeedbackSubmitted(title, comment ?: "") }
        }

        launchScope(dispatchers.defaultDispatcher) {
            view?.setCommentEnabled(true)
            // The cancel call runs on the main dispatcher inside a scope launched on the default
            // one. Its result goes either to showCommentState or to handleError.
            runScope(dispatchers.mainDispatcher) { useCase.cancelOrder(orderId, selectedId, comment.orEmpty()) }
                .onSuccess { orderCancellationResult ->
                    view?.showCommentState(orderCancellationResult)
                }
                .onFailure { ex -> handleError(ex) }
            view?.setCommentEnabled(false)
        }
    }

    override fun submitComment(comment: String) {
        // Example: an empty string gives REQUIRED, 256 characters give TOO_BIG, and 255 characters
        // pass with no error. The text is stored even when it is invalid, so the footer keeps
        // showing it.
        val commentError = when {
            comment.isEmpty() -> CancelOrderUseCase.CommentError.CommentErrorType.REQUIRED
            comment.length > 255 -> CancelOrderUseCase.CommentError.CommentErrorType.TOO_BIG
            else -> null
        }
        commentItem = commentItem.copy(comment = comment, error = commentError)
    }

    companion object

    private fun fetchOrderCancellationReasons() {
        launchScope(dispatchers.defaultDispatcher) {
            view?.setSubmitEnabled(true)
            orderCancellationReasonsFetcher.fetch()
                .onSuccess { orderCancellationReasonsResponse ->
                    if (orderCancellationReasonsResponse.reasons.isNullOrEmpty()) view?.showEmpty()
                    else {
                        cancellationFee = orderCancellationReasonsResponse.warningMessage
                        // The default is chosen before the items are built, so their selected
                        // flags already reflect it. On first load, setting the id reflags the
                        // previous, still empty list; the map below then sets the real flags.
                        selectDefaultReason(orderCancellationReasonsResponse.reasons.orEmpty())
                        reasonItemList = orderCancellationReasonsResponse.reasons.orEmpty()
                                .map { reason ->
                                    OrderCancellationItem.ReasonItem(
                                            reason.id,
                                            reason.title.orEmpty(),
                                            reason.id == reasonSelectedId
                                    )
                                }
                    }
                }.onFailure {
                    view?.showEmpty()
                }
            view?.setSubmitEnabled(false)
        }
    }

    private fun selectDefaultReason(list: List<OrderCancellationReason>) {
        reasonSelectedId = when {
            // Keeps the current selection across reloads, even if that id is missing from the new
            // list. Otherwise it takes the first reason, and an empty list clears it.
            list.isEmpty() -> null
            else -> reasonSelectedId ?: list.first().id
        }
    }

    private fun handleError(e: Throwable) {
        when {
            // A CommentError only updates the comment's error, which re-renders the footer with
            // the matching message.
            e is CancelOrderUseCase.CommentError -> {
                commentItem = commentItem.copy(error = e.type)
            }
            e is ApiError && e.errorCode == ApiErrorCode.UNSUPPORTED_STATUS -> {
                view?.hideProgress()
            }
            else -> view?.showProgress()
        }
    }

    private fun renderView() = view?.let { view ->
        view.showReasons(
                if (reasonSelectedId == 44) {
                    // The comment item is joined to the reasons through the add helper imported as
                    // plus.
                    reasonItemList.plus(commentItem)
                } else {
                    reasonItemList
                },
                cancellationFee
        )
    }

    private fun markSelectedReason() {
        reasonItemList = reasonItemList.map {
            val selected = it.reasonId == reasonSelectedId
            // Unchanged items keep their instance, so only rows whose flag flips become new
            // objects.
            if (selected != it.selected) it.copy(selected = selected) else it
        }
    }
}
