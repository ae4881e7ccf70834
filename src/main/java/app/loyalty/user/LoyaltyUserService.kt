/*
 * Holds the user's loyalty status in a StateFlow seeded from LoyaltyStore and exposes it as an Rx
 * Observable on the main thread. A GlobalScope collector started in init combines the latest
 * service area with a refresh trigger and fetches from LoyaltyApi on the IO dispatcher. Each
 * success is saved and tracked, while failures go to the ErrorHandler and keep the prior status.
 */
package app.loyalty.user

import app.base.ErrorHandler
import app.analytics2.RewardsAnalytics
import app.loyalty.api.LoyaltyApi
import app.loyalty.store.LoyaltyStore
import com.calvator.loyalty.model.ServiceArea
import com.calvator.loyalty.model.UserLoyaltyStatus
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.withContext

class LoyaltyUserService(
        private val loyaltyStore: LoyaltyStore,
        private val loyaltyService: LoyaltyApi,
        private val serviceAreaFlow: Flow<ServiceArea>,
        private val userLanguage: () -> String,
        private val eventLogger: RewardsAnalytics,
        private val exceptions: ErrorHandler
) {

    /**
     * Conflated, so refresh requests arriving before the collector runs merge into a single fetch.
     */
    private val refreshTrigger = Channel<Unit>(Channel.CONFLATED)
    private val statusFlow = MutableStateFlow(loyaltyStore.loadUserLoyaltyStatus())

    init {
        // After the first trigger, a new service area also causes a fetch.
        serviceAreaFlow.combine(refreshTrigger.receiveAsFlow()) { sa, _ -> sa.id }.onEach { serviceAreaId ->
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    loyaltyService.getLoyaltyStatus(serviceAreaId, userLanguage())
                }
            }
            result.getOrNull()?.let { status ->
                loyaltyStore.saveUserLoyaltyStatus(status)
                eventLogger.trackUserStatusUpdated(status)
            }
            result.exceptionOrNull()?.let(exceptions::handle)
            // On first launch with no cached status and a failed fetch, observers receive a
            // default UserLoyaltyStatus.
            statusFlow.value = result.getOrNull() ?: statusFlow.value ?: UserLoyaltyStatus()
        }.catch {
            exceptions.handle(it)
        }.launchIn(GlobalScope)

        // A cached status skips the startup fetch until requestRefresh is called.
        if (statusFlow.value == null) {
            refreshTrigger.trySend(Unit)
        }
    }

    /**
     * filterNotNull hides the initial null while the first fetch is pending.
     */
    fun observeStatus(): Observable<UserLoyaltyStatus> =
            statusFlow.filterNotNull().asObservable().observeOn(AndroidSchedulers.mainThread())

    /**
     * Attempts to trigger a state refresh, no guarantee anything will happen
     */
    fun requestRefresh(): Boolean {
        // true means the signal was queued, not that a fetch happened or succeeded.
        return refreshTrigger.trySend(Unit).isSuccess
    }
}
