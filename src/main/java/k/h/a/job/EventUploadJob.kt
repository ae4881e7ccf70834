/*
 * Runs one event upload job: it decodes the event list and the session from JSON strings in its
 * params map, sends both through the EventSender, and reports Success or Failure to the callback.
 * decide picks the retry backoff for a thrown error, and publish logs the final outcome.
 * JobCreator hands the params map through unchanged, so whoever schedules the job must store both
 * values under PARAM_EVENTS and PARAM_SESSION.
 */
package k.h.a.job

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import app.analytics.log.Logger
import app.analytics.log.LoggerHolder
import velnotec.model.Session
import velnotec.network.EventSender
import app.velnotec.serialization.VelnotecEventSerializer as AnalyticsEventSerializer
import app.jobs.model.BackoffPolicy
import app.jobs.model.Exponential as ExponentialBackoff
import app.jobs.model.Failure
import app.jobs.model.NoBackoff
import app.jobs.model.Outcome
import app.jobs.model.OutcomeListener
import app.jobs.model.RetryHandler
import app.jobs.model.Success

class EventUploadJob(
    private val json: Json,
    private val networkRepository: EventSender,
    private val params: Map<String, String>,
    private val scheduleConfiguration: ScheduleConfiguration,
) : RetryHandler {
    /**
     * kotlinx.serialization's SerializationException extends IllegalArgumentException, so
     * malformed event or session JSON gets NoBackoff; any other error retries with exponential
     * backoff seeded by the configured timeout, 5000 ms by default.
     */
    override fun decide(error: Throwable): BackoffPolicy {
        return when (error) {
            is IllegalArgumentException -> NoBackoff
            else -> {
                ExponentialBackoff(scheduleConfiguration.getTimeoutMillis())
            }
        }
    }

    override fun subscribe(callback: OutcomeListener): Unit {
        // A missing key makes the as String cast throw; like decode and send errors, it is caught
        // here and passed to the callback as Failure instead of escaping.
        return try {
            val events = json.decodeFromString(
                ListSerializer(AnalyticsEventSerializer),
                params[EventUploadJob.PARAM_EVENTS] as String
            )
            val session = json.decodeFromString(Session.serializer(), params[EventUploadJob.PARAM_SESSION] as String)
            networkRepository.send(events, session)
            callback.onOutcome(Success)
        } catch (ex: Exception) {
            logger.error("Error while running job", ex)
            callback.onOutcome(Failure(ex))
        }
    }

    override fun publish(result: Outcome) {
        when (result) {
            is Success -> {
                logger.info("onRemove Job with result: Success")
            }

            is Failure -> {
                logger.error("onRemove Job with result: ", result.error)
            }
        }
    }

    /**
     * Read from the LoggerHolder singleton on every access rather than stored.
     */
    val logger: Logger
        get() = LoggerHolder.getInstance().logger

    companion object {
        const val PARAM_EVENTS = "events"
        const val PARAM_SESSION = "session"
    }
}
