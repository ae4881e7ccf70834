package velnotec.di

import velnotec.AnalyticsModule
import app.analytics.util.DispatcherProvider
import app.analytics.storage.EventSink
import k.h.a.cache.CacheLocation
import velnotec.events.EventBatcher
import velnotec.events.FlushCallback
import velnotec.events.SessionState
import velnotec.events.SessionTracker
import velnotec.events.ValidationCallbacks
import k.h.a.job.JobCreator
import k.h.a.job.ScheduleConfiguration
import app.velnotec.measurement.Utf8SizeEstimator
import sdk.kmp.analytics.storage.memory.provider.MemoryStorageProvider
import velnotec.network.EventSender
import velnotec.network.NetworkRepository
import k.h.a.platform.SystemConfigurationMapper
import velnotec.schedule.DelayedEventScheduler
import velnotec.schedule.EventBatchListener
import velnotec.schedule.ListenerProvider
import velnotec.schedule.SchedulersProvider
import k.h.a.serialization.getJson
import analytics.service.EventService
import analytics.service.SessionRecoveryService
import analytics.service.SessionService
import analytics.service.UserIdentityService
import velnotec.storage.dao.EventStoreImpl
import velnotec.storage.dao.SessionStoreImpl
import velnotec.storage.mapper.EventMapper
import velnotec.storage.mapper.MapPropertiesMapper
import velnotec.storage.repository.RepositoryFactoryImpl
import velnotec.storage2.EventStorage
import velnotec.storage2.StorageProvider
import velnotec.time.TimeProvider
import velnotec.validation.DefaultEventValidator
import velnotec.validation.PropertyValidator
import app.job.manager.JobManagerComponent
import app.job.repository.StorageType
import app.network.NetworkMonitor

/**
 * The internal component that wires together the Velnotec services.
 */
class VelnotecComponent(
    val platformDependencyComponent: AnalyticsModule,
    /**
     * The API instance used for network communication.
     */
    private val velnotecApi: EventSink,
    /**
     * The time provider for time tracking
     */
    private val timeProvider: TimeProvider,
    /**
     * The network monitor to use; when null, the one of the platform component is used.
     */
    private val networkMonitor: NetworkMonitor?,
    /**
     * Configuration type to select whether local events and sessions are kept on disk or in memory.
     */
    storageConfiguration: CacheLocation,
    /**
     * Configuration to schedule event background sync frequency.
     */
    val scheduleConfiguration: ScheduleConfiguration,
    /**
     * Provides the listener that receives flushed event batches.
     */
    private val eventSchedulerFactory: ListenerProvider,
) {

    /**
     * One instance is shared by sessionStore, SystemConfigurationMapper and JobCreator.
     */
    private val ioScheduler by lazy { getJson() }


    /**
     * Goes through storageProvider on first access, so storageConfiguration decides which store is
     * returned.
     */
    val eventStorage: EventStorage by lazy {
        storageProvider.eventStorage
    }

    /**
     * Eager properties below are set in declaration order during construction. scheduler reads
     * config, so this delegate must stay declared above it.
     */
    val config: SchedulersProvider by lazy { DispatcherProvider() }

    /**
     * An implementation of PropertyValidator
     */
    private val propertyValidator = PropertyValidator(Utf8SizeEstimator())


    /**
     * An implementation of EventBatcher
     */
    private val eventBatcher = EventBatcher()

    /**
     * An implementation of EventValidator
     */
    private val eventValidator = DefaultEventValidator(propertyValidator)

    /**
     * An implementation of EventScheduler
     */
    private val scheduler = DelayedEventScheduler(config)

    private val sessionStore by lazy { MapPropertiesMapper(ioScheduler)  }

    /**
     * Created only on first access from the DISK stores. This class never calls
     * createDatabaseProvider for MEMORY.
     */
    private val analyticsConfig by lazy { platformDependencyComponent.createDatabaseProvider().database }

    /**
     * Built without a listener, so sent counts are not reported anywhere.
     */
    val  networkRepository: EventSender by lazy { NetworkRepository(velnotecApi) }


    /**
     * References sessionState, which is declared later. This works because lazy bodies run on
     * first access, after every delegate has been set.
     */
    val sessionTrackerProvider: SessionTracker by lazy {
        EventService(
            eventStorage,
            eventBatcher,
            eventBatchListener,
            eventValidator,
            scheduler,
            networkRepository,
           sessionState,
            timeProvider,
            config)
    }

    private val eventPersister by lazy { EventStoreImpl(analyticsConfig,sessionStore) }
    private val sessionRepository by lazy { EventMapper(sessionStore) }
    private val eventProcessor by lazy { SessionStoreImpl(analyticsConfig,sessionStore, serializer = SystemConfigurationMapper(ioScheduler)) }
    /**
     * An implementation of StorageProvider
     */
    private val storageProvider: StorageProvider by lazy {
        // The when covers every CacheLocation value, so adding a value stops compilation until it
        // is mapped here.
        when (storageConfiguration) {
            CacheLocation.DISK -> {
                RepositoryFactoryImpl(
                    eventProcessor,
                    eventPersister,
                    sessionRepository
                )
            }

            CacheLocation.MEMORY -> MemoryStorageProvider()
        }
    }

    /**
     * An implementation of FlushCallback
     */
    val flushCallbackHandle: FlushCallback by lazy {
        // Receives the same eventStorage, sessionState and eventService instances as the other
        // services.
        SessionRecoveryService(
            eventStorage,
            sessionState,
            sessionTrackerProvider,
            config)
    }

    /**
     * An implementation of ValidationCallbacks
     */
    val validationListener: ValidationCallbacks by lazy { UserIdentityService(eventValidator, sessionState) }


    /**
     * An implementation of SessionState
     */
    private val sessionState: SessionState by lazy {
        // Session storage comes from the same storageProvider as eventStorage, so sessions and
        // events share one CacheLocation.
        SessionService(
            platformDependencyComponent.createDeviceInfo(),
            storageProvider.sessionStorage,
            config,
            timeProvider,
        )
    }


    /**
     * An internal listener for reporting events to the network at the completion of an EventDispatcher cycle.
     */
    private val eventBatchListener: EventBatchListener by lazy {
        // Read from eventSchedulerFactory on first use, not at construction.
        eventSchedulerFactory.listener
    }

    private val storageMode: StorageType by lazy {
        // Maps CacheLocation one-to-one onto StorageType for the job manager.
        when (storageConfiguration) {
            CacheLocation.DISK -> StorageType.DISK
            CacheLocation.MEMORY -> StorageType.MEMORY
        }
    }


    /**
     * An implementation of JobBatch used to monitor and perform background job
     */
    private val jobHandle = run {
        // An explicitly passed networkMonitor takes precedence. The platform's monitor is
        // requested only when it is null.
        JobManagerComponent(
            platformDependencyComponent.createEventTracker(),
            networkMonitor ?: platformDependencyComponent.createSettingsStore(),
            JobCreator(ioScheduler, networkRepository,scheduleConfiguration),
            storageMode
        ).createJobStorage()
    }
}
