/*
 * Keeps job data in a StateMap keyed by jobId, so putting an existing jobId replaces its data.
 */
package app.job.repository

import app.job.logging.JobLogger
import app.job.logging.Logging
import app.job.manager.JobRepository
import app.state.collections.StateMap

internal class InMemoryJobRepository : JobRepository {
    private val store = StateMap<String, String>()

    override fun put(jobId: String, data: String) {
        logger.info("JobInMemoryRepositoryImpl::storeJob = jobId: $jobId, data: $data")
        store[jobId] = data
    }

    override val allJobIds: List<String> get() {
        // Returns the stored data strings, not the jobId keys.
        return store.values.toList()
    }

    override fun remove(jobId: String) {
        logger.info("JobInMemoryRepositoryImpl::remove = jobId: $jobId")
        store.remove(jobId)
    }

    private val logger: JobLogger
        get() = Logging.instance.logger
}
