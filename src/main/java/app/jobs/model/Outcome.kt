/*
 * Sealed result type; Success and Failure are its implementations here.
 */
package app.jobs.model

sealed interface Outcome
