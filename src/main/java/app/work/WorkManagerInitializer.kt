/*
 * Initializes WorkManager with the map-based worker factory; WorkManager.initialize throws
 * IllegalStateException if WorkManager is already initialized, so this must run once.
 */
package app.work

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import app.bootstrap.ContextInitializer

class WorkManagerInitializer(
    private val workManagerFactory: MapWorkerFactory
) : ContextInitializer {

    override fun initialize(context: Context) {
        val configBuilder = Configuration.Builder()
        configBuilder.setWorkerFactory(workManagerFactory)
        WorkManager.initialize(context, configBuilder.build())
    }

}
