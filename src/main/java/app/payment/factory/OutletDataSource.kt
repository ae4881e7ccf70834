package app.payment.factory

import app.delivery.food.outlet.data.OutletDataRepository
import outlet.OutletListItem
import g.w.e_2
import kotlinx.coroutines.runBlocking

class OutletDataSource(private val repository: OutletDataRepository) : e_2<String, OutletListItem>() {

    override fun r(params: e_2.e_3<String>, callback: e_2.c<String, OutletListItem>) {
        // The first page is loaded synchronously.
        runBlocking {
            // runBlocking holds the calling thread until this fetch finishes.
            val page = repository.fetchOutletData()
            // With placeholders, the page goes out with offset 0 and both page keys. Otherwise
            // both keys are null.
            if (page.isSupportPlaceHolder)
                callback.a(page.list, 0, page.list.size, page.prevPage, page.nextPage)
            else
                callback.b(page.list, null, null)
        }
    }

    override fun p(params: e_2.f_2<String>, callback: e_2.a<String, OutletListItem>) {
        with(repository.getOutletData(params.a)) {
            callback.a(list, nextPage)
        }
    }

    override fun q(params: e_2.f_2<String>, callback: e_2.a<String, OutletListItem>) {
    }
}
