/*
 * Receives the network type each time the monitored connectivity changes.
 */
package app.network

import app.job.execution.NetworkType

interface NetworkListener {
    fun onNetworkChanged(type: NetworkType)
}
