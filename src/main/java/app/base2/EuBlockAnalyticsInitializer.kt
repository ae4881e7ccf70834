/*
 * Starts analytics in the background once an EU-block check says the user is not blocked, and on
 * each login refreshes user info, service tiles and the local store. initialize opens two
 * independent GlobalScope coroutines: one runs the block check and then turns on the
 * crash-reporting agents and Firebase collection, and the other registers a session listener that
 * calls onLogin. Uncaught coroutine failures go to LoggingExceptionHandler, which only logs them.
 */
package app.base2

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import k.h.p.c.analytics.CrashReportingBridge
import app.auth.AuthEvent
import app.bootstrap.ContextInitializer
import app.location.area.LocationResult
import app.store.LocalStore
import superapp.core.eublock.EuBlockDataSource
import app.identity.UserSessionBroadcaster
import app.location.LocationSource
import app.core.preferences.UserInfoRepository
import tiles.repo.network.ServiceTilesRepository
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext

/**
 * Starts the analytics agents unless the user is EU-blocked, and refreshes
 * user related data when the user logs in.
 */
internal class EuBlockAnalyticsInitializer(
    private val euBlockProvider: dagger.Lazy<EuBlockDataSource>,
    private val analyticsAgents: dagger.Lazy<Set<@JvmSuppressWildcards CrashReportingBridge>>,
    private val userSessionBroadcaster: dagger.Lazy<UserSessionBroadcaster>,
    private val userInfoRepository: dagger.Lazy<UserInfoRepository>,
    private val serviceTileRepo: dagger.Lazy<ServiceTilesRepository>,
    private val experimentProvider: dagger.Lazy<LocalStore>,
    private val locationProvider: dagger.Lazy<LocationSource>
) : ContextInitializer {

    /**
     * Passed the CoroutineExceptionHandler key, so adding it to a scope makes it the handler for
     * uncaught failures there.
     */
    private val exceptionHandler = LoggingExceptionHandler(CoroutineExceptionHandler)

    @SuppressLint("CheckResult", "MissingPermission")
    override fun initialize(context: Context) {
        // GlobalScope gives no parent job, so a failed EU check does not cancel the session
        // subscription, and the reverse also holds.
        val scope = GlobalScope + exceptionHandler
        scope.launch {
            val blockEU = euBlockProvider.get().checkEuBlock()
            // Analytics only run for users that are not EU-blocked
            if (blockEU.status != "blocked") {
                // Each agent is started with the same context that initialize received.
                analyticsAgents.get().forEach { it.initialize(context) }
                FirebaseAnalytics.getInstance(context)
                    .setAnalyticsCollectionEnabled(true)
            }
        }
        scope.launch { subscribeToUserSessionUpdates() }
    }

    /**
     * The key is a constructor parameter, so the element is only used as a handler when it is
     * given the CoroutineExceptionHandler key.
     */
    private class LoggingExceptionHandler(key: CoroutineContext.Key<*>) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.e(
                EuBlockAnalyticsInitializer::class.simpleName,
                "Caught exception in coroutine",
                exception
            )
        }
    }

    suspend fun subscribeToUserSessionUpdates() {
        // Only LOGIN_EVENT triggers work; other events are ignored.
        userSessionBroadcaster.get().addListener { authEvent: AuthEvent ->
            when (authEvent) {
                AuthEvent.LOGIN_EVENT -> {
                    // Catching Throwable keeps a failed login refresh from reaching the
                    // broadcaster's listener call.
                    try {
                        onLogin()
                    } catch (throwable: Throwable) {
                        Log.e(
                            EuBlockAnalyticsInitializer::class.simpleName,
                            "Caught exception on login",
                            throwable
                        )
                    }
                }

                else -> Unit
            }
        }
    }

    suspend fun onLogin() {
        // Runs on Dispatchers.Default so the user-info and tile fetches can run in parallel.
        withContext(Dispatchers.Default) {
            try {
                val userInfoDeferred: Deferred<*> = async { userInfoRepository.get().refreshGet() }
                val sttDeferred = async {
                    // Tiles are fetched only when the location source returns
                    // LocationResult.Available; any other result gives null, and the tile step is
                    // skipped.
                    val availableLocation =
                        locationProvider.get().getNetworkStatus() as? LocationResult.Available
                    availableLocation?.run { serviceTileRepo.get().getAllServiceTiles(availableLocation.location) }
                }
                // Both fetches must finish before the store sync, and a failure in either one
                // skips the sync.
                userInfoDeferred.await()
                sttDeferred.await()
                experimentProvider.get().sync()
            } catch (ex: Exception) {
                Log.e(
                    EuBlockAnalyticsInitializer::class.simpleName,
                    "Error in onLoginCallback",
                    ex
                )
            }
        }
    }
}
