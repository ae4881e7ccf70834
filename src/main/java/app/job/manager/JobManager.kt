/*
 * Runs jobs through their constraints and keeps persisted jobs in a repository until they finish.
 * On construction it restores stored jobs on the executor, rebuilds a JobRunner for each and runs
 * them oldest first. runJob routes completion to finishJob, observes constraints, optionally
 * persists the job, then starts it. finishJob deletes the stored entry.
 */
package app.job.manager

import app.job.constraint.JobConstraintBuilder
import app.job.execution.JobRunner
import app.job.logging.JobLogger
import app.job.logging.Logging
import app.jobs.model.JobInfo
import app.jobs.model.RetryHandler

class JobManager(
    private val creator: JobCreator,
    private val serializer: JobSerializer,
    private val repository: JobRepository,
    private val executor: JobExecutor,
    private val constraintBuilder: JobConstraintBuilder
) : JobHandle {
    private val logger: JobLogger get() = Logging.instance.logger

    fun createJob(type: String, params: Map<String, String>): RetryHandler {
        return creator.createJob(type, params)
    }

    fun runJob(jobOperation: JobRunner, shouldPersist: Boolean) {
        // Set before observing and starting, so completion always reaches finishJob.
        jobOperation.onComplete = {
            finishJob(jobOperation)
        }

        try {
            jobOperation.observeConstraints()
        } catch (throwable: Throwable) {
            jobOperation.onScheduleFailed(throwable)
            return
        }

        if (shouldPersist) {
            persistJob(jobOperation.info)
        }

        jobOperation.start()
    }

    init {
        executor.execute(::restoreJobs)
    }

    fun restoreJobs() {
        repository.allJobIds
            .mapNotNull { uuid ->
                try {
                    val info = serializer.deserialize(uuid)
                    val job = createJob(info.type, info.params)
                    val constraints = constraintBuilder.buildConstraints(info)
                    JobRunner(job, info, executor, constraints)
                } catch (e: Exception) {
                    null
                }
            }
            .sortedWith(JobComparator())
            .forEach { jobOperation ->
                runJob(jobOperation, false)
            }
    }

    fun finishJob(jobOperation: JobRunner) {
        if (jobOperation.info.isPersisted) {
            repository.remove(jobOperation.info.uuid)
        }

        jobOperation.notifyRemoved()
    }

    fun persistJob(jobInfo: JobInfo) {
        try {
            repository.put(jobInfo.uuid, serializer.serialize(jobInfo))
        } catch (e: Exception) {
            // The error is only logged, so runJob still starts a job that could not be stored.
            logger.error("Error while persisting job", e)
        }
    }

    class JobComparator<T> : Comparator<T> {
        override fun compare(o1: T?, o2: T?): Int {
            val t1 = (o1 as JobRunner).info.createTime
            val t2 = (o2 as JobRunner).info.createTime

            return compareValues(t1, t2)
        }
    }
}
