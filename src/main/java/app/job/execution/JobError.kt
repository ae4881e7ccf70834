/*
 * Failure type used when a retry policy cancels a job.
 */
package app.job.execution

internal class JobError(
    error: Throwable,
) : JobException()
