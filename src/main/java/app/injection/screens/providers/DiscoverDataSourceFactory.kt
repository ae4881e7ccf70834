/*
 * Builds a new DiscoverDataSource each time paging asks for a fresh source.
 */
package app.injection.screens.providers

import androidx.paging.DataSource
import app.discover.view.HomeItem

class DiscoverDataSourceFactory : DataSource.Factory<String, HomeItem>() {
    override fun create(): DataSource<String, HomeItem> = DiscoverDataSource()
}
