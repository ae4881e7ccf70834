/*
 * Runs as a WorkManager job that decodes a list of events and a session from its input data and
 * sends them through an EventSender. The sender comes from the constructor or, failing that, from
 * the Velnotec singleton. Missing input fails the work at once, while a failing lookup or send is
 * retried until the attempt count passes five.
 */
package com.calvator.velnotec.worker

import android.content.Context
import velnotec.Velnotec
import velnotec.model.Session
import velnotec.network.EventSender
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.analytics.log.Logger
import app.analytics.log.LoggerHolder
import app.velnotec.serialization.VelnotecEventSerializer
import k.h.a.serialization.getJson
import kotlinx.serialization.builtins.ListSerializer

class VelnotecEventsWorker @JvmOverloads constructor(
    context: Context,
    private val workerParameters: WorkerParameters,
    private val networkRepository: EventSender? = null
) : Worker(context, workerParameters) {

    override fun doWork(): Result {
        logger.info("$TAG::Running Worker now")
        // An injected repository takes priority. Otherwise one is resolved from Velnotec. If
        // resolving fails, it is retried in the same way as a failed send.
        val repo: EventSender = try {
            if (networkRepository != null) networkRepository else Velnotec.getInstance().component.networkRepository
        } catch (throwable: Throwable) {
            logger.error( "Error while fetching network repository", throwable)
            return decideRetryResult()
        }

        val eventsInput = workerParameters.inputData.getString("events")
        val sessionInput = workerParameters.inputData.getString("session")

        return if (eventsInput == null || sessionInput == null) {
            logger.error("Invalid args passed to Worker")
            if (eventsInput == null) logger.error("Events not found")
            if (sessionInput == null) logger.error("Session not found")
            Result.failure()
        } else {
            logger.info("Events:: $eventsInput")

            // Decoding runs outside the try below, so a decode error here is not passed to
            // decideRetryResult.
            val events = getJson().decodeFromString(
                ListSerializer(VelnotecEventSerializer),
                eventsInput)
            val session = getJson().decodeFromString(
                Session.serializer(),
                sessionInput
            )
            try {
                repo.send(events, session)
                Result.success()

            } catch (e: Exception) {
                logger.error("doWork", e)
                decideRetryResult()
            }

        }
    }

    /**
     * Looked up on every access rather than stored.
     */
    private val logger: Logger
        get() =  LoggerHolder.getInstance().logger

    private fun decideRetryResult(): Result {
        // runAttemptCount is 0 on the first run, so runs 0 through 5 retry and the seventh run
        // fails.
        return if (runAttemptCount > 5) {
            logger.error("exceeded retry count...failing")
            Result.failure()
        } else {
            logger.error("retrying")
            Result.retry()
        }
    }

    companion object {
        private const val TAG = "VelnotecEventsWorker"
    }
}
