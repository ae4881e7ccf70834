/*
 * Supplies the loyalty feature with the app services it depends on. provideLoyaltyDependencies
 * returns a private implementation that exposes the context, a callback that forwards analytics to
 * every tracker, a network config, an environment mode and locale, error logging and a
 * service-area StateFlow. When that implementation is constructed, its init block starts
 * collecting the city store in GlobalScope. Each non-null city is mapped to a service-area id,
 * with 1 used when the city has none, and that id is published into the state flow, which also
 * starts at 1.
 */
package app.di.modules

import android.content.Context
import app.analytics.adjust.TrackerGroup
import app.base.AnalyticsEvent
import app.base.AppConfig
import app.base.AppEnvironment
import app.base.Callback
import app.base.ErrorHandler
import app.base.LoyaltyDependencies
import app.bootstrap.config.ApplicationConfig
import app.bootstrap.config.Environment
import app.cache.inject.CityStore
import app.cache.inject.UserManager
import geo.City
import app.resources.LocaleManager
import com.calvator.loyalty.model.ServiceArea
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import okhttp3.Interceptor
import timber.log.Timber
import java.util.Locale

class LoyaltyIntegrationModule() {

    /**
     * Each call builds a new implementation, and each implementation starts its own city
     * collection.
     */
    fun provideLoyaltyDependencies(
        context: Context,
        trackersManager: TrackerGroup,
        userRepository: UserManager,
        cityRepository: CityStore,
        refreshTokenInterceptor: Interceptor,
        applicationConfig: ApplicationConfig
    ): LoyaltyDependencies {
        return DefaultLoyaltyDependencies(
            trackersManager,
            context,
            userRepository,
            refreshTokenInterceptor,
            applicationConfig,
            cityRepository
        )
    }

    private class DefaultLoyaltyDependencies(
        private val trackers: TrackerGroup,
        private val context: Context,
        private val userRepository: UserManager,
        private val refreshTokenInterceptor: Interceptor,
        private val applicationConfig: ApplicationConfig,
        private val cityRepository: CityStore
    ) : LoyaltyDependencies {
        /**
         * Seeded with id 1 so readers have a value before any city arrives, matching the fallback
         * used for cities without an id.
         */
        private val _userStatusStream: MutableStateFlow<ServiceArea> =
            MutableStateFlow(ServiceArea(id = 1))

        override fun context(): Context = context

        override fun serviceAreas(): StateFlow<ServiceArea>
            = _userStatusStream

        private val analytics: Callback = object : Callback { override fun accept(event: AnalyticsEvent) {
            // Every property value is turned into its string form, so a value of 3 reaches the
            // trackers as "3".
            val convertedProperties =
                event.properties.mapValues { (_, value) -> value.toString() }
            // Every tracker receives the same event name and the same converted attribute map.
            trackers.forEachTracker {
                it.trackCustomEvent(event.name.name, attributes = convertedProperties)
            }
        } }

        override fun getAnalytics(): Callback = analytics

        private val config: AppConfig = object : AppConfig {
            override val isDebug: Boolean
                get() = true
            // Read on each access, so this yields the current user's access token, or null when
            // there is no user or no token.
            override val appName: String?
                get() {
                    return userRepository.getUser()?.token?.accessToken
                }
            override val version: String
                get() {
                    return ""
                }
            override val settings: Interceptor
                get() = refreshTokenInterceptor
            // Read only outside debug, where the raw token is sent; isDebug is always true here.
            override val baseUrl: String
                get() = userRepository.getUser()?.token?.accessToken.orEmpty()
        }

        override fun networkConfig(): AppConfig = config

        private val environment: AppEnvironment = object : AppEnvironment {
            override val mode: AppEnvironment.Mode
                get() = when {
                    applicationConfig
                        .environment == Environment.STAGING -> AppEnvironment.Mode.QA
                    applicationConfig.environment == Environment.OVERRIDE -> AppEnvironment.Mode.OVERRIDE
                    else -> AppEnvironment.Mode.PROD
                }

            // Fetched from LocaleManager on every call rather than cached, so locale changes are
            // picked up.
            override fun locale(): Locale {
                return LocaleManager.getInstance().locale
            }
        }

        override fun loyaltyConfig(): AppEnvironment = environment

        /**
         * Errors are only logged through Timber and are not rethrown.
         */
        private val errorHandler: ErrorHandler = ErrorLogger()

        override fun errorHandler(): ErrorHandler = errorHandler

        /**
         * A hand-written Flow that wraps the source and emits each City as its serviceAreaId; a
         * city with a null id is emitted as 1.
         */
        class ServiceAreaFlowMapper(private val source: Flow<City>) : Flow<Int> {
            class ServiceAreaCollector(private val downstream: FlowCollector<Int>) : FlowCollector<City> {
                override suspend fun emit(value: City) {
                    downstream.emit(
                        value
                            .serviceAreaId
                            ?: 1
                    )
                }
            }
            /**
             * Collection is lazy: nothing is read from the source until a downstream collector
             * arrives, and each collector starts its own source collection.
             */
            override suspend fun collect(collector: FlowCollector<Int>) {
                source.collect(
                    collector = ServiceAreaCollector(collector)
                )
            }
        }

        /**
         * Holds the id to publish, and update writes it into the shared state flow as a new
         * ServiceArea.
         */
        class ServiceAreaUpdater(
            private val serviceArea: MutableStateFlow<ServiceArea>
        ) {
            /**
             * The starting value of 0 is never published, because init sets the id before every
             * update call.
             */
            var serviceAreaId: Int = 0
            fun update() {
                serviceArea.value = ServiceArea(id = serviceAreaId)
            }
        }

        /**
         * Kotlin runs initializers in declaration order, and _userStatusStream is declared above
         * this block, so the updater receives the initialized flow; placing this block higher
         * would hand it null.
         */
        init {
            val updater = ServiceAreaUpdater(_userStatusStream)
            // filterNotNull drops null emissions before mapping, and launchIn(GlobalScope) keeps
            // collecting with no lifecycle; the returned Job is discarded, so nothing here cancels
            // it.
            ServiceAreaFlowMapper(cityRepository.observeCities().filterNotNull()).onEach {
                updater.serviceAreaId = it
                updater.update()
            }.launchIn(GlobalScope)
        }
        class ErrorLogger : ErrorHandler {
            override fun handle(throwable: Throwable) {
                Timber.e(throwable)
            }
        }
    }
}
