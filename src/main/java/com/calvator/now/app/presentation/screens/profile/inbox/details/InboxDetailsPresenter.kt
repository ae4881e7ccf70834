/*
 * On attach, tracks the screen, reads a card id from the view's extras and loads that card through
 * CardDetailUseCase. On success it renders the card and marks it viewed, and may also log an
 * impression and a click. The cardId field is then replaced by the card's action URL.
 * onActionClicked later parses that URL with DeepLinkManager to open or navigate to a section, or
 * goes back when there is no URL.
 */
package com.calvator.now.app.presentation.screens.profile.inbox.details

import androidx.lifecycle.LifecycleOwner
import com.calvator.now.app.presentation.base.AppBasePresenterImpl
import app.deeplink.DeepLinkManager
import app.deeplink.NavigationTarget
import app.inbox.details.DetailsPresenter
import app.inbox.details.DetailsView
import app.usecase.CardDetailUseCase
import app.analytics.adjust.AnalyticsTracker
import app.analytics.adjust.TrackerGroup
import app.coroutines.DispatcherProvider
import app.order.tracking.AppboyCard
import app.order.tracking.toAppboyCard
import app.util.coroutines.launchScope
import app.util.coroutines.runScope
import timber.log.Timber

class InboxDetailsPresenter(
        private val deepLinkManager: DeepLinkManager,
        private val getNewsFeedItemInteractor: CardDetailUseCase,
        private val trackersManager: TrackerGroup,
        dispatchers: DispatcherProvider
) : AppBasePresenterImpl<DetailsView>(dispatchers), DetailsPresenter {

    /**
     * Despite its name, once a card has rendered this holds the card's action URL, not the id from
     * the extras. It stays null if the card has no URL, and then onActionClicked goes back.
     */
    private var cardId: String? = null

    override fun attach(view: DetailsView, lifecycleOwner: LifecycleOwner) {
        super.attach(view, lifecycleOwner)
        // Runs on every attach, before the extras are checked, so the screen is tracked even when
        // no card loads.
        trackersManager.forEachTracker { TrackScreenAction.TRACK.apply(it) }
        val args = view.getExtras()
        // With no APPBOY_CARD_ID string in the extras, no card is requested.
        args?.getString("APPBOY_CARD_ID")?.let { cardId ->
            val sendAppboyTracks = args.getBoolean("LOG_CARD_VIEWED_EVENT")
            launchScope(dispatchers.defaultDispatcher) {
                runScope(dispatchers.mainDispatcher) {
                    getNewsFeedItemInteractor.run(CardDetailUseCase.Input(cardId))
                }.also { result: CardDetailUseCase.Output ->
                    when (result) {
                        is CardDetailUseCase.Output.Success -> {
                            val card = result.card
                            renderDetails(card.toAppboyCard())

                            // mark the card as viewed
                            card.setViewed(true)

                            // setViewed is called for every loaded card, but impression and click
                            // are logged only when the extras flag is true.
                            if (sendAppboyTracks) {
                                card.logImpression()
                                card.logClick()
                            }
                        }
                        is CardDetailUseCase.Output.Failure -> {
                            // A failed load is only logged, and the view keeps whatever it showed
                            // before.
                            Timber.e(IllegalStateException("Error: Couldn't find card with cardId: $cardId"))
                        }
                    }
                }
            }
        }
    }

    private fun renderDetails(card: AppboyCard) {
        withView {
            it.setTitle(card.title)
            it.setBodyText(card.description)

            this@InboxDetailsPresenter.cardId = card.actionUrl
            val actionTitle = card.actionTitle
            // Example: a URL with an action title of "  " is blank, so the default action button
            // is shown.
            if (this@InboxDetailsPresenter.cardId != null && actionTitle != null && actionTitle.isNotBlank()) {
                it.setActionText(actionTitle)
            } else {
                it.showDefaultActionButton()
            }
            it.setHeaderImage(card.imageUrl)
            it.setExpiredVisible(card.expired)
        }
    }

    override fun onActionClicked() {
        // The local copy lets the null check smart-cast a mutable field.
        val cardId = cardId
        if (cardId != null) {
            // If parseLink returns null, the click does nothing.
            deepLinkManager.parseLink(cardId)?.let { target ->
                if (target is NavigationTarget.ParcelableTarget) {
                    withView(ShowCardAction(target)::apply)
                } else {
                    withView(ShowErrorAction(target)::apply)
                }
            }
        } else {
            withView(ClearCardAction.CLEAR::apply)
        }
    }

    /**
     * These small action classes each wrap one call, so they can be passed as method references to
     * withView or forEachTracker. TRACK and CLEAR are shared single instances.
     */
    private class TrackScreenAction {
        fun apply(tracker: AnalyticsTracker) = tracker.trackScreen("inbox_details")
        companion object { val TRACK = TrackScreenAction() }
    }

    private class ClearCardAction {
        fun apply(v: DetailsView) = v.goBack()
        companion object { val CLEAR = ClearCardAction() }
    }

    private class ShowErrorAction(val target: NavigationTarget) {
        fun apply(v: DetailsView) = v.navigateToSection(target)
    }

    private class ShowCardAction(private val target: NavigationTarget) {
        fun apply(v: DetailsView) = v.openAppSection(target)
    }
}
