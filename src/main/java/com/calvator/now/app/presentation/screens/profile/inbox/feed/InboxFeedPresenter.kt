/*
 * Shows Appboy content cards in an inbox feed view, logs clicks and dismissals on each card, and
 * sends clicks to a card detail screen. On attach it tracks the screen, clears the view, asks the
 * repository to refresh, then subscribes to the card stream on an IO thread and delivers results
 * on the UI thread. The one subscription is held in a shared CompositeDisposable that is cleared
 * on detach.
 */
package com.calvator.now.app.presentation.screens.profile.inbox.feed

import androidx.lifecycle.LifecycleOwner
import com.appboy.Appboy
import com.appboy.models.cards.Card
import app.analytics.adjust.TrackerGroup
import app.feed.repo.FeedRepository as InboxRepository
import app.order.tracking.observeOnUiFlowable
import com.calvator.now.app.presentation.base.AppBasePresenterImpl
import app.deeplink.NavigationTarget
import app.inbox.feed.FeedPresenter
import app.inbox.feed.FeedView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class InboxFeedPresenter(
        private val inboxRepository: InboxRepository,
        private val appboy: Appboy,
        private val trackersManager: TrackerGroup
) : AppBasePresenterImpl<FeedView>()
        , FeedPresenter {

    private val disposables = CompositeDisposable()

    override fun onCardClicked(card: Card) {
        card.logClick()
        withView { it.navigateToSection(NavigationTarget.LaunchableTarget.HelpTarget.CardTarget.CardDetails(card.id)) }
    }

    override fun onCardDismissed(card: Card) {
        // A dismissal marks the card viewed and logs an impression, but never logs a click.
        card.setViewed(true)
        card.logImpression()
    }

    override fun attach(view: FeedView, lifecycleOwner: LifecycleOwner) {
        super.attach(view, lifecycleOwner)

        trackersManager.forEachTracker { trackScreen("inbox") }
        // Clearing first stops cards from an earlier attach from showing before the stream emits.
        view.clearCards()

        inboxRepository.refreshFeed()
        // Errors are only logged, and the stream then ends, so no more cards arrive until the next
        // attach.
        disposables += inboxRepository.observeCards().subscribeOn(Schedulers.io()).observeOnUiFlowable()
                .subscribe({ event ->
                    withView {
                        it.onDataReady()
                        it.showCards(event)
                    }
                }, Timber::e)
    }

    override fun onViewDetached() {
        super.onViewDetached()
        // Calling clear rather than dispose keeps the composite usable, so the next attach can add
        // a new subscription.
        disposables.clear()
    }

    // Reports to Appboy that the feed has been shown.
    override fun loadCards() {
        appboy.logFeedDisplayed()
    }
}
