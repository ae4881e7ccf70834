/*
 * Base type for the job runner's own exception types.
 */
package app.job.execution

internal abstract class JobException: Throwable()
