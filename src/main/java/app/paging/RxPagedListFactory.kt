/*
 * Turns a data source factory and a paging config into an Observable of PagedList through
 * RxPagedListBuilder.
 */
package app.paging

import androidx.paging.DataSource
import androidx.paging.PagedList
import androidx.paging.rxjava2.RxPagedListBuilder
import io.reactivex.Observable

class RxPagedListFactory {

    fun <K : Any, V : Any> createObservable(
        dataSourceFactory: DataSource.Factory<K, V>,
        config: PagedList.Config
    ): Observable<PagedList<V>> {
        // The builder emits a fresh PagedList each time the current data source is invalidated.
        return RxPagedListBuilder(dataSourceFactory, config)
            .buildObservable()
    }
}
