/*
 * Base for the paging sources below: keyed by a page-path string, it gives each instance a lazily
 * built injection component and makes backward loads do nothing.
 */
package app.listing.paging

import androidx.paging.PageKeyedDataSource
import app.res.strings.AppComponentHolder
import app.discover.feed.DiscoverFeedFactory

abstract class BasePagingSource<T : Any> : PageKeyedDataSource<String, T>() {


    val service by lazy (
        mode = LazyThreadSafetyMode.SYNCHRONIZED,
        initializer = {
            AppComponentHolder.component().plus(DiscoverFeedFactory)
        }
    )

    // Only forward paging is supported.
    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, T>) {

    }
}
