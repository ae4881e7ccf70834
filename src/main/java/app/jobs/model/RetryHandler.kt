/*
 * Contract mapping a throwable to a nullable BackoffPolicy and publishing outcomes to listeners.
 */
package app.jobs.model

interface RetryHandler {
    fun decide(throwable: Throwable): BackoffPolicy?
    fun subscribe(listener: OutcomeListener)
    fun publish(outcome: Outcome)
}
