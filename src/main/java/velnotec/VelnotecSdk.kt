/*
 * Process-wide holder that collects a configuration, a platform dependency and an optional session
 * manager, then builds one Velnotec lazily on first access. configure only fills holders that are
 * still empty. requireVelnotec checks that a configuration exists before it triggers the build.
 * The build sets up logging, creates the component through the overridable createComponent, stores
 * it in componentHolder, and applies three configuration values to the new Velnotec.
 */
package velnotec

import velnotec.di.VelnotecComponent
import k.h.a.job.ScheduleConfiguration
import app.analytics.log.LeveledLogger
import app.analytics.log.LogLevel
import app.analytics.log.Logger
import app.analytics.log.LoggerHolder
import k.h.a.logging.LoggerAdapter
import app.job.logging.Logging
import app.network.NetworkMonitor as SessionManager
import kotlinx.atomicfu.AtomicRef
import kotlinx.atomicfu.atomic

open class VelnotecSdk {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls build the instance once.
     */
    private val velnotec: Lazy<Velnotec> = lazy { buildVelnotec() }
    val componentHolder: AtomicRef<VelnotecComponent?> = atomic(null)
    private val configurationHolder: AtomicRef<Configuration?> = atomic(null)
    private val platformHolder: AtomicRef<PlatformDependency?> = atomic(null)
    private val sessionManagerHolder: AtomicRef<SessionManager?> = atomic(null)

    // Only the first configuration is kept.
    fun configure(
        configuration: Configuration,
        platformDependency: PlatformDependency,
        sessionManager: SessionManager?
    ) {
        configurationHolder.compareAndSet(null, configuration)
        platformHolder.compareAndSet(null, platformDependency)
        // Each holder is set independently: a configure call that passed a null sessionManager
        // lets a later call still fill it. After the build, none of these holders is read again.
        sessionManagerHolder.compareAndSet(null, sessionManager)
    }

    fun requireVelnotec(): Velnotec {
        // Checked up front because buildVelnotec dereferences the holders with !!.
        check(configurationHolder.value != null) { "Velnotec not configured" }
        return getVelnotec()
    }

    fun getVelnotec(): Velnotec = velnotec.value

    private fun buildVelnotec(): Velnotec {
        // Reaching this through getVelnotec before configure throws NullPointerException. lazy
        // does not cache a failed build, so the next access retries.
        val configuration = configurationHolder.value!!

        // Logging is set up before the component is created.
        setupLogging(configuration.logger, configuration.logLevel)

        val platformDependency = platformHolder.value!!
        val analyticsComponent = createComponent(
            configuration, platformDependency, sessionManagerHolder.value
        )
        // Only the first component is kept. It is set before the Velnotec instance exists.
        componentHolder.compareAndSet(null, analyticsComponent)
        // The cache size goes to setLogLevel, the buffer time to setSessionStart and the event
        // source to setEventSource. Velnotec forwards these to setEventCount, setSessionTimeout
        // and setUserId.
        return Velnotec(analyticsComponent).apply {
            setLogLevel(configuration.maxEventCacheSize)
            setSessionStart(configuration.maxEventCacheBufferTime)
            setEventSource(configuration.eventSource)
        }
    }

    /**
     * Open, so a subclass can return a different component.
     */
    open fun createComponent(
        configuration: Configuration,
        platformDependency: PlatformDependency,
        sessionManager: SessionManager?
    ): VelnotecComponent = VelnotecComponent(
        AnalyticsModule(platformDependency),
        configuration.velnotecApi,
        configuration.timeProvider,
        sessionManager,
        configuration.storageConfiguration,
        ScheduleConfiguration(
            configuration.maxRetryCount,
            configuration.initialRetryDelayTime
        ),
        configuration.eventSchedulerFactory
    )

    fun setupLogging(logger: Logger, logLevel: LogLevel) {
        val leveledLogger = LeveledLogger(logger)
        leveledLogger.level = logLevel
        LoggerHolder.getInstance().logger = leveledLogger
        // Logging.instance receives the original logger through LoggerAdapter, not the
        // LeveledLogger wrapper.
        Logging.instance.logger = LoggerAdapter(logger)
    }

    companion object {
        /**
         * Created when the companion initializes and never reassigned, so getInstance always
         * returns the same object.
         */
        private val instance = atomic(VelnotecSdk())

        fun getInstance(): VelnotecSdk {
            return instance.value
        }
    }
}
