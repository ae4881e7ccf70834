/*
 * Runs a WorkManager coroutine job that forces a Firebase Remote Config refresh through the
 * injected helper. The nested Factory keeps one helper and builds a new worker for each request
 * with the context and parameters it is given, so all runs share that helper.
 */
package com.calvator.superapp.core.experiment.providers.firebase

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.work.WorkerProvider
import app.experiment.factory.RefreshFirebaseRemoteConfigHelper

internal class RefreshRemoteConfigWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val refreshFirebaseRemoteConfigHelper: RefreshFirebaseRemoteConfigHelper,
) : CoroutineWorker(context, workerParams) {

    class Factory(
        private val refreshFirebaseRemoteConfigHelper: RefreshFirebaseRemoteConfigHelper,
    ) : WorkerProvider {
        override fun createWorker(
            appContext: Context,
            params: WorkerParameters
        ): ListenableWorker {
            return RefreshRemoteConfigWorker(
                context = appContext,
                workerParams = params,
                refreshFirebaseRemoteConfigHelper = refreshFirebaseRemoteConfigHelper
            )
        }
    }

    override suspend fun doWork(): Result {
        return try {
            // Any exception from the refresh is logged and ends the run as failure, not retry; a
            // normal return counts as success.
            refreshFirebaseRemoteConfigHelper.refresh(forceRefresh = true)
            Result.success()
        } catch (e: Exception) {
            Log.e("RefreshRemoteConfigWork", "Failed refresh of Firebase Remote Config worked", e)
            Result.failure()
        }
    }

    companion object
}
