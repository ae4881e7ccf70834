/*
 * Backoff policy whose delay is a mutable var, defaulting to zero milliseconds.
 */
package app.jobs.model

data class Retry(var delayMillis: Long = 0L): BackoffPolicy
