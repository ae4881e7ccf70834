/*
 * Drives the gold details screen by keeping one ViewState in a relay that views read through
 * viewStates. On creation it reads the first loyalty status, derives gold progress and whether the
 * gold animation should play, logs an analytics event and merges the result into the state. It
 * also watches the service area while loading is on, and for each area fetches gold FAQs and
 * how-it-works content, merging each into the state. Every update copies the current state, so
 * fields set from other sources are kept.
 */
package k.h.l.gold

import android.annotation.SuppressLint
import app.analytics2.RewardsAnalytics
import app.base.Store
import app.loyalty.faq.FaqRepository
import app.loyalty.logging.ThrowableLogger
import app.loyalty.store.LoyaltyStore
import app.loyalty.user.LoyaltyUserService
import com.calvator.loyalty.howitworks.model.HowItWorks
import com.calvator.loyalty.model.Faq
import com.calvator.loyalty.model.HowItWorksMoreInfo
import com.calvator.loyalty.model.ServiceArea
import com.calvator.loyalty.model.UserStatus
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asObservable
import loyalty.howitworks.HowItWorksService

@SuppressLint("RxSubscribeOnError")
class GoldDetailsPresenter(
    private val serviceAreaFlow: Flow<ServiceArea>,
    private val faqsService: FaqRepository,
    private val howItWorksService: HowItWorksService,
    private val loyaltyStore: LoyaltyStore,
    private val loyaltyUserService: LoyaltyUserService,
    private val loyaltyEventLogger: RewardsAnalytics,
    private val loyaltyExceptionLogger: ThrowableLogger
) : Store<GoldDetailsView>() {

    /**
     * The relay starts with a default ViewState, so the non-null assertion in currentViewState
     * holds; viewStates drops consecutive states that are equal by data-class equality.
     */
    private val viewStateRelay = BehaviorRelay.createDefault(ViewState())
    val viewStates = viewStateRelay.distinctUntilChanged()
    fun currentViewState(): ViewState = viewStateRelay.value!!

    /**
     * Starts true, so service areas are observed from creation until hideLoading is called.
     */
    private val loadingSubject = BehaviorSubject.createDefault(true)

    init {
        disposables.add(
            loyaltyUserService.observeStatus()
                .firstOrError()
                .subscribe { status ->
                    val requiredRides = status.rideDetails?.required ?: 15
                    val completedRides = status.rideDetails?.completed ?: 0
                    val userIsGold = status.status == UserStatus.GOLD

                    // Example: a gold user with 12 of 10 rides counts as achieved; a gold user
                    // with 9 of 10 does not, nor does a non-gold user with any count.
                    val goldAchievedForTheMonth = userIsGold && completedRides >= requiredRides
                    // The animation is requested only while the store reports it unseen;
                    // refreshLoyaltyStore marks it shown.
                    val shouldStartAnimation =
                        goldAchievedForTheMonth && !loyaltyStore.hasSeenGoldAnimation()

                    loyaltyEventLogger.trackGoldDetails(
                        goldStatus = userIsGold,
                        requiredRides = requiredRides,
                        completedRides = completedRides
                    )

                    emitViewState(
                        currentViewState().copy(
                            userIsGold = userIsGold,
                            goldAchievedInMonth = goldAchievedForTheMonth,
                            shouldShowBecomeGoldAnim = shouldStartAnimation,
                            completedRides = completedRides,
                            requiredRides = requiredRides,
                            description = status.description ?: "",
                            expiryDate = status.expiryDate ?: ""
                        )
                    )
                }
        )

        // Service areas are only observed while the subject holds true
        disposables.add(
            loadingSubject
                .switchMap {
                    // switchMap disposes the previous area stream on each toggle, so false stops
                    // area updates and true subscribes to the flow anew.
                    if (it) serviceAreaFlow.asObservable()
                    else Observable.empty<ServiceArea>()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        onServiceArea(it)
                    },
                    {
                        // An error ends this whole subscription, so later loading toggles no
                        // longer restart area observation.
                        loyaltyExceptionLogger.e(it)
                    }
                )
        )
    }

    fun refreshLoyaltyStore() {
        loyaltyStore.markGoldAnimationShown()
    }

    /**
     * faqsLoading starts true and turns false once FAQs arrive, even when the fetch failed and the
     * list is empty.
     */
    data class ViewState(
        val userIsGold: Boolean = false,
        val goldAchievedInMonth: Boolean = false,
        val shouldShowBecomeGoldAnim: Boolean = false,
        val completedRides: Int = 0,
        val requiredRides: Int = 0,
        val description: String = "",
        val expiryDate: String = "",
        val partnerBenefitsLoading: Boolean = true,
        val partnerBenefits: List<PartnerBenefit> = emptyList(),
        val faqsLoading: Boolean = true,
        val faqs: List<Faq> = emptyList(),
        val howItWorks: HowItWorks? = null
    )

    @SuppressLint("RxSubscribeOnError")
    fun loadFaqs(area: ServiceArea) {
        faqsService.getGoldFaqs(area.id)
            .onErrorReturn {
                loyaltyExceptionLogger.e(it)
                emptyList()
            }
            .subscribe { faqs ->
                emitViewState(currentViewState().copy(faqs = faqs, faqsLoading = false))
            }
    }

    @SuppressLint("RxSubscribeOnError")
    fun loadHowItWorks(area: ServiceArea) {
        // Launches a coroutine on subject; its result replaces howItWorks in whatever state is
        // current when it completes.
        subject.launch {
            val howItWorks = howItWorksService.getGoldHowItWorks(area.id)
            emitViewState(currentViewState().copy(howItWorks = howItWorks))
        }
    }

    fun onHowItWorksInfo(info: HowItWorksMoreInfo?) {
        loyaltyEventLogger.trackTapHiwItemGold()
        // The tap is tracked even when info is null; the view call happens only when both info and
        // the current value are non-null.
        info?.let { value?.showHowItWorksMoreInfo(it) }
    }

    /**
     * Both loads start independently and each copies the latest state, so their updates may arrive
     * in either order.
     */
    private fun onServiceArea(area: ServiceArea) {
        loadHowItWorks(area)
        loadFaqs(area)
    }

    /**
     * Stops area observation; FAQ or how-it-works loads already started still finish and update
     * the state.
     */
    fun hideLoading() {
        loadingSubject.onNext(false)
    }

    fun showLoading() {
        loadingSubject.onNext(true)
    }

    /**
     * Equal consecutive states pushed here are filtered out by viewStates.
     */
    fun emitViewState(viewState: ViewState) {
        viewStateRelay.accept(viewState)
    }
}
