package app.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

/**
 * Creates a worker for the given context and parameters.
 */
interface WorkerProvider {
    /**
     * WorkManager expects a fresh worker instance on every call, never a reused one.
     */
    fun createWorker(context: Context, params: WorkerParameters): ListenableWorker
}
