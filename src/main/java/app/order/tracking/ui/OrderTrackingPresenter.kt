/*
 * Presents one order on a tracking screen: it either counts down before placing a new order or
 * follows an order that already exists. On attach, mergeSavedState copies saved values into the
 * screen extras, and restoreOrder then loads the order by id, restores the place-order delegate or
 * starts the countdown. Each order, whether from the loader, the tracker subscription or the
 * delegate callbacks, goes through setOrder, which rebuilds chat wiring when the order changes,
 * and then showOrderInfo, which derives orderStatus and orderState and sends status, address,
 * details and map markers to the view. The countdown's finish calls confirmPlaceOrder, and
 * cancelling stops both the countdown and the tracker subscription. Work runs in launchOn
 * coroutines on the default dispatcher, and interactor calls run in runOn blocks on the main
 * dispatcher.
 */
package app.order.tracking.ui

import android.os.Bundle
import orderfood.donations.model.Basket as PlaceOrderAnalytics
import app.analytics.adjust.TrackerGroup
import app.android.AppResources
import app.basket.usecase.BasketByRestaurantLookup
import app.res.drawable.ChannelAnalytics
import app.order.tracking.ui.OrderTrackingItem.Captain.ChatType
import app.chat.channel.ChannelStateProvider
import app.chat.care.services.ChatStarterCallback
import app.popup.list.CircleRevealParams
import app.core.rx.Disposable as Subscription
import app.chat.unreadbadge.ChatButtonPresenterDelegate
import app.chat.unreadbadge.ForceHideChatView
import app.feed.FeedManager
import app.format.money.isDefined
import app.format.money.undefinedIntValue as undefined
import app.coroutines.DispatcherProvider
import app.cache.inject.AuthRepository
import geo.Location
import app.deeplink.NavigationTarget as AppSection
import app.deeplink.OrderTrackingApi
import app.deeplink.DeepLinkManager
import app.deeplink.TicketRouter as NavigationDispatcher
import app.discover.model.DeliveryInfo as MapMarkers
import app.discover.model.AppOptions as NavigationOptions
import app.discover.model.OrderStage
import app.display.mapper.OrderMapper
import app.domain.managers.OrderLogManager
import app.cache.inject.UserManager
import app.order.GetOrderByIdInteractor
import app.domain.orders.CancellationReasonsFetcher
import app.domain.orders.OrderChatFactory
import app.domain.orders.OrdersTracker
import app.domain.orders.adaptId
import app.engagement.OrderTutorialHandler
import app.network.api.ApiService
import app.order.model.Order
import app.order.model.OrderStatus
import app.ordertracking.chat.ChatService
import app.ordertracking.chat.SingleCaptainChatApi as CaptainChatSession
import app.order.tracking.toViewModel
import app.order.tracking.addressNickname
import app.order.tracking.fullAddress
import app.order.types.StoreCategory
import app.resources.WeakViewModel
import app.proxy.ProxyFactory
import app.ui.strings.CacheRepository
import app.storage.PrefsStore
import app.domain.orders.OrderChatItemFactory
import app.user.model.UserType
import app.util.coroutines.launchScope as launchOn
import app.util.coroutines.runScope as runOn
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import timber.log.Timber

/**
 * Every view call goes through the nullable view, so it is skipped when no view is attached; the
 * shared fields below carry the screen's state between callbacks, coroutines and recreation.
 */
class OrderTrackingPresenter(
    private val getOrderByIdInteractor: GetOrderByIdInteractor,
    private val configRepository: AuthRepository,
    private val newBasketInteractor: BasketByRestaurantLookup,
    private val orderLogManager: OrderLogManager,
    private val prefManager: PrefsStore,
    private val deepLinkManager: DeepLinkManager,
    private val chatAvailabilityFactory: OrderChatFactory,
    private val chatConnector: ChatStarterCallback,
    private val channelEventDispatcher: ChannelStateProvider,
    internal val trackersManager: TrackerGroup,
    private val userRepository: UserManager,
    private val ordersTracker: OrdersTracker,
    private val chatAnalytics: ChannelAnalytics,
    private val placeOrderDelegateFactory: OrderDelegateFactory,
    private val countDownHolder: CountdownTimer,
    private val resourcesManager: AppResources,
    private val orderMapper: OrderMapper,
    private val appSectionFactory: OrderTrackingApi,
    private val orderCancellationReasonsFetcher: CancellationReasonsFetcher,
    private val captainChat: ChatService,
    private val legacyStringRes: CacheRepository,
    internal val dispatchers: DispatcherProvider,
    private val featureManager: FeedManager,
    internal val api: ApiService,
    private val tutorialHandler: OrderTutorialHandler
): WeakViewModel<OrderTrackingPresenterView>(),
        OrderTrackingScreen {

    /**
     * Handle of the tracker observation for orderId; subscribeForOrderUpdates disposes the old
     * handle before storing a new one, and unsubscribeFromOrderUpdates disposes it but keeps the
     * reference.
     */
    private var ordersSubscription: Subscription? = null
    /**
     * Whole seconds left at the last countdown tick, rounded up; saved in saveState, reused by
     * resumeCountdown and reset to 0 by stopTracking.
     */
    private var pausedTimer: Int = 0
    /**
     * Last status text sent to the view; it starts as null, so the first non-null text is always
     * shown.
     */
    private var deliveryStatus: String? = null
    /**
     * Replaced in setOrder when a different order arrives; its jobs are cancelled in onStart and
     * resumed in onStop.
     */
    private var chatButtonPresenter: ChatButtonPresenterDelegate? = null
    /**
     * Set by restoreOrder or loadOrder. Click handlers read the current order from it, so they do
     * nothing, or only log, while it or its order is null.
     */
    internal var placeOrderDelegate: OrderDelegate? = null
    /**
     * Filled by the showProcessingState callback; its id is sent with the "order_cancelled" event.
     */
    private var placeOrderAnalytics: PlaceOrderAnalytics? = null
    /**
     * Non-null only when captainChat.takeChat returned a session; it decides between in-app chat
     * and WhatsApp, and it sets the chat type.
     */
    private var captainChatSession: CaptainChatSession? = null

    /**
     * Starts as Int.undefined(); isDefined checks on it decide between loading an order and
     * placing one, and subscribeForOrderUpdates uses it only when it is above 0.
     */
    internal var orderId: Int = Int.undefined()
    private var isFoodOrder: Boolean = true

    /**
     * Written by showOrderInfo, startCountdown, pauseCountdown, stopTracking and restoreOrder, and
     * saved in saveState; onBackPressed and startCountdown branch on it.
     */
    var orderState: OrderStage = OrderStage.NONE
    /**
     * Last status applied by showOrderInfo; the cancel and retry handlers branch on it.
     */
    private var orderStatus: OrderStatus = OrderStatus.PROCESSING

    /**
     * Runs each navigation block against the view attached at that moment, and drops the block
     * when no view is attached.
     */
    private val navigationDispatcher = NavigationDispatcher { block ->
        view?.let { block(it) }
    }
    private val chatInfoFactory = OrderChatItemFactory(userRepository)

    // Forwards chat button calls to whichever view is currently attached.
    private val chatButtonView = ForceHideChatView(
        ProxyFactory.create(OrderTrackingPresenterView::class.java) { view },
        false)

    /**
     * bindView runs first, so later steps can reach the view. mergeSavedState must run before
     * restoreOrder, because restoreOrder reads the order state, paused seconds and id from the
     * extras. For example, a recreated screen with ORDER_ID 42 in savedState gets 42 in its
     * extras, so restoreOrder loads order 42 unless the extras carry a parcelled order.
     */
    override fun attachView(view: OrderTrackingPresenterView, savedState: Bundle?) {
        bindView(view)
        trackersManager.forEachTracker { trackScreenOpened(SCREEN_NAME) }
        val extras = view.getExtras()
        mergeSavedState(extras, savedState)
        restoreOrder(extras)
        fetchCancellationReasons()
        prepareChat()
    }

    /**
     * Returns null while no delegate exists.
     */
    override fun getTitle(): String?
        = placeOrderDelegate?.title

    /**
     * Drops the tracker subscription and cancels the chat button jobs before the base call; onStop
     * restores both after its base call.
     */
    override fun onStart() {
        unsubscribeFromOrderUpdates()
        chatButtonPresenter?.cancelJobs()
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        chatButtonPresenter?.resume()
        subscribeForOrderUpdates()
    }

    /**
     * Writes the paused seconds and the stage every time, but the id only when it is defined;
     * mergeSavedState reads back the same keys.
     */
    override fun saveState(outState: Bundle) {
        outState.putInt(KEY_PAUSED_TIMER_SNAPSHOT_IN_SECONDS, pausedTimer)
        outState.putSerializable(KEY_ORDER_STATE, orderState)
        if (orderId.isDefined()) {
            outState.putInt(KEY_ORDER_ID, orderId)
        }
    }

    override fun onChatButtonClick(params: CircleRevealParams) {
        chatButtonPresenter?.onChatButtonClick(params)
    }

    /**
     * Navigates to the parsed link of a food order. With no delegate, a non-food order, no link or
     * a link that parseLink cannot parse, it navigates to Close.
     */
    fun onClose() {
        val section = placeOrderDelegate?.order?.let { it as? Order.Food }?.link?.let { deepLinkManager.parseLink(it) }
        section?.let { view?.navigateToSection(it) } ?: view?.navigateToSection(AppSection.ParcelableTarget.Close)
    }

    /**
     * During PLACING_ORDER, back pauses the countdown and asks for confirmation instead of
     * leaving.
     */
    override fun onBackPressed() {
        when (orderState) {
            OrderStage.PLACING_ORDER -> showCancelConfirmation()
            else -> view?.goBack()
        }
    }

    /**
     * Dials through a tel: URI passed to the OpenBrowser target; the event is tracked even when
     * there is no phone number.
     */
    override fun onCallCaptainClick() {
        placeOrderDelegate?.order?.captain?.mobile?.let { phone ->
            view?.navigateToSection(AppSection.ActivityTarget.OpenBrowser("tel:$phone"))
        }
        trackersManager.forEachTracker { trackEvent(SCREEN_NAME, SCREEN_NAME, "call_captain_clicked") }
    }

    /**
     * A non-food order only logs an error, and navigation to the Close root still happens; a null
     * order logs nothing.
     */
    override fun onOrderFromAnotherRestaurantClick() {
        val order = placeOrderDelegate?.order
        if (order != null && order !is Order.Food) {
            Timber.e(IllegalStateException("Order from different restaurant can be done only for food"))
        }
        view?.showRoot(AppSection.ParcelableTarget.Close, NavigationOptions())
    }

    override fun onHelpClick() {
        trackersManager.forEachTracker { trackEvent(SCREEN_NAME, SCREEN_NAME, "help_clicked") }
        placeOrderDelegate?.order?.let { order ->
            view?.navigateToSection(AppSection.LaunchableTarget.HelpTarget.HelpCentre(order is Order.Food))
        }
    }

    /**
     * cancelTracking stops the countdown and the subscription and sets CANCELLED_BY_USER;
     * showOrderInfo then derives the stage again from the order's own status.
     */
    override fun onOrderCancelled(order: Order) {
        cancelTracking()
        setOrder(order)
        showOrderInfo(order)
    }

    /**
     * The lookup runs on the main dispatcher; only a Success result opens the restaurant details,
     * and every other result does nothing.
     */
    override fun onNewOrderFromSameRestaurantClick() {
        val order = placeOrderDelegate?.order
        if (order is Order.Food) {
            val restaurantId = order.merchant.id
            launchOn(dispatchers.defaultDispatcher) {
                val result = runOn(dispatchers.mainDispatcher) {
                    newBasketInteractor.run(BasketByRestaurantLookup.Input(restaurantId))
                }
                if (result is BasketByRestaurantLookup.Result.Success) {
                    view?.showRoot(AppSection.LaunchableTarget.RestaurantTarget.RestaurantDetails(restaurantId))
                }
            }
        } else {
            Timber.e(IllegalStateException("Order from the same restaurant can be placed only for food"))
        }
    }

    override fun onCancelOrderClick() {
        trackersManager.forEachTracker { trackEvent(SCREEN_NAME, SCREEN_NAME, "cancel_order_clicked") }
        // The in-app reason flow is offered only for non-food orders that are not final and only
        // when the feature is on; otherwise the info modal opens.
        if (!isFoodOrder && !orderStatus.isTerminal() && featureManager.feedState.melneToCancellation()) {
            view?.showCancelOrderSheet(orderId, orderStatus)
        } else {
            // Help centre fallback, flagged by whether the order is food.
            view?.navigateToSection(
                AppSection.LaunchableTarget.HelpTarget.HelpCentre(
                    isFoodOrder))
        }
    }

    /**
     * Opens the in-app captain chat when prepareCaptainChat stored a session, and falls back to
     * WhatsApp otherwise.
     */
    override fun onChatCaptainClick() {
        launchOn(dispatchers.defaultDispatcher) {
            val session = captainChatSession
            if (session != null) {
                session.openChat()
            } else {
                openWhatsAppChat()
            }
        }
    }

    override fun onBrowseRestaurantsClick() {
        trackersManager.forEachTracker { trackEvent(SCREEN_NAME, SCREEN_NAME, "browse_restaurants_clicked") }
        view?.showRoot(AppSection.ParcelableTarget.Close, NavigationOptions())
    }

    override fun onOrderDetailsClick() {
        view?.toggleStatusDetails()
    }

    /**
     * A processing order gets the cancel confirmation, which pauses the countdown; a pending order
     * is placed at once; any other status does nothing.
     */
    override fun onCancelRetryOrderClick() {
        if (orderStatus.isProcessing()) {
            showCancelConfirmation()
        } else if (orderStatus.isPending()) {
            placeOrderNow()
        }
    }

    /**
     * If a food order's link cannot be parsed, the method returns without navigating; a food order
     * without a link opens its restaurant details.
     */
    override fun onEditBasketClick() {
        val order = placeOrderDelegate?.order
        if (order is Order.Food) {
            val link = order.link
            if (link != null) {
                val section = deepLinkManager.parseLink(link) ?: return
                view?.navigateToSection(section)
            } else {
                view?.showRoot(AppSection.LaunchableTarget.RestaurantTarget.RestaurantDetails(order.merchant.id))
            }
        } else {
            Timber.e(IllegalStateException("Edit basket and order again can be applied only for food"))
        }
    }

    /**
     * The confirmation runs in a coroutine on the default dispatcher, with the view read when the
     * coroutine runs.
     */
    override fun onDeliveryConfirmed() {
        trackersManager.forEachTracker { trackEvent(SCREEN_NAME, SCREEN_NAME, "delivery_confirmed") }
        launchOn(dispatchers.defaultDispatcher) {
            confirmDelivery(view)
        }
    }

    /**
     * Reloads the current orderId; handleOrderResult sets and saves the order on Success and only
     * logs on NotFound.
     */
    fun onRetry() {
        launchOn(dispatchers.defaultDispatcher) {
            val result = runOn(dispatchers.mainDispatcher) { getOrderByIdInteractor.run(orderId) }
            handleOrderResult(result)
        }
    }

    /**
     * The tooltip is shown at most once because its flag is cleared before showing, and only while
     * a captain session exists.
     */
    override fun onChatButtonFullyVisible() {
        if (captainChatSession != null && tutorialHandler.shouldShowCaptainChatToolTip()) {
            tutorialHandler.setShowCaptainChatToolTip(false)
            view?.showCaptainChatTooltip()
        }
    }

    /**
     * Connects captain chat only for a user of type USER; a null user or any other type skips the
     * connection.
     */
    fun prepareChat() {
        launchOn(dispatchers.mainDispatcher) {
            val user = userRepository.getUser()
            if (user != null && user.getUserType() == UserType.USER) {
                captainChat.connect(user.id)
            }
        }
    }

    // OrderTrackingScreen members. The fragments call only onRateExperienceClick (rate button); the retry and
    // close jobs are reached through hideRetry and hideContent. The rest have no caller and no job here.
    override fun onRateExperienceClick() = rateExperienceJob(view)

    override fun hideRetry() = onRetry()

    override fun hideContent() = onClose()

    override fun hideDetails() {}

    override fun showDetails() {}

    override fun hideCancel() {}

    override fun onPause() {}

    /**
     * Keeps only the digits of the phone, so "+12 (345) 6-78" becomes "12345678" in the wa.me
     * link; the event is tracked even without a phone number.
     */
    fun openWhatsAppChat() {
        placeOrderDelegate?.order?.captain?.mobile?.let { phone ->
            val digits = Regex("[^0-9]").replace(phone, "")
            view?.navigateToSection(AppSection.ActivityTarget.OpenBrowser("https://wa.me/$digits"))
        }
        trackersManager.forEachTracker { trackEvent(SCREEN_NAME, SCREEN_NAME, "whatsapp_chat_opened") }
    }

    /**
     * Cancels the timer and leaves pausedTimer at the last tick's value, so resumeCountdown
     * continues from there.
     */
    fun pauseCountdown() {
        orderState = OrderStage.PLACING_ORDER
        view?.stopCountdownProgress()
        countDownHolder.cancel()
    }

    /**
     * The when is exhaustive over Order.Food and Order.OrderDetail: food uses the merchant
     * coordinate, and the other orders use the pickup location.
     */
    fun pickUpLocation(order: Order): Location =
        when (order) {
            is Order.Food -> order.merchant.coordinate
            is Order.OrderDetail -> order.pickup.getLocation()
        }

    fun dropOffLocation(order: Order): Location = order.dropOff.getLocation()

    /**
     * Passes three callbacks to the delegate. The first sets and shows the order. The second
     * tracks a food order as received, then saves it and subscribes for updates. The third only
     * shows the order.
     */
    fun confirmPlaceOrder() {
        placeOrderDelegate?.placeOrder(
            { order ->
                setOrder(order)
                showOrderInfo(order)
            },
            { order ->
                if (order is Order.Food) {
                    trackersManager.forEachTracker { trackOrderReceived(order) }
                }
                saveOrder(order)
                subscribeForOrderUpdates()
            },
            ::showOrderInfo)
    }

    /**
     * takeChat runs on the main dispatcher, and unread counts from the session go to the view. For
     * example, a session gives CALVATOR and force-hides the generic chat button; no session gives
     * WHATSAPP for an OrderDetail and NONE for food.
     */
    fun prepareCaptainChat(order: Order): Job = launchOn(dispatchers.defaultDispatcher) {
        captainChatSession = runOn(dispatchers.mainDispatcher) { captainChat.takeChat(order) }?.also { session ->
            session.observeChanges { count -> view?.setCaptainUnreadCount(count) }
        }
        view?.showCaptainChat(getChatType(order, captainChatSession != null))
        chatButtonView.setChatForceHidden(captainChatSession != null)
    }

    fun fetchCancellationReasons() {
        launchOn(dispatchers.defaultDispatcher) { orderCancellationReasonsFetcher.fetch() }
    }

    fun resumeCountdown() {
        startCountdown(pausedTimer)
    }

    fun saveOrderId(id: Int) {
        prefManager.putInt(KEY_ORDER_ID, id)
    }

    /**
     * A null pausedSeconds starts the full countdownSeconds from the session config; restoreOrder
     * passes null when the saved seconds are 0 or less.
     */
    fun startPlacingOrder(pausedSeconds: Int?) {
        placeOrderDelegate?.showProcessingState({ order, analytics ->
            placeOrderAnalytics = analytics
            setOrder(order)
            showOrderInfo(order)
            startCountdown(pausedSeconds ?: configRepository.getSession().orderTimer.countdownSeconds)
        })
    }

    /**
     * For food, the SHOPS category hides the delivery details and any other category hides the
     * captain details; non-food orders show the received buttons.
     */
    fun setOrder(order: Order) {
        isFoodOrder = order is Order.Food
        if (isFoodOrder) {
            if (configRepository.getSettings() == StoreCategory.SHOPS) {
                view?.hideDeliveryDetails()
            } else {
                view?.hideCaptainDetails()
            }
        } else {
            view?.showOrderReceivedButtons()
        }
        // The previous id and order are read before the delegate and orderId change, so the check
        // below can compare old with new.
        val previousOrderId = orderId
        val previousOrder = placeOrderDelegate?.order
        placeOrderDelegate?.setOrder(order)
        orderId = order.id
        // The chat button is rebuilt only when a different order is shown.
        if (previousOrderId != orderId || previousOrder == null || previousOrder.id == 0) {
            chatButtonPresenter?.cancelJobs()
            view?.setVisible(false)
            if (orderId != 0) {
                chatButtonPresenter = ChatButtonPresenterDelegate(
                    { block -> block(chatButtonView) },
                    navigationDispatcher,
                    chatAvailabilityFactory.createChatAvailability(order),
                    { chatConnector.startChat(chatInfoFactory.create(order.adaptId())) },
                    { chatInfoFactory.create(order.adaptId()) },
                    channelEventDispatcher,
                    chatAnalytics,
                    "order_tracking",
                    true,
                    dispatchers.defaultDispatcher
                ).also { it.resume() }
            }
        }
        // Runs for every order passed in, even when the chat button was not rebuilt.
        prepareCaptainChat(order)
    }

    /**
     * True for any text that differs from the last one shown, including the first text, since
     * deliveryStatus starts as null.
     */
    fun isDeliveryStatusChanged(status: String): Boolean {
        return status != deliveryStatus
    }

    fun showOrderInfo(order: Order) {
        view?.updateOrder(order)
        val status = order.orderStatus
        orderStatus = status
        // For example, any cancelled status gives CANCELLED_BY_USER, a status that is neither
        // processing nor pending gives TRACKING_ORDER, and processing or pending gives
        // PLACING_ORDER.
        orderState = when {
            status.isAnyCancelled() -> OrderStage.CANCELLED_BY_USER
            !status.isProcessing() && !status.isPending() -> OrderStage.TRACKING_ORDER
            else -> OrderStage.PLACING_ORDER
        }
        view?.showAddressNickname(order.addressNickname())
        view?.showDeliveryAddress(order.fullAddress())
        view?.showDetailsFor(toViewModel(order, false, resourcesManager, featureManager), order)
        val statusText = orderMapper.getStatusText(order)
        if (statusText != null) {
            // The status text is sent to the view only when it differs from the last one shown.
            if (isDeliveryStatusChanged(statusText)) {
                deliveryStatus = statusText
                view?.showDeliveryStatus(statusText)
            }
        } else {
            view?.hideDeliveryStatus()
        }
        // Reorder is offered only for food with a reorderLink; the last two flags both need
        // canRate and a food order.
        view?.showState(
            status,
            order.reorderLink != null && isFoodOrder,
            isFoodOrder,
            order.canMarkDelivered,
            order.canRate && isFoodOrder,
            order.canRate && isFoodOrder)
        // Compares the raw status string, so every update that carries the delivered status sends
        // the event again.
        if (order.status == OrderStatus.DELIVERED.responseName) {
            trackersManager.forEachTracker { trackEvent(SCREEN_NAME, SCREEN_NAME, "order_delivered") }
        }
        // The map is drawn only while the view is active; an inactive view hides it for a terminal
        // status that is not waiting for a driver.
        if (view?.isActive() == true) {
            showOrderStatus(order, status)
        } else if (!status.isWaitingForDriver() && status.isTerminal()) {
            view?.hideMap()
        }
    }

    /**
     * Returns at once while tracking, so a countdown never starts for an order already being
     * tracked. For example, 5 seconds with a configured total of 10 gives
     * showCountdownProgress(5000, 10000), then a tick every 1000 ms.
     */
    fun startCountdown(seconds: Int) {
        if (orderState == OrderStage.TRACKING_ORDER) {
            return
        }
        orderState = OrderStage.PLACING_ORDER
        val millis = TimeUnit.SECONDS.toMillis(seconds.toLong())
        val totalMillis = TimeUnit.SECONDS.toMillis(configRepository.getSession().orderTimer.countdownSeconds.toLong())
        view?.showCountdownProgress(millis, totalMillis)

        // When the timer finishes, the order is placed.
        countDownHolder.start(millis, 1000L, object : CountdownTimer.CountdownCallback {
            override fun onFinish() {
                Timber.d("onFinish")
                orderState = OrderStage.PLACING_ORDER
                confirmPlaceOrder()
                Timber.d("Order was placed")
            }

            override fun onTick(millisUntilFinished: Long) {
                Timber.d("onTick")
                // Rounds the remaining time up to whole seconds.
                val secondsLeft =
                    (millisUntilFinished / 1000L + Math.signum((millisUntilFinished % 1000L).toFloat())).toInt()
                pausedTimer = secondsLeft
                view?.showCancelCountdown(secondsLeft)
            }
        })
    }

    /**
     * CANCELLED_BY_USER also keeps a later startCountdown from being blocked by TRACKING_ORDER,
     * and keeps restoreOrder from restarting placement after recreation.
     */
    fun stopTracking() {
        orderState = OrderStage.CANCELLED_BY_USER
        pausedTimer = 0
        countDownHolder.cancel()
    }

    fun cancelTracking() {
        stopTracking()
        unsubscribeFromOrderUpdates()
    }

    /**
     * Only positive ids are observed. Each emitted result is handled in its own coroutine on the
     * default dispatcher.
     */
    fun subscribeForOrderUpdates() {
        Timber.d("subscribeForOrderUpdates")
        orderId.takeIf { it > 0 }?.let { id ->
            ordersSubscription?.dispose()
            ordersSubscription = ordersTracker.getOrderById(id).observe { result ->
                launchOn(dispatchers.defaultDispatcher) {
                    handleOrderResult(result)
                }
            }
        }
    }

    fun unsubscribeFromOrderUpdates() {
        Timber.d("unsubscribeFromOrderUpdates")
        ordersSubscription?.dispose()
    }

    // Copies the saved instance state into the screen extras.
    fun mergeSavedState(extras: Bundle?, savedState: Bundle?): Bundle? {
        var savedOrderId = Int.undefined()
        var pausedSeconds = 0
        var savedOrderState: OrderStage? = null
        if (savedState != null) {
            savedOrderState = savedState.getSerializable(KEY_ORDER_STATE) as? OrderStage
            pausedSeconds = savedState.getInt(KEY_PAUSED_TIMER_SNAPSHOT_IN_SECONDS, 0)
            savedOrderId = savedState.getInt(KEY_ORDER_ID, Int.undefined())
        }
        if (extras != null) {
            extras.putSerializable(KEY_ORDER_STATE, savedOrderState)
            extras.putInt(KEY_PAUSED_TIMER_SNAPSHOT_IN_SECONDS, pausedSeconds)
            if (savedOrderId.isDefined()) {
                extras.putInt(KEY_ORDER_ID, savedOrderId)
            }
        }
        return extras
    }

    /**
     * The checks run in order: delivered, waiting for a driver, arrived, on route, then the rest.
     * In the arrived case the drop-off is used when the captain or its location is missing, and on
     * route passes pickup, captain and drop-off positionally.
     */
    fun showOrderStatus(order: Order, orderStatus: OrderStatus) {
        val captain = order.captain
        val markers = when {
            orderStatus.isDelivered() -> {
                view?.hideCaptain()
                MapMarkers(destinationLocation = dropOffLocation(order))
            }
            orderStatus.isWaitingForDriver() -> {
                view?.hideCaptain()
                MapMarkers(foodLocation = pickUpLocation(order))
            }
            orderStatus.isArrived() -> {
                if (captain != null) {
                    view?.showCaptain(captain)
                } else {
                    view?.hideCaptain()
                }
                MapMarkers(foodLocation = captain?.location ?: dropOffLocation(order))
            }
            orderStatus.isOnRoute() -> {
                if (captain != null) {
                    view?.showCaptain(captain)
                } else {
                    view?.hideCaptain()
                }
                MapMarkers(pickUpLocation(order), captain?.location, dropOffLocation(order))
            }
            else -> {
                view?.hideCaptain()
                MapMarkers(foodLocation = pickUpLocation(order))
            }
        }
        view?.showDeliveryInfo(markers)
    }

    /**
     * Success sets the order and then saves it, and saving shows the order again and destroys the
     * delegate; NotFound only logs and leaves the view unchanged.
     */
    fun handleOrderResult(result: GetOrderByIdInteractor.GetOrderByIdResult) {
        when (result) {
            is GetOrderByIdInteractor.GetOrderByIdResult.Success -> {
                setOrder(result.order)
                saveOrder(result.order)
            }
            is GetOrderByIdInteractor.GetOrderByIdResult.NotFound ->
                Timber.e(IllegalStateException("Failed loading order."))
        }
    }

    /**
     * A parcelled order wins over a bundled id and is set and saved at once. A food order with no
     * id falls back to savedOrderId from prefs. A defined id loads the order. With no id and a
     * stage that is neither cancelled nor tracking, the delegate is restored and placement starts,
     * or the screen goes back. The remaining stages restore the delegate and show its processing
     * state with true.
     */
    fun restoreOrder(extras: Bundle?) {
        extras?.let { bundle ->
            val order = bundle.getParcelable<Order>(KEY_ORDER)?.also {
                setOrder(it)
                saveOrder(it)
            }
            isFoodOrder = if (order != null) order is Order.Food else bundle.getBoolean(KEY_IS_FOOD_ORDER)
            val id = order?.id ?: bundle.getInt(KEY_ORDER_ID, Int.undefined())
            orderId = id
            // isDefined decides whether the Int.MIN_VALUE default of savedOrderId counts as an id.
            if (isFoodOrder && !id.isDefined()) {
                orderId = savedOrderId
            }
            orderState = bundle.getSerializable(KEY_ORDER_STATE) as? OrderStage ?: OrderStage.NONE
            if (orderId.isDefined()) {
                loadOrder(orderId)
            } else if (orderState != OrderStage.CANCELLED_BY_USER && orderState != OrderStage.TRACKING_ORDER) {
                placeOrderDelegate = placeOrderDelegateFactory.restoreOrderDelegate(isFoodOrder, bundle, view)
                val pausedSeconds = bundle.getInt(KEY_PAUSED_TIMER_SNAPSHOT_IN_SECONDS, 0)
                val delegate = placeOrderDelegate
                if (delegate != null && delegate.isEnabled()) {
                    startPlacingOrder(pausedSeconds.takeIf { it > 0 })
                } else {
                    view?.goBack()
                    Timber.e(IllegalStateException("Error: PlaceOrderRequest is null or timer ended."))
                }
            } else {
                placeOrderDelegate = placeOrderDelegateFactory.restoreOrderDelegate(isFoodOrder, bundle, view)
                // A missing delegate also falls through to the error below.
                placeOrderDelegate?.showProcessingState({ order, analytics ->
                    placeOrderAnalytics = analytics
                    setOrder(order)
                    showOrderInfo(order)
                }, true)
            }
        } ?: run {
            view?.goBack()
            Timber.e(IllegalStateException("Error: Bundle is null"))
        }
    }

    /**
     * Any exception from the prefs read gives false.
     */
    fun trackingLogEnabled(): Boolean {
        var enabled = false
        try {
            enabled = prefManager.getBoolean(KEY_ORDER_TRACKING_LOG_ENABLED, false)
        } catch (e: Exception) {
            Timber.e(e, "Failed checking log status.")
        }
        return enabled
    }

    /**
     * The delegate is replaced before handleOrderResult runs, so the setOrder call inside it works
     * on the new delegate, or on null after a failed load.
     */
    fun loadOrder(id: Int) {
        Timber.d("loadOrder")
        launchOn(dispatchers.defaultDispatcher) {
            val result = runOn(dispatchers.mainDispatcher) { getOrderByIdInteractor.run(id) }
            placeOrderDelegate = if (result is GetOrderByIdInteractor.GetOrderByIdResult.Success) {
                placeOrderDelegateFactory.createOrderDelegate(result.order, view)
            } else {
                null
            }
            handleOrderResult(result)
        }
    }

    /**
     * Read from prefs on each access; it is Int.MIN_VALUE when nothing was saved.
     */
    val savedOrderId: Int
        get() = prefManager.getInt(KEY_ORDER_ID, Int.MIN_VALUE)

    fun getChatType(order: Order, hasCaptainChat: Boolean): ChatType =
        if (hasCaptainChat) ChatType.CALVATOR else if (order is Order.OrderDetail) ChatType.WHATSAPP else ChatType.NONE

    /**
     * Pausing cancels the timer whose finish places the order, before the dialog opens.
     */
    fun showCancelConfirmation() {
        pauseCountdown()
        trackersManager.forEachTracker { trackDialogShown(SCREEN_NAME, "cancel_order_confirmation") }
        view?.showConfirmDialog(::onCancelOrderConfirmationYesClick, ::onCancelOrderConfirmationNoClick)
    }

    /**
     * Restarts from pausedTimer, the last tick's rounded seconds.
     */
    fun onCancelOrderConfirmationNoClick() {
        trackersManager.forEachTracker { trackEvent(SCREEN_NAME, SCREEN_NAME, "cancel_order_no", placeOrderDelegate?.order?.payment?.type) }
        resumeCountdown()
    }

    /**
     * Builds a local copy with the CANCELLED_BY_USER status and the current date, for display
     * only; the delegate's order is left as it was, and any other order type shows nothing.
     */
    fun onCancelOrderConfirmationYesClick() {
        trackersManager.forEachTracker { trackEvent(SCREEN_NAME, SCREEN_NAME, "cancel_order_yes", placeOrderDelegate?.order?.payment?.type) }
        trackersManager.forEachTracker { trackEvent(SCREEN_NAME, SCREEN_NAME, "order_cancelled", placeOrderAnalytics?.id?.toString()) }
        cancelTracking()
        val cancelledOrder = when (val order = placeOrderDelegate?.order) {
            is Order.Food ->
                order.copy(status = OrderStatus.CANCELLED_BY_USER.responseName, updatedAt = Date())
            is Order.OrderDetail.Buy ->
                order.copy(status = OrderStatus.CANCELLED_BY_USER.responseName, updatedAt = Date())
            is Order.OrderDetail.Send ->
                order.copy(status = OrderStatus.CANCELLED_BY_USER.responseName, updatedAt = Date())
            else -> null
        }
        if (cancelledOrder != null) {
            showOrderInfo(cancelledOrder)
        }
    }

    /**
     * Storing the id in prefs feeds savedOrderId for later restores; the order is logged only when
     * the prefs flag is on.
     */
    fun saveOrder(order: Order) {
        orderId = order.id
        saveOrderId(order.id)
        if (trackingLogEnabled()) {
            orderLogManager.logOrder(order)
        }
        showOrderInfo(order)
        placeOrderDelegate?.onDestroy()
    }

    /**
     * Places the order at once and hides the cancel button.
     */
    fun placeOrderNow() {
        confirmPlaceOrder()
        view?.hideCancelButton()
    }

    /**
     * Bundle and prefs keys shared by saveState, mergeSavedState, restoreOrder and the prefs
     * helpers; SCREEN_NAME labels every tracker event.
     */
    companion object {
        private const val KEY_ORDER = "ORDER"
        private const val KEY_ORDER_ID = "ORDER_ID"
        private const val KEY_ORDER_STATE = "ORDER_STATE"
        private const val KEY_PAUSED_TIMER_SNAPSHOT_IN_SECONDS = "PAUSED_TIMER_SNAPSHOT_IN_SECONDS"
        private const val KEY_IS_FOOD_ORDER = "IS_FOOD_ORDER"
        private const val KEY_ORDER_TRACKING_LOG_ENABLED = "ORDER_TRACKING_LOG_ENABLED"
        private const val SCREEN_NAME = "order_tracking"
    }
}
