/*
 * Outcome carrying a Throwable; as a plain class it compares by identity.
 */
package app.jobs.model

class Failure(val error: Throwable): Outcome
