/*
 * Shows a paged list of favorite restaurants and reacts to taps on them. attach records the screen
 * entry and then calls loadFavorites, which subscribes to a paged-list stream and shows either the
 * list or the empty view for each emission. toggleFavoriteButton runs the use case inside asyncIo,
 * then either removes the restaurant from the view or navigates to a prompt screen. Subscriptions
 * live in one CompositeDisposable, which is cleared when the view detaches.
 */
package com.calvator.now.app.presentation.screens.listings

import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagedList
import com.calvator.now.app.presentation.base.AppBasePresenterImpl
import app.menu.Restaurant
import app.analytics.adjust.TrackerGroup
import app.listing.paging.OrderDataSourceFactory
import app.restaurant.favorite.ToggleFavoriteUseCase
import app.restaurant.favorite.ToggleFavoriteUseCase.ToggleFavoriteResult
import app.favorites.listings.FavoriteListingsPresenterContract
import app.deeplink.DeepLinkManager
import app.deeplink.NavigationTarget
import app.favorites.listings.FavoriteListingsView
import app.ui.strings.CacheRepository
import app.paging.defaultConfig
import app.paging.RxPagedListFactory
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber

class FavoriteListingsPresenter(
    private val toggleFavoriteInteractor: ToggleFavoriteUseCase,
    private val deepLinkManager: DeepLinkManager,
    private val pagingUtils: RxPagedListFactory,
    private val trackersManager: TrackerGroup,
    private val legacyStringRes: CacheRepository
) : AppBasePresenterImpl<FavoriteListingsView>(), FavoriteListingsPresenterContract {

    /**
     * Cleared rather than disposed in onViewDetached, so a later attach can add new subscriptions
     * to it.
     */
    private val disposables = CompositeDisposable()



    override fun loadFavorites() {
        view?.showLoading()

        // A load error is logged and shown as the empty view, so there is no separate error state.
        disposables += pagingUtils
            .createObservable(OrderDataSourceFactory(), defaultConfig)
            .subscribe(this::updateFavoritesList, { error ->
                Timber.e(error, "Could not load favorite restaurants list")
                withView { it.showEmptyView() }
            })
    }

    private fun updateFavoritesList(favorites: PagedList<Restaurant>) {
        // The check uses the list's current size, so a list with no loaded items shows the empty
        // view.
        if (favorites.isEmpty()) {
            withView { it.showEmptyView() }
        } else {
            withView { it.showFavorites(favorites) }
        }
    }

    override fun openRestaurantDeepLink(restaurant: Restaurant) {
        // If the link cannot be parsed into a target, the tap is ignored with no feedback.
        val target = deepLinkManager.parseDeepLink(restaurant.link) ?: return
        withView { it.openRestaurant(target, restaurant) }
    }

    override fun attach(view: FavoriteListingsView, lifecycleOwner: LifecycleOwner) {
        super.attach(view, lifecycleOwner)

        trackersManager.forEachTracker { trackScreenEntered("favorites") }
        loadFavorites()
    }

    override fun toggleFavoriteButton(restaurant: Restaurant) {
        launchUi {
            val result: ToggleFavoriteResult = asyncIo {
                toggleFavoriteInteractor.run(ToggleFavoriteUseCase.Input(restaurant, false))
            }.await()

            when {
                result is ToggleFavoriteResult.ToggleFavoriteGuestRejected -> withView { it.navigateToSection(NavigationTarget.LaunchableTarget.IdPairTarget.IdPairScreen.LegacyStringPrompt(legacyStringRes)) }
                // Success is treated as removal, since the Input always passes false.
                result is ToggleFavoriteResult.ToggleFavoriteSuccess -> withView { it.onRestaurantRemoved(restaurant) }
                // Failure is only logged and the shown list stays as it is; any other result type
                // matches no branch and does nothing.
                result is ToggleFavoriteResult.ToggleFavoriteFailure -> Timber.e(IllegalStateException("onToggleFavoriteButton"))
            }
        }
    }

    override fun onViewDetached() {
        super.onViewDetached()

        // Clearing here stops further list emissions from reaching a view that is gone.
        disposables.clear()
    }
}
