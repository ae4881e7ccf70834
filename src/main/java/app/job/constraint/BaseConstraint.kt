/*
 * A constraint that sets no condition: it ignores added operations and reports itself met for
 * every job.
 */
package app.job.constraint

import app.job.execution.JobRunner

class BaseConstraint : JobConstraint {
    override fun onOperationAdded(jobOperation: JobRunner) {}

    override fun isMet(jobOperation: JobRunner) = true
}
