package com.calvator.now.app.presentation.screens.main

import androidx.lifecycle.LifecycleOwner
import app.coroutines.DispatcherProvider
import app.util.coroutines.launchScope
import app.util.coroutines.runScope
import app.android.lazyNone
import app.feed.FeedManager
import app.captain.availability.FaqFetcher
import app.captain.availability.OaConfigFetcher
import app.captain.availability.OrderDraftState
import delivery.estimate.OrderFlow
import delivery.estimate.ServiceConfig
import app.analytics.adjust.TrackerGroup
import app.feed.repo.FeedRepository as InboxRepository
import app.domain.orders.ActiveOrdersSubject
import app.domain.orders.OrderChatId
import app.domain.orders.OrderChatItemFactory
import app.basket.usecase.BasketDeletion
import app.basket.usecase.BasketsQuery
import app.restaurant.favorite.FavoriteSynchronizer
import app.order.GetActiveOrderInteractor
import app.order.tracking.CheckoutState
import app.order.tracking.observeOnUiFlowable
import app.order.tracking.stateEnum as toCheckoutState
import app.deeplink.NavigationTarget
import app.deeplink.TicketRouter
import app.chat.ticket.ChatHeaderMapper
import app.main.members.MainPresenterContract
import app.main.members.MainScreenView
import app.ordertracking.chat.ChatService
import app.order.types.StoreCategory
import app.user.model.UserType
import app.cache.inject.AuthRepository
import app.cache.inject.UserManager
import app.res.drawable.ChannelAnalytics
import app.chat.channel.ChannelStateProvider
import app.chat.care.services.ActiveChatsSource
import app.chat.unreadbadge.OverallChatsButtonPresenter
import app.popup.list.CircleRevealParams
import app.core.rx.Disposable
import com.calvator.now.app.presentation.base.AppBasePresenterImpl
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class MainPresenter(
        getBasketsInteractor: BasketsQuery,
        private val deleteBasketByIdInteractor: BasketDeletion,
        private val inboxRepository: InboxRepository,
        private val trackersManager: TrackerGroup,
        private val activeOrdersSubject: ActiveOrdersSubject,
        private val updateFavoritesUseCase: FavoriteSynchronizer,
        private val oaRepository: OrderDraftState,
        private val buyConfigFetcher: OaConfigFetcher<ServiceConfig.BuyConfig>,
        private val sendConfigFetcher: OaConfigFetcher<ServiceConfig.SendConfig>,
        private val faqFetcher: FaqFetcher,
        private val featureManager: FeedManager,
        activeChatsSubject: ActiveChatsSource<OrderChatId>,
        private val userRepository: UserManager,
        private val configRepository: AuthRepository,
        channelEventDispatcher: ChannelStateProvider,
        chatAnalytics: ChannelAnalytics,
        dispatchers: DispatcherProvider,
        private val captainChat: ChatService
) : AppBasePresenterImpl<MainScreenView>(dispatchers), MainPresenterContract, FeedManager.Listener {


    private val basketsInteractor = getBasketsInteractor

    private var activeOrdersDisposable: Disposable? = null
    private var feedCountDisposable: io.reactivex.disposables.Disposable? = null

    /**
     * Holds only the latest result from the active-orders stream and is overwritten on each
     * emission.
     */
    private var activeOrdersListener: GetActiveOrderInteractor.GetActiveOrderResult? = null

    private val chatDelegate = OverallChatsButtonPresenter(
            { withView(it) },
            TicketRouter { withView(it) },
            activeChatsSubject,
            OrderChatItemFactory(userRepository),
            channelEventDispatcher,
            chatAnalytics,
            { view?.getScreenName() },
            ChatHeaderMapper(configRepository),
            dispatchers.defaultDispatcher
    )

    /**
     * Built on first read and then cached, so later feed-state changes do not rebuild this list,
     * even when onChanged republishes it.
     */
    private val appSectionsLazy = lazyNone {
        val isDiscoverEnabled = configRepository.getSettings() == StoreCategory.SHOPS
        val isShopEnabled = isDiscoverEnabled || featureManager.feedState.isShopsEnabled()
        val isSendEnabled = featureManager.feedState.isCourierEnabled()

        // Finish is always added, so the list is never empty and first() below cannot throw. With
        // courier and shops on and the store category not SHOPS, the order is Dismiss, Close,
        // SendTarget, Done, Finish. With courier off it is Dismiss, Back, Done, Finish.
        val sections: List<NavigationTarget.ParcelableTarget> = arrayListOf<NavigationTarget.ParcelableTarget>().also { sectionSet ->
            if (isSendEnabled) {
                if (isShopEnabled) {
                    sectionSet.add(NavigationTarget.ParcelableTarget.Dismiss)
                }
                sectionSet.add(NavigationTarget.ParcelableTarget.Close)
                sectionSet.add(NavigationTarget.ParcelableTarget.SendTarget())
            } else {
                sectionSet.add(NavigationTarget.ParcelableTarget.Dismiss)
                sectionSet.add(NavigationTarget.ParcelableTarget.Back)
            }
            if (!isDiscoverEnabled) {
                sectionSet.add(NavigationTarget.ParcelableTarget.Done)
            }
            sectionSet.add(NavigationTarget.ParcelableTarget.Finish)
        }
        sections.toList()
    }

    private val appSections: List<NavigationTarget.ParcelableTarget>
        get() = appSectionsLazy.value

    override fun openChatRoom(id: String) = chatDelegate.openChatRoom(id)

    override fun onTabSelected(appSection: NavigationTarget.ParcelableTarget) {
        trackersManager.forEachTracker {
            // Used as an expression, this when must cover every target, so a new section needs its
            // own analytics name here.
            trackFeedbackSubmitted(
                    when (appSection) {
                        NavigationTarget.ParcelableTarget.Dismiss -> "discover"
                        NavigationTarget.ParcelableTarget.Back -> "search"
                        NavigationTarget.ParcelableTarget.Close -> "shop"
                        is NavigationTarget.ParcelableTarget.SendTarget -> "courier"
                        NavigationTarget.ParcelableTarget.Done -> "offers"
                        NavigationTarget.ParcelableTarget.Finish -> "profile"
                    }
            )
        }
        openTab(appSection)
    }

    override fun openTab(appSection: NavigationTarget.ParcelableTarget) {
        // A section absent from the current list falls back to the first entry instead of being
        // shown.
        val targetOrderAppSection = if (appSections.contains(appSection)) {
            appSection
        } else {
            appSections.first()
        }
        when {
            // Moving between the shop and courier sections resets the draft so one flow's
            // half-built order is not carried into the other. The reset runs only when the stored
            // flow differs from the target.
            targetOrderAppSection == NavigationTarget.ParcelableTarget.Close && oaRepository.fulfillmentType == OrderFlow.SEND -> {
                oaRepository.reset()
                oaRepository.fulfillmentType = OrderFlow.BUY
            }
            targetOrderAppSection is NavigationTarget.ParcelableTarget.SendTarget && oaRepository.fulfillmentType == OrderFlow.BUY -> {
                oaRepository.reset()
                oaRepository.fulfillmentType = OrderFlow.SEND
            }
        }
        withView {
            it.showTab(targetOrderAppSection)
        }
    }

    /**
     * Delivered only between onResume and onPause, because the listener is added and removed
     * there.
     */
    override fun onChanged() {
        withView { it.resetDiscover() }
        refreshAll()
    }

    override fun attach(view: MainScreenView, lifecycleOwner: LifecycleOwner) {
        super.attach(view, lifecycleOwner)

        launchScope(dispatchers.mainDispatcher) {
            updateFavoritesUseCase.sync()
        }

        inboxRepository.refreshFeed()
        refreshAll()
    }

    /**
     * Only users of type USER connect to chat. A null user skips the connection.
     */
    private fun prepareChat() {
        launchScope(dispatchers.mainDispatcher) {
            userRepository.getUser()?.let { user ->
                if (user.getUserType() == UserType.USER) {
                    captainChat.connect(customerId = user.id)
                }
            }
        }
    }

    private fun refreshAll() {
        publishAppSections()
        prepareChat()

        // Buy and send configs and the FAQ are fetched only when courier is enabled.
        if (featureManager.feedState.isCourierEnabled()) {
            buyConfigFetcher.refresh()
            sendConfigFetcher.refresh()
            faqFetcher.preFetch()
        }
    }

    /**
     * Every publish also reselects the first section, dropping whatever section the user had open.
     */
    private fun publishAppSections() = withView {
        it.showTabs(appSections)
        openTab(appSections.first())
    }

    /**
     * The opt-in event is tracked as false before the basket item is removed.
     */
    override fun onDraftBasketDeclined(basketId: Int, restaurantId: Int) {
        trackersManager.forEachTracker { trackOptIn("discover", false) }
        launchScope(dispatchers.mainDispatcher) {
            deleteBasketByIdInteractor.run(
                    BasketDeletion.Input(
                            basketId = basketId,
                            restaurantId = restaurantId
                    )
            )
        }
    }

    /**
     * The baskets are read on the main dispatcher, and the rest runs on the default one. Only the
     * first matching basket is reported, even if several fit.
     */
    override fun onShown() {
        launchScope(dispatchers.defaultDispatcher) {
            val type = runScope(dispatchers.mainDispatcher) {
                basketsInteractor.run()
            }
            if (type is BasketsQuery.BasketsResult.Success) {
                val basket = type.baskets.firstOrNull {
                    // We are seeking a basket that has a restaurant that we cannot accept orders from
                    it.toCheckoutState() == CheckoutState.DRAFT &&
                            it.count > 0 &&
                            it.restaurant.hasClosedStatus
                }
                if (basket != null) {
                    trackersManager.forEachTracker { trackScreenLeft("discover") }
                    withView { it.showDraftBasketAlert(basket.id, basket.restaurant.name, basket.restaurant.id) }
                }
            }
        }
    }

    override fun onPause() {
        activeOrdersDisposable?.dispose()
        chatDelegate.cancelSubscriptions()
        feedCountDisposable?.dispose()
        featureManager.removeListener(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        featureManager.addListener(this)
        // Hidden first, then shown only while the feed count is above zero. Stream errors are only
        // logged.
        withView { it.setProfileNotificationVisible(false) }
        feedCountDisposable = inboxRepository.observeUnreadCount()
                .subscribeOn(Schedulers.io())
                .observeOnUiFlowable()
                .subscribe({ count ->
                    withView { it.setProfileNotificationVisible(count > 0) }

                }, { Timber.e(it) })
        chatDelegate.subscribeToActiveChats()
        // The previous subscription is disposed before subscribing again, so repeated resumes
        // never stack observers.
        activeOrdersDisposable?.dispose()
        activeOrdersDisposable = activeOrdersSubject.observe { activeOrdersListener = it }
    }

    override fun onChatButtonClick(params: CircleRevealParams) = chatDelegate.onChatButtonClick(params)

    override fun onDraftBasketAccepted(basketId: Int) {
        // The same opt-in event is tracked as true before navigating to the basket.
        trackersManager.forEachTracker { trackOptIn("discover", true) }
        withView {
            it.navigateToSection(NavigationTarget.LaunchableTarget.RestaurantTarget.Basket(basketId, true))
        }
    }
}
