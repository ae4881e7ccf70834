/*
 * Lets WorkManager build workers through registered WorkerProvider instances keyed by worker
 * class, and falls back to reflection when a class has no registered provider.
 */
package app.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Provider

class MapWorkerFactory(
    private val workerFactories: Map<Class<out ListenableWorker>, @JvmSuppressWildcards Provider<WorkerProvider>>
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // Throws ClassNotFoundException for an unknown name. The lookup below matches keys by
        // exact class equality, so a subclass of a registered key falls through to reflection.
        val workerClass = Class.forName(workerClassName).asSubclass(ListenableWorker::class.java)

        // Get provider from map
        val workerCreator = workerFactories.entries
            .firstOrNull { it.key == workerClass }
            ?.value

        // Without a registered provider, use the worker's (Context, WorkerParameters) constructor
        return if (workerCreator != null) {
            workerCreator.get().createWorker(appContext, workerParameters)
        } else {
            // Only the exact (Context, WorkerParameters) constructor is accepted, and a worker
            // without it fails with NoSuchMethodException, so this branch never returns null.
            workerClass.getDeclaredConstructor(Context::class.java, WorkerParameters::class.java)
                .newInstance(appContext, workerParameters)
        }
    }

}
