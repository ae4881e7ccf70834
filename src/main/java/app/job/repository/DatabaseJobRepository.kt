package app.job.repository

import app.job.logging.JobLogger
import app.job.logging.Logging
import app.job.manager.JobRepository
import app.jobs.JobStore

internal class DatabaseJobRepository(
    private val queries: JobStore,
) : JobRepository {

    /**
     * Writes through as a delete and an INSERT, so a jobId already in the table gets the new data.
     */
    override fun put(jobId: String, data: String) {
        logger.info("storeJob = jobId: $jobId, data: $data")
        return queries.updateJob(jobId, data)
    }

    /**
     * The result is the data column of every row, in the order the select returns them.
     */
    override val allJobIds: List<String> get() {
        return queries.jobs.executeAsList().map { it.data }.also {
            logger.info("loadJobs = $it")
        }
    }

    override fun remove(jobId: String) {
        logger.info("remove = jobId: $jobId")
        return queries.deleteJob(jobId)
    }

    private val logger: JobLogger
        get() = Logging.instance.logger
}
