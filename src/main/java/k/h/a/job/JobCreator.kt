/*
 * Maps a job type string to a runnable job; only "event_job_type" is known and yields an
 * EventUploadJob sharing this creator's Json, sender and schedule configuration.
 */
package k.h.a.job

import kotlinx.serialization.json.Json
import velnotec.network.EventSender
import app.job.manager.JobCreator as JobFactory
import app.jobs.model.RetryHandler

class JobCreator(
    private val json: Json,
    private val networkRepository: EventSender,
    private val scheduleConfiguration: ScheduleConfiguration,
) : JobFactory {
    override fun createJob(type: String, params: Map<String, String>): RetryHandler = when (type) {
        "event_job_type" -> {
            EventUploadJob(json, networkRepository, params, scheduleConfiguration)
        }

        else -> throw Error("No Job !")
    }
}
