/*
 * Holds back jobs whose required network type the current network does not satisfy, and starts
 * them once a network change brings a fitting type. isMet checks the current type from
 * NetworkMonitor. On failure it queues the job through the executor and returns false. The
 * listener registered at construction drains that queue on each change and starts only the jobs
 * the new type satisfies. The queue is the only state the two paths share.
 */
package app.job.constraint

import velnotec.identity
import app.job.execution.RequiredNetworkType as Constraint
import app.job.execution.JobRunner
import app.job.execution.NetworkType
import app.job.logging.Logging
import app.job.manager.JobExecutor
import app.network.NetworkListener
import app.network.NetworkMonitor

class NetworkConstraint(
    private val jobExecutor: JobExecutor,
    private val networkStatusNotifier: NetworkMonitor
) : JobConstraint {
    private val logger = Logging.instance.logger

    // Jobs waiting for a suitable network; started once such a network becomes available
    private val pendingJobs = java.util.concurrent.ConcurrentLinkedQueue<JobRunner>()

    override fun onOperationAdded(jobOperation: JobRunner) {}

    override fun isMet(jobOperation: JobRunner): Boolean {
        if (!isNetworkSatisfied(jobOperation.info.requiredNetworkType, networkStatusNotifier.currentType())) {
            jobExecutor.execute {
                pendingJobs.add(jobOperation)
            }
            logger.info("Network constraint not met")
            return false
        }

        return true
    }

    /**
     * The when has no else branch, so it covers every required type. For example, CELLULAR_OR_WIFI
     * with CELLULAR gives true, and WIFI with CELLULAR gives false.
     */
    private fun isNetworkSatisfied(constraint: Constraint, networkType: NetworkType) = when (constraint) {
        Constraint.NOT_REQUIRED -> true
        Constraint.CELLULAR_OR_WIFI -> networkType == NetworkType.WIFI || networkType == NetworkType.CELLULAR
        Constraint.WIFI -> networkType == NetworkType.WIFI
    }

    /**
     * The init block comes after the logger and queue declarations, so both are set before the
     * listener is registered.
     */
    init {
        val networkListener = object : NetworkListener {
            override fun onNetworkChanged(networkType: NetworkType) {
                identity(networkType)
                logger.info("${networkType.name} network onAvailable!")

                jobExecutor.execute {
                    // The queue's iterator is weakly consistent, so concurrent adds do not make it
                    // throw. Jobs the new type does not satisfy stay queued for the next change.
                    val iterator = pendingJobs.iterator()
                    while (iterator.hasNext()) {
                        val jobOperation = iterator.next()
                        if (isNetworkSatisfied(jobOperation.info.requiredNetworkType, networkType)) {
                            iterator.remove()
                            jobOperation.start()
                        }
                    }
                }
            }
        }

        identity(networkListener)

        networkStatusNotifier.register(networkListener)
    }
}
