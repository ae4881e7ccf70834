/*
 * Starts three user-info listeners in the background when the app initializes, each in its own
 * coroutine on GlobalScope. Each listener is resolved from its Provider inside its coroutine, so
 * nothing is built until that coroutine runs. The FCM listener is resolved only when the config
 * enables Firebase. All three share one handler that logs uncaught failures, and because
 * GlobalScope has no parent job, one failing launch does not cancel the others.
 */
package app.injection.factories

import android.content.Context
import android.util.Log
import app.bootstrap.ContextInitializer
import app.bootstrap.config.ApplicationConfig
import javax.inject.Provider
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

class UserInfoSyncInitializer(
    private val analyticsUserInfoListener: Provider<AnalyticsUserInfoListener>,
    private val fcmSyncerUserInfoListener: Provider<FcmSyncerUserInfoListener>,
    private val experimentUserInfoListener: Provider<ExperimentUserInfoListener>,
    private val applicationConfig: ApplicationConfig,
) : ContextInitializer {

    private val exceptionHandler: CoroutineExceptionHandler = ExceptionLoggingHandler()

    override fun initialize(context: Context) {
        // Adding the handler to the scope's context makes every launch below inherit it. Without
        // it, an uncaught exception would fall through to the platform's default
        // uncaught-exception handling.
        val scope = GlobalScope + exceptionHandler

        scope.launch {
            analyticsUserInfoListener.get().subscribe()
        }
        scope.launch {
            experimentUserInfoListener.get().subscribe()
        }
        scope.launch {
            // FCM syncing only runs when the config enables it
            if (applicationConfig.analytics.enableFirebase) {
                fcmSyncerUserInfoListener.get().subscribe()
            }
        }
    }

    private class ExceptionLoggingHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        /**
         * It only logs. The failed coroutine stays finished and subscribe is not retried.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.e(
                UserInfoSyncInitializer::class.simpleName,
                "Caught exception in coroutine",
                exception,
            )
        }
    }
}
