/*
 * Passes flushed events to WorkManager. Each flush is split into Data batches by EventBatcher, and
 * each batch is enqueued as its own one-time VelnotecEventsWorker request. That request waits for
 * a connected network. An exception while splitting or enqueueing is logged and not rethrown, so
 * batches queued before it stay queued.
 */
package app.velnotec.worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.analytics.log.LoggerHolder
import velnotec.model.VelnotecEvent
import velnotec.model.Session
import velnotec.schedule.EventBatchListener
import com.calvator.velnotec.worker.VelnotecEventsWorker

class WorkEventSender(private val context: Context) : EventBatchListener {

    private val logger
        get() = LoggerHolder.getInstance().logger

    /**
     * Goes up by one for each enqueued batch and keeps counting across flushes on this instance.
     */
    private var batchIndex: Int = 0

    override fun onEventsFlushed(events: List<VelnotecEvent>, session: Session) {
        try {
            val eventBatcher = EventBatcher()
            val workManager = WorkManager.getInstance(context)
            // A new WorkManager lookup happens on each flush, and batches are enqueued in the
            // order EventBatcher returns them.
            eventBatcher.splitIntoBatches(events, session).forEach { enqueueWork(workManager, it) }
        } catch (ex: Exception) {
            logger.error("Something went wrong while sending events", ex)
        }
    }

    private fun enqueueWork(workManager: WorkManager, data: Data) {
        // The worker only runs once the device has a connected network.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val request: OneTimeWorkRequest =
            OneTimeWorkRequest
                .Builder(VelnotecEventsWorker::class.java)
                .setConstraints(constraints)
                .addTag("VelnotecEventsWorker_Tag")
                .setInputData(data)
                .build()

        // REPLACE cancels pending work with the same name, so the index and request id suffix
        // keeps each batch under its own name.
        workManager
            .enqueueUniqueWork(
                "VelnotecEventsWorker_Prefix_${batchIndex}_${request.id}",
                ExistingWorkPolicy.REPLACE,
                request
            )
        batchIndex++
    }
}
