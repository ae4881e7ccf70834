/*
 * Runs a WorkManager coroutine job that forces a token refresh through the injected refresher. The
 * nested Factory keeps one refresher and builds a new worker for each request with the context and
 * parameters it is given.
 */
package com.calvator.superapp.core.identity

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.work.WorkerProvider
import app.identity.DisposableTokenRefresher

internal class TokenRefreshWorker(
    context: Context,
    private val disposableTokenRefresher: DisposableTokenRefresher,
    workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams) {

    class Factory(
        private val disposableTokenRefresher: DisposableTokenRefresher,
    ) : WorkerProvider {
        override fun createWorker(
            appContext: Context,
            params: WorkerParameters
        ): ListenableWorker {
            // Arguments follow the constructor's order, with the refresher between the context and
            // the params.
            return TokenRefreshWorker(appContext, disposableTokenRefresher, params)
        }
    }

    /**
     * A false result from the refresher fails the work without a retry. Every run passes
     * force as true.
     */
    override suspend fun doWork(): Result {
        // Exceptions from the refresher are not caught here and propagate out of doWork.
        return if (disposableTokenRefresher.run(force = true)) {
            Result.success()
        } else {
            Result.failure()
        }
    }
}
