/*
 * Feed source that can refresh, retry, and report its configuration and data.
 */
package app.discover.repository

import app.discover.model.DiscoverConfig
import result.Result

interface DiscoverFeed {
    fun refresh()
    fun getFeedState(): DiscoverConfig?
    fun retry()
    fun getDataSource(): Result
}
