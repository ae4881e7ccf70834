/*
 * A constraint that accepts every job: it ignores added operations and always reports itself met,
 * so it never delays a job.
 */
package app.job.constraint

import app.job.execution.JobRunner

class OptionalConstraint : JobConstraint {
    override fun onOperationAdded(jobOperation: JobRunner) {}

    override fun isMet(jobOperation: JobRunner) = true
}
