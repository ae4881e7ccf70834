/*
 * Drives one job through runs, retries and completion. Once started, it runs the job on the
 * executor whenever all constraints pass, and the job answers through onOutcome. A success may
 * rerun the job at once or finish it by run count. A failure spends a retry under the job's
 * backoff policy or finishes, and finish calls onComplete.
 */
package app.job.execution

import app.job.constraint.JobConstraint
import app.job.logging.Logging
import app.job.manager.JobExecutor
import app.jobs.model.BackoffPolicy
import app.jobs.model.Exponential as ExponentialBackoff
import app.jobs.model.Retry as FixedBackoff
import app.jobs.model.Failure
import app.jobs.model.JobInfo
import app.jobs.model.NoBackoff
import app.jobs.model.Outcome
import app.jobs.model.OutcomeListener
import app.jobs.model.RetryHandler
import app.jobs.model.Success
import kotlinx.atomicfu.atomic

class JobRunner internal constructor(
    val job: RetryHandler,
    info: JobInfo,
    private val executor: JobExecutor,
    private val constraints: List<JobConstraint>,
) : OutcomeListener {

    private val infoState = atomic(info)
    private val lastErrorState = atomic<Throwable?>(null)

    private val startedState = atomic(false)
    private val finishedState = atomic(false)

    private val onCompleteState = atomic<() -> Unit>({})

    internal val logger
        get() = Logging.instance.logger

    fun start() {
        logger.info("Job has been started by the system")
        // This must be set before finish is called, because finish only marks the runner finished
        // while isStarted is true.
        isStarted = true
        runJob()
    }

    override fun onOutcome(result: Outcome) {
        // Outcomes that arrive after finish are dropped.
        if (isFinished) return
        when (result) {
            is Success -> onSuccess()
            is Failure -> onFailure(result.error)
        }
    }

    fun onScheduleFailed(error: Throwable) {
        logger.info("Job has not been scheduled due to ${error.message}")

        lastError = error

        job.publish(Failure(error))
    }

    private fun onFailure(e: Throwable) {
        logger.info("Job completed with error ${e.message}")

        lastError = e

        if (info.retries > 0) {
            // A null decision from the job counts as NoBackoff, which cancels the job.
            handleRetryStrategy(job.decide(e) ?: NoBackoff, e)
        } else {
            finish()
        }
    }

    private fun onSuccess() {
        logger.info("Job completed successfully")
        lastError = null

        // Resetting the repetition makes the next exponential backoff start again from its initial
        // delay.
        info = info.copy(currentRepetition = 0)

        // Example with maxRun 3 and interval 0: runCount 1 gives 2 < 3, so runCount becomes 2 and
        // the job runs again. The next success gives 3 >= 3 and finishes, and runJob then returns
        // early.
        if (info.runCount + 1 >= info.maxRun) {
            finish()
        }

        if (info.interval == 0L) {
            info = info.copy(runCount = info.runCount + 1)
            runJob()
        }
    }

    /**
     * Increments currentRepetition, then scales the base delay. With 1000 ms, repetitions 1, 2 and
     * 3 give 1000, 3000 and 4500 ms.
     */
    fun exponentialBackoff(backoffMillis: Long): Long {
        info = info.copy(currentRepetition = info.currentRepetition + 1)
        return when (info.currentRepetition) {
            1 -> backoffMillis
            else -> (backoffMillis * (info.currentRepetition * 1.5)).toLong()
        }
    }

    private fun handleRetryStrategy(strategy: BackoffPolicy, e: Throwable) {
        when (strategy) {
            is NoBackoff -> {
                lastError = JobError(e)
                logger.info("RetryStrategy: Cancel")
                finish()
            }

            is FixedBackoff -> {
                info = info.copy(retries = info.retries - 1)
                // The logged count adds back the retry just spent.
                logger.info("RetryStrategy: Retry, delayMillis: ${strategy.delayMillis}, remaining retries: ${info.retries + 1}")
                when (strategy.delayMillis) {
                    // A zero delay reruns the job directly instead of going through
                    // executeDelayed.
                    0L -> runJob()
                    else -> scheduleRetry(strategy.delayMillis)
                }
            }

            is ExponentialBackoff -> {
                info = info.copy(retries = info.retries - 1)
                val delayMillis = exponentialBackoff(strategy.initialDelayMillis)
                logger.info("RetryStrategy: Exponential, delayMillis: $delayMillis, remaining retries: ${info.retries + 1}")
                scheduleRetry(delayMillis)
            }
        }
    }

    private fun scheduleRetry(delay: Long) {
        executor.executeDelayed(delay) { runJob() }
    }

    private fun runJob() {
        if (isFinished) return
        // When a constraint is unmet, nothing here schedules another attempt.
        if (!areConstraintsMet()) {
            logger.info("Job cannot run now. Execution is postponed")
            return
        }
        logger.info("Job is running")
        // The job runs on the executor and reports back to this runner through onOutcome.
        executor.execute {
            job.subscribe(this@JobRunner)
        }
    }

    fun finish() {
        logger.info("Job will not run anymore")
        if (isStarted) {
            isFinished = true
            isStarted = false
        }
        // onComplete runs even when the runner was never started.
        onComplete()
    }

    fun notifyRemoved() {
        // lastError is null after a success, so removal then publishes Success. A cancelled retry
        // publishes the JobError wrapper.
        val result = lastError?.let { Failure(it) } ?: Success
        logger.info("Job is removed from the queue result=$result")
        job.publish(result)
    }

    private fun areConstraintsMet(): Boolean {
        // Stops at the first unmet constraint, and an empty list counts as met.
        constraints.forEach {
            if (!it.isMet(this)) {
                return false
            }
        }
        return true
    }

    internal fun observeConstraints() {
        constraints.forEach {
            it.onOperationAdded(this)
        }
    }

    var info: JobInfo
        get() = infoState.value
        set(value) { infoState.value = value }

    var onComplete: () -> Unit
        get() = onCompleteState.value
        set(value) { onCompleteState.value = value }

    var lastError: Throwable?
        get() = lastErrorState.value
        set(value) { lastErrorState.value = value }

    var isStarted: Boolean
        get() = startedState.value
        set(value) { startedState.value = value }

    var isFinished: Boolean
        get() = finishedState.value
        set(value) { finishedState.value = value }
}
