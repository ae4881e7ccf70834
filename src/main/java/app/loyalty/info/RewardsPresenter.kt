package app.loyalty.info

import android.annotation.SuppressLint
import app.base.Store
import app.analytics2.RewardsAnalytics
import app.loyalty.faq.FaqRepository
import loyalty.howitworks.HowItWorksService
import app.loyalty.logging.ThrowableLogger
import loyalty.rewards.RewardsService
import loyalty.reward.banners.BannerService
import app.loyalty.user.LoyaltyUserService
import com.calvator.loyalty.howitworks.model.HowItWorks
import com.calvator.loyalty.model.Faq
import com.calvator.loyalty.model.HowItWorksMoreInfo
import com.calvator.loyalty.model.ServiceArea
import com.calvator.loyalty.model.UserLoyaltyStatus
import com.calvator.loyalty.model.UserStatus
import com.calvator.loyalty.reward.model.BurnOptionCategory
import com.calvator.loyalty.reward.model.NotificationBanner
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.flow.StateFlow

/**
 * Presenter that turns user status, burn options, FAQs, how-it-works content and banners into one
 * ViewState stream, and forwards taps to the attached RewardsNavigator after tracking an analytics
 * event.
 */
class RewardsPresenter(private val serviceAreaFlow: StateFlow<ServiceArea>,
                       private val faqsService: FaqRepository,
                       private val howItWorksService: HowItWorksService,
                       private val loyaltyUserService: LoyaltyUserService,
                       private val rewardsService: RewardsService,
                       private val bannerService: BannerService,
                       private val eventLogger: RewardsAnalytics,
                       private val exceptionLogger: ThrowableLogger) : Store<RewardsNavigator>() {

    /**
     * Starts with a default ViewState, so the non-null assertion in currentState holds; every
     * update copies the latest state and pushes it back through this relay.
     */
    private val viewStateSubject = BehaviorRelay.createDefault(ViewState())
    private val currentState get() = viewStateSubject.value!!
    /**
     * distinctUntilChanged uses data class equality, so a copy equal to the previous state is not
     * re-emitted.
     */
    val viewStateStream: Observable<ViewState> = viewStateSubject.distinctUntilChanged()

    // Service area updates are only followed while the subject holds true.
    private val loadingSubject = BehaviorSubject.create<Boolean>().apply {
        // switchMap drops the old inner stream on every new value. A StateFlow replays its current
        // area on subscribe, so each true, such as the one sent from reloadAllData, reloads all
        // four data sets for the current area at once. False switches to an empty stream and stops
        // further reloads.
        disposables.add(switchMap { if (it) serviceAreaFlow.asObservable() else Observable.empty<ServiceArea>() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onServiceAreaChanged, exceptionLogger::logThrowable))
    }

    init {
        // Asks for fresh status once at construction; the result comes in through observeStatus,
        // which attach subscribes to.
        loyaltyUserService.requestRefresh()
    }

    override fun attach(value: RewardsNavigator) {
        super.attach(value)
        // Each call adds another status subscription to disposables.
        disposables.add(loyaltyUserService.observeStatus()
                .subscribe(::applyUserStatus, ::showError))
    }

    @SuppressLint("RxSubscribeOnError")
    private fun loadHowItWorks(area: ServiceArea) {
        subject.launch {
            val howItWorks = howItWorksService.getBasicHowItWorks(area.id)
            // The copy is taken after the suspend call returns, so fields written by the other
            // loads in the meantime are kept.
            emitState(currentState.copy(howItWorks = howItWorks))
        }
    }

    fun onBannerClicked(banner: NotificationBanner) {
        // The id is stored first so that, if no loaded category holds the option yet,
        // applyBurnOptions can still open it when burn options arrive.
        setDeeplinkBurnOptionId(banner.burnOptionId)
        // Only the categories already in state are searched here.
        selectDeeplinkOption(currentState.burnOptionCategories)
        subject.launch {
            bannerService.updateBannerVisit(banner.bannerId)
        }
    }

    fun onGoldStatusClicked() {
        eventLogger.trackTapGoldCta()
        value?.showGoldDetail()
    }

    fun onHistoryClicked() {
        eventLogger.trackTapHistory()
        value?.showHistory()
    }

    fun onHowItWorksMoreInfoClicked(info: HowItWorksMoreInfo?) {
        eventLogger.trackTapHiwItemBasic()
        // A null info still records the tap but opens nothing.
        info?.let { value?.showHowItWorksMoreInfo(it) }
    }

    fun onPointsClicked() {
        eventLogger.trackTapPoints()
        // Opens the same screen as onHistoryClicked, under a different analytics event.
        value?.showHistory()
    }

    private fun onServiceAreaChanged(area: ServiceArea) {
        // These four loads run independently, and each one writes only its own fields of the
        // state.
        loadHowItWorks(area)
        loadFaqs(area)
        loadBurnOptions(area)
        loadBanners(area)
    }

    fun hideLoading() {
        // Stops following service area changes; loads that have already started still finish and
        // emit.
        loadingSubject.onNext(false)
    }

    fun showLoading() {
        loadingSubject.onNext(true)
    }

    fun onVoucherWalletClicked() {
        eventLogger.trackTapMyVouchers()
        value?.showVoucherWallet()
    }

    fun reloadAllData() {
        // Both loading flags are raised before the reload; applyUserStatus or showError clears
        // pointsLoading, and applyBurnOptions or setLoadingError clears burnOptionsLoading.
        emitState(currentState.copy(pointsLoading = true, burnOptionsLoading = true))
        refreshUserStatus()
        loadingSubject.onNext(true)
    }

    fun refreshUserStatus() {
        loyaltyUserService.requestRefresh()
    }

    fun resetDeeplink() {
        setDeeplinkBurnOptionId(0)
    }

    fun setDeeplinkBurnOptionId(burnOptionId: Int) {
        // Mutates the var on the current state object in place, so no new state is emitted and
        // observers are not notified.
        currentState.deeplinkBurnOptionId = burnOptionId
    }

    private fun emitState(state: ViewState) {
        viewStateSubject.accept(state)
    }

    private fun showError(error: Throwable) {
        exceptionLogger.reportThrowable(error)
        // Only pointsLoading is cleared; the previous points and status values stay in the state.
        emitState(currentState.copy(pointsLoading = false))
    }

    private fun applyUserStatus(loyaltyStatus: UserLoyaltyStatus) {
        with(loyaltyStatus) {
            val rideDetails = rideDetails
            // A missing rideDetails yields 0 completed and 0 required rides; description falls
            // back to an empty string.
            emitState(currentState.copy(statusMessage = description.orEmpty(),
                    completedRides = rideDetails?.completed ?: 0,
                    requiredRides = rideDetails?.required ?: 0,
                    userIsGold = status == UserStatus.GOLD,
                    pointsLoading = false,
                    points = points,
                    pointsExpiryDate = loyaltyStatus.pointsExpiryDate,
                    pointsExpiringInNextPeriod = loyaltyStatus.pointsExpiringInNextPeriod))
        }
    }

    private fun setLoadingError(error: Throwable) {
        exceptionLogger.reportThrowable(error)
        emitState(currentState.copy(burnOptionsLoading = false, burnOptionsLoadingError = error))
    }

    private fun applyBurnOptions(result: List<BurnOptionCategory>) {
        // The deeplink is resolved before the new categories are emitted.
        if (hasDeeplinkBurnOption()) {
            selectDeeplinkOption(result)
        }
        // The flag is true only if at least one category holds an option, so two empty categories
        // give false.
        emitState(currentState.copy(hasBurnOptions = result.flatMap(
                { it.burnOptions }).isNotEmpty(), burnOptionsLoading = false,
                burnOptionCategories = result, burnOptionsLoadingError = null))
    }

    /**
     * Zero means no deeplink is pending; resetDeeplink writes zero back.
     */
    fun hasDeeplinkBurnOption(): Boolean = currentState.deeplinkBurnOptionId != 0

    // Opens the burn option whose id matches the pending deeplink id and clears that id.
    fun selectDeeplinkOption(result: List<BurnOptionCategory>) {
        // Each option is paired with its category because the detail screen takes both; on
        // duplicate ids the first match in category order wins.
        val selectedOption = result.flatMap { category -> category.burnOptions.map { Pair(it, category) } }
                .firstOrNull { it.first.id == currentState.deeplinkBurnOptionId }
        if (selectedOption != null) {
            // The id is cleared before navigating, so a later burn options load does not open the
            // same detail screen again.
            resetDeeplink()
            this.value?.goToRewardsDetail(selectedOption.first, selectedOption.second)
        }
    }

    private fun loadBanners(area: ServiceArea) {
        subject.launch {
            val banner = bannerService.getBanner(area.id)
            emitState(currentState.copy(
                    notificationBanner = banner
            ))
        }
    }

    private fun loadBurnOptions(area: ServiceArea) {
        // On error, the previous categories stay in state and only the error and the loading flag
        // change.
        rewardsService.getBurnOptions(area.id).subscribe(::applyBurnOptions,
                ::setLoadingError)
    }

    @SuppressLint("RxSubscribeOnError")
    private fun loadFaqs(area: ServiceArea) {
        // Any error is logged and replaced with an empty list, so faqs becomes empty instead of
        // failing the stream.
        faqsService.getRewardsFaqs(area.id)
                .onErrorReturn {
                    exceptionLogger.logThrowable(it);
                    emptyList<Faq>()
                }
                .subscribe { emitState(currentState.copy(faqs = it)) }
    }

    /**
     * Both loading flags and hasBurnOptions start true and keep those values until the first
     * results or errors overwrite them.
     */
    data class ViewState(val statusMessage: String = "",
                         val completedRides: Int = 0,
                         val requiredRides: Int = 0,
                         val userIsGold: Boolean = false,
                         val pointsLoading: Boolean = true,
                         val points: Int = 0,
                         val pointsExpiryDate: Long? = null,
                         val pointsExpiringInNextPeriod: Int? = null,
                         val hasBurnOptions: Boolean = true,
                         val burnOptionsLoading: Boolean = true,
                         val burnOptionCategories: List<BurnOptionCategory> = emptyList(),
                         val burnOptionsLoadingError: Throwable? = null,
                         val faqs: List<Faq> = emptyList(),
                         var deeplinkBurnOptionId: Int = 0,
                         val howItWorks: HowItWorks? = null,
                         val notificationBanner: NotificationBanner? = null)
}
