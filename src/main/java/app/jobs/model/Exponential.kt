/*
 * Backoff policy holding a starting delay in milliseconds, compared by value.
 */
package app.jobs.model

data class Exponential(val initialDelayMillis: Long): BackoffPolicy
