/*
 * Contract for turning one JobInfo into the list of constraints that apply to that job.
 */
package app.job.constraint

import app.jobs.model.JobInfo

interface JobConstraintBuilder {
    fun buildConstraints(jobInfo: JobInfo): List<JobConstraint>
}
