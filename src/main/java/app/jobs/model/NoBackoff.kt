/*
 * Singleton backoff policy with no delay data, shared by every use.
 */
package app.jobs.model

object NoBackoff: BackoffPolicy
