/*
 * Serves boolean feature flags and enum experiment variants for the feed, all read from one
 * RemoteConfig, and runs a one-time startup job when the manager is built. That job calls
 * experimentProvider.sync() first, then starts enrollment setup on the main dispatcher and adds
 * the current user's params. feedState and config hand out the current ApptimizeFeatureFlag and
 * EnumFeatureSource instances, and reload() swaps both for fresh ones. Every remote read goes
 * through runBlocking, so whichever thread asks for a value waits until RemoteConfig answers.
 */
package app.apptimize

import app.android.requireFirstEnum
import app.bootstrap.config.ApplicationConfig
import app.cache.inject.UserManager
import app.coroutines.DispatcherProvider
import app.domain.tracking.TrackingUseCase
import app.feed.AnimationVariant
import app.feed.BaseFeedManager
import app.feed.CtaVariant
import app.feed.ExperimentVariant
import app.feed.FeatureFlag
import app.feed.FeedConfig
import app.feed.FeedState
import app.feed.IconVariant
import app.feed.LayoutVariant
import app.feed.ListSortOrder
import app.feed.RestaurantCollection
import app.feed.ToggleVariant
import app.feed.UiExperimentFlag
import app.store.LocalStore
import app.store.RemoteConfig
import app.ui.util.addUserParams
import app.util.coroutines.launchScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import java.util.EnumSet

class ApptimizeFeatureManager(
    private val superAppExperiment: RemoteConfig,
    experimentProvider: LocalStore,
    userRepository: UserManager,
    setupApptimizeEnrollmentsUseCase: TrackingUseCase,
    dispatchers: DispatcherProvider,
    appConfig: ApplicationConfig
) : BaseFeedManager() {

    /**
     * These are vars only so that reload() can replace them; each new instance starts with an
     * empty lazy cache.
     */
    private var flags: FeedState = ApptimizeFeatureFlag(superAppExperiment)
    private var enumFeatures: FeedConfig = EnumFeatureSource(superAppExperiment)
    /**
     * The startup job. sync() is called before enrollment setup is started and before user params
     * are added. awaitInit joins this job.
     */
    private val initAwaitJob = launchScope(dispatchers.defaultDispatcher) {
        experimentProvider.sync()
        launchScope(dispatchers.mainDispatcher) {
            setupApptimizeEnrollmentsUseCase.run()
        }
        addUserParams(
            user = userRepository.getUser(),
            appConfig = appConfig,
            experimentProvider = experimentProvider
        )
    }

    /**
     * Returns whichever instance is current at call time. A caller that keeps the returned object
     * keeps its cached values even after reload().
     */
    override val feedState get() = flags
    override val config get() = enumFeatures

    // Waits for the init job to finish, giving up after the timeout.
    override suspend fun awaitInit(timeout: Long) {
        // A job that has already completed or been cancelled is not active, so the call returns at
        // once and no timeout is set up.
        if (initAwaitJob.isActive) {
            // The timeout is in milliseconds, and running out throws TimeoutCancellationException
            // to the caller. For example, awaitInit(3000) while sync() is still running throws
            // after 3 s. Only the join is cancelled; the startup job keeps running.
            withTimeout(timeout) {
                initAwaitJob.join()
            }
        }
    }

    /**
     * New instances drop every cached lazy flag and variant, so the next access reads the remote
     * value again. Values that are read on every call change nothing here.
     */
    override fun reload() {
        flags = ApptimizeFeatureFlag(superAppExperiment)
        enumFeatures = EnumFeatureSource(superAppExperiment)
    }

    /**
     * Flags backed by a lazy property are read from RemoteConfig once, on first access, and stay
     * fixed for the life of this instance. Flags read inline call isFeatureOn on every access.
     */
    class ApptimizeFeatureFlag(private val superAppExperiment: RemoteConfig) : FeedState {
        // Never set here; both always report false.
        private var overrideEnabled = false
        private var legacyEnabled = false
        /**
         * The first access blocks the calling thread inside isFeatureOn. Kotlin's default lazy is
         * synchronized, so concurrent first accesses compute the value only once.
         */
        private val melneToEnabled by lazy {
            isFeatureOn(FeatureFlag.ORDER_ANYTHING)
        }

        private val melneToCashDisabled by lazy {
            isFeatureOn(FeatureFlag.ORDER_ANYTHING_CASH_DISABLED)
        }

        private val melneToCardPaymentDisabled by lazy {
            isFeatureOn(FeatureFlag.ORDER_ANYTHING_CARD_PAYMENT_DISABLED)
        }

        private val melneTo3dsCardDisabled by lazy {
            isFeatureOn(FeatureFlag.ORDER_ANYTHING_3DS_CARD_DISABLED)
        }

        private val melneToCancellation by lazy {
            isFeatureOn(FeatureFlag.ORDER_ANYTHING_CANCELLATION)
        }

        private val melneToValueSelect by lazy {
            isFeatureOn(FeatureFlag.ORDER_ANYTHING_VALUE_SELECT)
        }

        private val orderFoodEnabled by lazy {
            isFeatureOn(FeatureFlag.ORDER_FOOD)
        }

        private val foodCashPaymentDisabled by lazy {
            isFeatureOn(FeatureFlag.FOOD_CASH_PAYMENT_DISABLED)
        }

        private val foodCardPaymentDisabled by lazy {
            isFeatureOn(FeatureFlag.FOOD_CARD_PAYMENT_DISABLED)
        }

        private val payAddCard by lazy {
            isFeatureOn(FeatureFlag.CALVATOR_PAY_ADD_CARD)
        }

        private val loyaltyEnabled by lazy {
            isFeatureOn(FeatureFlag.LOYALTY)
        }

        private val orderTrackingNewDesign by lazy {
            isFeatureOn(FeatureFlag.ORDER_TRACKING_NEW_DESIGN)
        }

        private val orderStatusBarNewDesign by lazy {
            isFeatureOn(FeatureFlag.ORDER_STATUS_BAR_NEW_DESIGN)
        }

        private val captainTipsEnabled by lazy {
            isFeatureOn(FeatureFlag.CAPTAIN_TIPS)
        }

        private val newEstimatesApi by lazy {
            isFeatureOn(FeatureFlag.NEW_ESTIMATES_API)
        }

        private val orderTrackingProgress by lazy {
            isFeatureOn(FeatureFlag.ORDER_TRACKING_PROGRESS)
        }

        private val dynamicDiscover by lazy {
            isFeatureOn(FeatureFlag.DYNAMIC_DISCOVER)
        }

        private val chatEnabled by lazy {
            isFeatureOn(FeatureFlag.CHAT)
        }

        private val chatCaptainOaEnabled by lazy {
            isFeatureOn(FeatureFlag.CHAT_CAPTAIN_OA)
        }

        private val chatCaptainFoodEnabled by lazy {
            isFeatureOn(FeatureFlag.CHAT_CAPTAIN_FOOD)
        }

        private val newShopsScreen by lazy {
            isFeatureOn(FeatureFlag.NEW_SHOPS_SCREEN)
        }

        /**
         * runBlocking holds the caller's thread until the boolean comes back. default is used for
         * a key that has no value set, and it is false unless a caller passes true.
         */
        private fun isFeatureOn(feature: FeatureFlag, default: Boolean = false): Boolean =
            runBlocking { superAppExperiment.boolean(feature.key, default) }

        override fun overrideEnabled() = overrideEnabled
        override fun legacyEnabled() = legacyEnabled
        override fun melneToEnabled() = melneToEnabled
        override fun melneToCashDisabled() = melneToCashDisabled
        override fun orderFoodEnabled() = orderFoodEnabled
        override fun foodCashPaymentDisabled() = foodCashPaymentDisabled
        override fun foodCardPaymentDisabled() = foodCardPaymentDisabled
        /**
         * Not cached, so every call, including calls through isWalletEnabled, does a fresh
         * blocking read.
         */
        override fun payEnabled() = isFeatureOn(FeatureFlag.CALVATOR_PAY)
        override fun payAddCard() = payAddCard
        override fun loyaltyEnabled() = loyaltyEnabled
        override fun newEstimatesApi() = newEstimatesApi
        override fun melneTo3dsCardDisabled() = melneTo3dsCardDisabled

        override fun melneToValueSelect(): Boolean {
            return melneToValueSelect
        }

        override fun orderStatusBarNewDesign(): Boolean {
            return orderStatusBarNewDesign
        }

        override fun melneToCardPaymentDisabled() = melneToCardPaymentDisabled
        override fun melneToCancellation(): Boolean {
            return melneToCancellation
        }
        /**
         * Read on every call, and isNoContactEnabled below goes through it too.
         */
        override fun noContactDelivery() = isFeatureOn(FeatureFlag.NO_CONTACT_DELIVERY)
        override fun chatEnabled(): Boolean = chatEnabled
        override fun chatCaptainOaEnabled(): Boolean = chatCaptainOaEnabled
        override fun chatCaptainFoodEnabled(): Boolean = chatCaptainFoodEnabled
        override fun promoSuggestions() = isFeatureOn(FeatureFlag.PROMO_SUGGESTIONS)
        override fun captainTipsEnabled() = captainTipsEnabled
        override fun orderTrackingNewDesign() = orderTrackingNewDesign
        override fun orderTrackingProgress() = orderTrackingProgress
        override fun dynamicDiscover() = dynamicDiscover

        /**
         * A member named after a flag above answers from it; the others read the remote flag of
         * their own name on every call, off unless set (isEnabled and isApiV2Enabled on, as
         * PlaceMelneToUseCase sends the V2 version on isEnabled).
         */
        override fun isEnabled() = isFeatureOn(FeatureFlag.ENABLED, true)
        /**
         * Several members below are aliases of a single cached flag. For instance,
         * isEnabledForEta, isEtaEnabled and newEstimatesApi all return the same NEW_ESTIMATES_API
         * value.
         */
        override fun isEnabledForEta() = newEstimatesApi
        override fun isExpandableFeedEnabled() = isFeatureOn(FeatureFlag.EXPANDABLE_FEED)
        override fun isRewardsEnabled() = loyaltyEnabled
        /**
         * Both discover checks answer from the same DYNAMIC_DISCOVER flag.
         */
        override fun isFoodDiscoverEnabled() = dynamicDiscover
        override fun isDiscoverEnabled() = dynamicDiscover
        override fun isApiV2Enabled() = isFeatureOn(FeatureFlag.API_V2, true)
        override fun isMultipartProgressEnabled() = orderTrackingProgress
        override fun isPreorderEnabled() = isFeatureOn(FeatureFlag.PREORDER)
        override fun isDeliveryEnabled() = isFeatureOn(FeatureFlag.DELIVERY)
        override fun isShopsEnabled() = newShopsScreen
        /**
         * Courier availability comes from the ORDER_ANYTHING flag cached in melneToEnabled.
         */
        override fun isCourierEnabled() = melneToEnabled
        override fun isWalletEnabled() = payEnabled()
        /**
         * Inverts the food "disabled" flag. If FOOD_CARD_PAYMENT_DISABLED is true, this returns
         * false. The melneTo payment flags are not consulted here.
         */
        override fun isCardEnabled() = !foodCardPaymentDisabled
        override fun isCashEnabled() = !foodCashPaymentDisabled
        /**
         * Delegates to promoSuggestions(), so the value is read again on each call.
         */
        override fun isPromoSubtitleEnabled() = promoSuggestions()
        override fun isWalletHistoryEnabled() = isFeatureOn(FeatureFlag.WALLET_HISTORY)
        override fun isBalanceEnabled() = isFeatureOn(FeatureFlag.BALANCE)
        override val isNoContactEnabled: Boolean get() = noContactDelivery()
        override val isPriceBreakdownEnabled: Boolean get() = isFeatureOn(FeatureFlag.PRICE_BREAKDOWN)
        /**
         * Reports true when the ORDER_ANYTHING_CASH_DISABLED flag is on.
         * FOOD_CASH_PAYMENT_DISABLED is not consulted.
         */
        override val isCashless: Boolean get() = melneToCashDisabled
        override val isChatEnabled: Boolean get() = chatEnabled
        /**
         * This getter and the ones below that call isFeatureOn do a blocking remote read each time
         * the property is accessed.
         */
        override val isFeedAvailable: Boolean get() = isFeatureOn(FeatureFlag.FEED_AVAILABLE)
        override val liveTrackingEnabled: Boolean get() = isFeatureOn(FeatureFlag.LIVE_TRACKING)
        override val trackingEnabled: Boolean get() = isFeatureOn(FeatureFlag.TRACKING)
        override val isHeldAmountEnabled: Boolean get() = isFeatureOn(FeatureFlag.HELD_AMOUNT)
        override val isEtaEnabled: Boolean get() = newEstimatesApi
        override val isRefreshEnabled: Boolean get() = isFeatureOn(FeatureFlag.REFRESH)
        /**
         * Shares the cached CALVATOR_PAY_ADD_CARD value with payAddCard().
         */
        override val isAddCardScreenEnabled: Boolean get() = payAddCard
        override val isTopUpEnabled: Boolean get() = isFeatureOn(FeatureFlag.TOP_UP)
        override val isEtaSkipEnabled: Boolean get() = isFeatureOn(FeatureFlag.ETA_SKIP)
    }

    // Each variant is the enum constant whose key matches the experiment value.
    class EnumFeatureSource(val superAppExperiment: RemoteConfig) : FeedConfig {
        /**
         * EnumSet.allOf iterates constants in declaration order, so if two constants share a key,
         * find returns the earlier one. A fetched string that matches no key falls back to
         * requireFirstEnum on the same set. Because this is lazy, the value is fixed until
         * reload() builds a new source.
         */
        private val discoverUi by lazy {
            EnumSet.allOf(LayoutVariant::class.java).let { variants ->
                runBlocking { ExperimentVarValueFetch(UiExperimentFlag.DISCOVER_UI) }.let { key ->
                    variants.find { it.key == key } ?: variants.requireFirstEnum(LayoutVariant::class.java)
                }
            }
        }

        /**
         * Same lookup as discoverUi, run against SELF_DELIVERY_LABEL and the ToggleVariant
         * constants.
         */
        private val selfDeliveryLabel by lazy {
            EnumSet.allOf(ToggleVariant::class.java).let { variants ->
                runBlocking { ExperimentVarValueFetch(UiExperimentFlag.SELF_DELIVERY_LABEL) }.let { key ->
                    variants.find { it.key == key } ?: variants.requireFirstEnum(ToggleVariant::class.java)
                }
            }
        }

        /**
         * Same lookup, run against DELIVERY_UI and the CtaVariant constants.
         */
        private val deliveryUi by lazy {
            EnumSet.allOf(CtaVariant::class.java).let { variants ->
                runBlocking { ExperimentVarValueFetch(UiExperimentFlag.DELIVERY_UI) }.let { key ->
                    variants.find { it.key == key } ?: variants.requireFirstEnum(CtaVariant::class.java)
                }
            }
        }

        /**
         * Same lookup, run against DISCOVER_REORDER and the ListSortOrder constants.
         */
        private val discoverReorder by lazy {
            EnumSet.allOf(ListSortOrder::class.java).let { variants ->
                runBlocking { ExperimentVarValueFetch(UiExperimentFlag.DISCOVER_REORDER) }.let { key ->
                    variants.find { it.key == key } ?: variants.requireFirstEnum(ListSortOrder::class.java)
                }
            }
        }

        /**
         * These four overrides return lazily cached values. The properties after them fetch again
         * on every access.
         */
        override val ctaVariant get() = deliveryUi
        override val layoutVariant get() = discoverUi
        override val sortOrder get() = discoverReorder
        override val toggleVariant get() = selfDeliveryLabel
        /**
         * Not cached. Each read blocks on a fresh fetch of LOYALTY_SHOWCASE, so two reads can
         * return different variants if the remote value changes in between.
         */
        override val animationVariant: AnimationVariant get() {
            return EnumSet.allOf(AnimationVariant::class.java).let { variants ->
                runBlocking {
                    ExperimentVarValueFetch(
                        UiExperimentFlag.LOYALTY_SHOWCASE
                    )
                }.let { key ->
                    variants.find { it.key == key } ?: variants.requireFirstEnum(AnimationVariant::class.java)
                }
            }
        }

        /**
         * Not cached. Each read blocks on a fetch of RESTAURANT_SEARCH_BAR and matches the result
         * against the IconVariant keys.
         */
        override val iconVariant: IconVariant get() {
            return EnumSet.allOf(IconVariant::class.java).let { variants ->
                runBlocking {
                    ExperimentVarValueFetch(
                        UiExperimentFlag.RESTAURANT_SEARCH_BAR
                    )
                }.let { key ->
                    variants.find { it.key == key } ?: variants.requireFirstEnum(IconVariant::class.java)
                }
            }
        }

        /**
         * Not cached. Each read blocks on a fetch of YODA_RECOMMENDATIONS and matches the result
         * against the ExperimentVariant keys.
         */
        override val experimentVariant: ExperimentVariant get() {
            return EnumSet.allOf(ExperimentVariant::class.java).let { variants ->
                runBlocking {
                    ExperimentVarValueFetch(
                        UiExperimentFlag.YODA_RECOMMENDATIONS
                    )
                }.let { key ->
                    variants.find { it.key == key } ?: variants.requireFirstEnum(ExperimentVariant::class.java)
                }
            }
        }

        /**
         * Not cached. Each read blocks on a fetch of DISH_EXPERIENCE and matches the result
         * against the RestaurantCollection keys.
         */
        override val collectionVariant: RestaurantCollection get() {
            return EnumSet.allOf(RestaurantCollection::class.java).let { variants ->
                runBlocking {
                    ExperimentVarValueFetch(
                        UiExperimentFlag.DISH_EXPERIENCE
                    )
                }.let { key ->
                    variants.find { it.key == key } ?: variants.requireFirstEnum(RestaurantCollection::class.java)
                }
            }
        }

        /**
         * Returns the raw remote string with no default argument. Every variant lookup in this
         * class calls it inside runBlocking, and the result is compared exactly against the enum
         * keys.
         */
        private suspend fun ExperimentVarValueFetch(
            feature: UiExperimentFlag
        ): String {
            return superAppExperiment.string(feature.key)
        }
    }
}
