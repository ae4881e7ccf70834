// Stand-in for androidx.paging:paging-rxjava2, which no registry here serves: an Observable of
// PagedList built with the served paging 2 classes. Each subscription builds a list from a new
// DataSource of the factory; when that data source is invalidated, a new list is built (on paging's
// IO executor) and emitted. Lists notify on the main thread and load on paging's IO executor.
// Written from the app's caller (app/paging/RxPagedListFactory.kt).
package androidx.paging.rxjava2

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.paging.DataSource
import androidx.paging.PagedList
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class RxPagedListBuilder<Key : Any, Value : Any>(
    private val dataSourceFactory: DataSource.Factory<Key, Value>,
    private val config: PagedList.Config
) {
    fun buildObservable(): Observable<PagedList<Value>> = Observable.create { emitter -> Emission(emitter).start() }

    private inner class Emission(private val emitter: ObservableEmitter<PagedList<Value>>) :
        DataSource.InvalidatedCallback {
        private var dataSource: DataSource<Key, Value>? = null
        private var currentList: PagedList<Value>? = null

        fun start() {
            emitter.setCancellable {
                synchronized(this) {
                    dataSource?.removeInvalidatedCallback(this)
                    dataSource = null
                }
            }
            emitNext()
        }

        override fun onInvalidated() {
            if (!emitter.isDisposed) ArchTaskExecutor.getIOThreadExecutor().execute { emitNext() }
        }

        private fun emitNext() {
            val list = synchronized(this) {
                if (emitter.isDisposed) {
                    null
                } else {
                    dataSource?.removeInvalidatedCallback(this)
                    val source = dataSourceFactory.create()
                    source.addInvalidatedCallback(this)
                    dataSource = source
                    // A rebuilt list starts where the previous one was (for keyed sources).
                    @Suppress("UNCHECKED_CAST")
                    val initialKey = currentList?.lastKey as Key?
                    PagedList.Builder(source, config)
                        .setNotifyExecutor(ArchTaskExecutor.getMainThreadExecutor())
                        .setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor())
                        .setInitialKey(initialKey)
                        .build()
                        .also { currentList = it }
                }
            } ?: return
            emitter.onNext(list)
        }
    }
}
