/*
 * Callback receiving an Outcome; RetryHandler.subscribe accepts instances of it.
 */
package app.jobs.model

interface OutcomeListener {
    fun onOutcome(outcome: Outcome)
}
