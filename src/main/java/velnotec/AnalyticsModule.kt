/*
 * Builds the platform-backed collaborators from the single Context held by PlatformDependency: a
 * database provider, a batch listener, a database holder, a network monitor and the device-info
 * context. Each call constructs a new instance, and the open methods can be overridden to supply
 * other implementations.
 */
package velnotec

import velnotec.network.EventSender
import velnotec.schedule.EventBatchListener
import velnotec.schedule.SchedulersProvider
import k.h.a.job.ScheduleConfiguration
import velnotec.storage.DatabaseProvider
import velnotec.storage.DatabaseProviderImpl
import app.velnotec.worker.WorkEventSender
import app.jobs.ContextDatabaseHolder
import app.jobs.DatabaseHolder
import app.network.ConnectivityMonitor
import app.network.NetworkMonitor

open class AnalyticsModule(
    private val platformDependency: PlatformDependency
) {
    open fun createDatabaseProvider(): DatabaseProvider = DatabaseProviderImpl(platformDependency.context)

    /**
     * Returns a WorkEventSender built from the context alone.
     */
    open fun createScheduleProvider(
        networkRepository: EventSender,
        schedulersProvider: SchedulersProvider,
        scheduleConfiguration: ScheduleConfiguration
    ): EventBatchListener = WorkEventSender(platformDependency.context)

    open fun createEventTracker(): DatabaseHolder = ContextDatabaseHolder(platformDependency.context)

    /**
     * Despite its name, this returns a ConnectivityMonitor typed as NetworkMonitor.
     */
    fun createSettingsStore(): NetworkMonitor = ConnectivityMonitor(platformDependency.context)

    fun createDeviceInfo(): VelnotecContext = DeviceInfoCollector(platformDependency.context)
}
