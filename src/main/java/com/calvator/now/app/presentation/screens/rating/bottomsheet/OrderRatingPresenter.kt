/*
 * Drives a rating sheet for an order, collecting one rating or, for food orders, a food rating
 * followed by a captain rating, then sending them through RateOrderInteractor. attachView must run
 * first, because it stores the order and args that the later callbacks read and fills the view
 * according to the order type. As the user picks stars, onRatingChanged loads the review config
 * and either shows reason tags or moves on to the note or submit step. onRatingSubmitted fills
 * foodRating and then captainRating. postOrderAndCaptainRatings then sends them in a coroutine,
 * first offering the store review dialog and then closing the sheet or showing an error depending
 * on the result.
 */
package com.calvator.now.app.presentation.screens.rating.bottomsheet

import androidx.lifecycle.LifecycleOwner
import app.analytics.adjust.TrackerGroup
import app.coroutines.DispatcherProvider
import app.deeplink.NavigationTarget
import app.domain.user.GetConfigUseCase
import app.engagement.RatingPrompt
import app.order.RateOrderInteractor
import app.order.config.ReviewConfigTag
import app.order.model.Order
import app.rating.RatingPresenter
import app.rating.RatingView2
import app.util.coroutines.launchScope
import app.util.coroutines.runScope
import com.calvator.now.app.presentation.base.AppBasePresenterImpl

class OrderRatingPresenter(
    private val getInfoConfigUseCase: GetConfigUseCase,
    private val rateOrderInteractor: RateOrderInteractor,
    private val appRatingManager: RatingPrompt,
    private val trackersManager: TrackerGroup,
    dispatchers: DispatcherProvider
) : AppBasePresenterImpl<RatingView2>(dispatchers), RatingPresenter {

    /**
     * Set by the first submission, and for non-food orders it holds the only rating; whether it is
     * null tells which stage the sheet is in.
     */
    private var foodRating: Rating? = null
    /**
     * Only set for food orders, in the second submission, so it stays null for Send and Buy
     * orders.
     */
    private var captainRating: Rating? = null
    /**
     * Both this and args are set in attachView; while order is null, onRatingSubmitted only shows
     * the sent state and posts nothing.
     */
    private var order: Order? = null
    private var args: RatingView2.ArgsHolder? = null

    override fun attachView(view: RatingView2, lifecycleOwner: LifecycleOwner, args: RatingView2.ArgsHolder) {
        attach(view, lifecycleOwner)
        this.args = args
        this.order = args.order
        trackersManager.forEachTracker { trackScreen("rating") }

        view.selectRating(args.rating)

        when (val order = args.order) {
            is Order.Food -> {
                view.showFoodOrderId(order.id)
                val merchant = order.merchant

                withView { view -> with(view) {
                    showRatingTitle(merchant.nameLocalized)
                    merchant.imageUrl?.let { showMerchantImage(it) }
                } }
            }

            is Order.OrderDetail.Send -> view.showSendOrderId(order.id)
            is Order.OrderDetail.Buy -> view.showBuyOrderId(order.id)
        }
    }

    override fun onRatingChanged(rating: Int) {
        // The config is fetched through runScope on the main dispatcher, inside a coroutine
        // started on the default dispatcher.
        launchScope(dispatchers.defaultDispatcher) {
            val getConfigResult = runScope(dispatchers.mainDispatcher) {
                getInfoConfigUseCase()
            }

            if (getConfigResult.isSuccess) {
                val infoConfig =
                    getConfigResult.getOrThrow()
                // Before the food rating is stored the food config applies, and after it the
                // captain config; non-food orders always get the food config because they store
                // nothing before posting.
                val reviewConfig = if (isFoodRatingMissing()) infoConfig.reviews.food else infoConfig.reviews.captain
                val lessThan = reviewConfig.lessThan
                // Example: with lessThan 3, a rating of 3 shows the reason tags, while a rating of
                // 4 hides them and enables submit.
                if (rating <= lessThan) {
                    withView { with(it) { showRatingTags(reviewConfig.reasons) } }
                    updateProgress(false)
                } else {
                    withView { with(it) { hideRatingReasons() } }
                    updateProgress(true)
                }
            }
            // A failed config load shows no tags and just enables submit.
            if (getConfigResult.isFailure) updateProgress(true)
        }
    }

    private fun isFoodRatingMissing() = foodRating == null

    private fun postOrderAndCaptainRatings(order: Order) {
        val food = foodRating
        // Nothing is sent unless a food rating exists, which every submission path stores before
        // calling here.
        if (food != null) {
            launchScope(dispatchers.defaultDispatcher) {
                // The dialog check runs before the request, so the dialog is offered whatever the
                // request returns.
                promptPlayStoreRating()

                val captain = captainRating
                val apiResult = runScope(dispatchers.mainDispatcher) {
                    // Captain fields are passed as null when no captain rating was stored, which
                    // is always the case for Send and Buy orders.
                    rateOrderInteractor.run(
                        RateOrderInteractor.RatingInput(
                            order.id,
                            captain?.rating,
                            food.rating,
                            captain?.tags,
                            food.tags,
                            captain?.note,
                            food.note
                        )
                    )
                }
                when (apiResult) {
                    is RateOrderInteractor.RateOrderResult.Success -> {
                        // Success tracking needs a source screen name from args; without one the
                        // sheet only closes.
                        args?.sourceScreenName?.let { source ->
                            trackersManager.forEachTracker { trackPromoApplied(source) }
                        }
                        withView { with(it) { closeWithRating(apiResult.orderRatingResponse) } }
                    }

                    is RateOrderInteractor.RateOrderResult.AlreadyRated -> withView { with(it) { showRatingError(apiResult.msg) } }
                    is RateOrderInteractor.RateOrderResult.Unrated -> withView { with(it) { showRatingError() } }
                }
            }
        }
    }

    /**
     * Empty input is stored as null, e.g. rating 4 with note "" and tags [] becomes Rating(4,
     * null, null).
     */
    private fun storeCaptainRating(rating: Int, note: String, tags: List<Int>) {
        captainRating =
            Rating(rating, note.ifEmpty { null }, tags.ifEmpty { null })
    }

    private fun storeFoodRating(rating: Int, note: String, tags: List<Int>) {
        foodRating =
            Rating(rating, note.ifEmpty { null }, tags.ifEmpty { null })
    }

    private fun updateProgress(isSubmission: Boolean) {
        when {
            // Only a food order with a low rating (isSubmission false) gets the note step; every
            // other case enables submit.
            order is Order.Food && !isSubmission -> withView { with(it) { showRatingNote() } }
            else -> withView { with(it) { enableSubmit() } }
        }
    }

    // Offers the store review dialog only when both ratings are five stars.
    private fun promptPlayStoreRating() {
        val captain = captainRating
        val food = foodRating

        if (food == null || captain == null || food.rating != 5 || captain.rating != 5) return
        // Choosing the store disables later prompts before opening the store page, and cancelling
        // postpones the prompt.
        if (appRatingManager.shouldShow()) {
            withView { with(it) {
                showSelectionDialog(
                    onSelect = { navigator ->
                        appRatingManager.disable()
                        navigator.openAppSections(NavigationTarget.ActivityTarget.OpenPlayStore)
                    },
                    onCanceled = appRatingManager::postpone
                )
            } }
        }
    }

    override fun onRatingSubmitted(rating: Int, summary: String, tags: List<ReviewConfigTag>, note: String) {
        when (val order = order) {
            is Order.Food -> {
                // Trackers get the tag names as one string, e.g. "Late, Cold", while only the tag
                // ids are stored.
                val tagsFormatted = tags.joinToString(", ") { it.name }
                // The first submission is the food stage, which is tracked, stored and followed by
                // the captain rating screen; the second stores the captain rating and posts both.
                if (isFoodRatingMissing()) {
                    trackersManager.forEachTracker { trackRatingSubmitted(rating, summary, tagsFormatted, note) }
                    storeFoodRating(rating, note, tags.map { it.id })
                    withView { with(it) { showCaptainRating(order) } }
                } else {
                    trackersManager.forEachTracker { trackRatingSent(rating, summary, tagsFormatted, note) }
                    storeCaptainRating(rating, note, tags.map { it.id })
                    postOrderAndCaptainRatings(order)
                }
            }
            else -> {
                // Non-food orders show the sent state first and then post their single rating,
                // which is stored as the food rating.
                withView { with(it) { showRatingSent() } }
                if (order != null) {
                    storeFoodRating(rating, note, tags.map { it.id })
                    postOrderAndCaptainRatings(order)
                }
            }
        }
    }

    /**
     * Holds one stage's answer; note and tags stay null when the user gave none.
     */
    data class Rating(
        val rating: Int,
        val note: String? = null,
        val tags: List<Int>? = null
    )

    companion object
}
