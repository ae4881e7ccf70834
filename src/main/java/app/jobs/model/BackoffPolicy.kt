/*
 * Sealed interface for backoff choices; Exponential, NoBackoff and Retry implement it.
 */
package app.jobs.model

sealed interface BackoffPolicy
