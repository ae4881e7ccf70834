package app.jobs.model

/**
 * One shared instance, so identity and equality checks always agree.
 */
object Success: Outcome
