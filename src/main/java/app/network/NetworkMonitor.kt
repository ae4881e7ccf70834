/*
 * Abstracts reading the current network type and subscribing to its changes.
 */
package app.network

import app.job.execution.NetworkType

interface NetworkMonitor {
    fun currentType(): NetworkType
    fun register(listener: NetworkListener)
}
