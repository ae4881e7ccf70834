/*
 * Keeps tracking and feed state in step with the current user. Each user the repository emits is
 * passed to the Appboy user and the user params, refreshes the feed, then sets up tracking and,
 * once per distinct user, updates the ad id. The stored "user_hash" is the only state kept between
 * runs, and it decides whether the ad id step runs again.
 */
package app.domain.managers

import android.annotation.SuppressLint
import app.bootstrap.config.ApplicationConfig
import app.cache.inject.UserManager
import app.coroutines.DispatcherProvider
import app.domain.tracking.AdIdProvider
import app.domain.tracking.TrackingCompletable
import app.domain.tracking.UpdateAdIdUseCaseContract
import app.domain.tracking.UserTrackingUseCase
import app.feed.FeedManager
import app.store.LocalStore
import app.storage.PrefsStore
import app.ui.util.addUserParams
import app.util.coroutines.launchScope
import com.adjust.sdk.AdjustCareem
import com.appboy.Appboy
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class UserUpdateManagerImpl(
    private val userRepository: UserManager,
    private val appboy: Appboy,
    private val featureManager: FeedManager,
    private val setupFirebaseUserTrackingInteractor: UserTrackingUseCase,
    private val updateBrazeUserAttributesInteractor: TrackingCompletable,
    private val updateAdIdUseCase: UpdateAdIdUseCaseContract,
    private val getAdIdInteractor: AdIdProvider,
    private val prefManager: PrefsStore,
    private val dispatchers: DispatcherProvider,
    private val appConfig: ApplicationConfig,
    private val experimentProvider: LocalStore
) : UserUpdateManager {

    @SuppressLint("CheckResult")
    override fun refresh() {
        launchScope(dispatchers.mainDispatcher) {
            // Each flowOn covers only the operators above it, back to the previous flowOn. So
            // observeUser runs on the main dispatcher while onEach runs on the default one.
            userRepository.observeUser()
                .flowOn(dispatchers.mainDispatcher)
                .onEach { user ->
                    if (!appConfig.runningSuperapp) {
                        appboy.changeUser(user.id)
                    }
                    addUserParams(user, appConfig, experimentProvider)
                    featureManager.refresh()
                }
                .flowOn(dispatchers.defaultDispatcher)
                .catch { Timber.e(it) }
                .collect { user ->
                    setupFirebaseUserTrackingInteractor.run(user)
                    updateBrazeUserAttributesInteractor.run()
                    // The stored hash is null until a run has reached the putString below.
                    val oldHash = prefManager.getString("user_hash", null)
                    // Skip the ad id update when the user has not changed since the last run
                    if (user.describe() == oldHash) return@collect
                    val adId = getAdIdInteractor.run()
                    val adjustId = AdjustCareem.getAdid()
                    // Both ids are needed. If either is missing, the update is skipped, but the
                    // hash below is still written, so the same user won't trigger another lookup.
                    if (adjustId != null && adId is AdIdProvider.Result.Success) {
                        updateAdIdUseCase.run(adId.id, adjustId)
                    }
                    prefManager.putString("user_hash", user.describe())
                }
        }
    }
}
