/*
 * Builds the constraint list for one job from its JobInfo: every job gets a BaseConstraint,
 * required charging adds an OptionalConstraint, and any required network type adds a
 * NetworkConstraint.
 */
package app.job.constraint

import app.job.execution.RequiredNetworkType as Constraint
import app.job.manager.JobExecutor
import app.jobs.model.JobInfo
import app.network.NetworkMonitor

class ConstraintBuilder(
    private val jobExecutor: JobExecutor,
    private val networkStatusNotifier: NetworkMonitor
) : JobConstraintBuilder {
    override fun buildConstraints(jobInfo: JobInfo) = mutableListOf<JobConstraint>().apply {
        add(BaseConstraint())

        if (jobInfo.requireCharging) {
            add(OptionalConstraint())
        }

        // Example: requireCharging true with WIFI gives [BaseConstraint, OptionalConstraint,
        // NetworkConstraint]. Each job gets a new NetworkConstraint, which registers its own
        // listener. BaseConstraint and OptionalConstraint always report met, so only this one can
        // hold a job back.
        if (jobInfo.requiredNetworkType != Constraint.NOT_REQUIRED) {
            add(NetworkConstraint(jobExecutor, networkStatusNotifier))
        }
    }.toList()
}
