/*
 * Contract for a per-job condition: onOperationAdded receives the operation, and isMet reports
 * whether the condition holds for it.
 */
package app.job.constraint

import app.job.execution.JobRunner

interface JobConstraint {
    fun onOperationAdded(jobOperation: JobRunner)

    fun isMet(jobOperation: JobRunner): Boolean
}
