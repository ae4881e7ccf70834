/*
 * Builds BasketUpdater instances that share one repository, dispatcher provider and Gson, each
 * starting from the given basket and callback and using the default delayer.
 */
package mirorex

import basket.repository.BasketRepository
import app.coroutines.DispatcherProvider
import com.google.gson.Gson
import orderfood.donations.model.Basket

class BasketUpdaterFactory(
    private val basketRepository: BasketRepository,
    private val dispatchers: DispatcherProvider,
    private val gson: Gson,
) : UpdaterFactory {

    override fun createUpdater(basket: Basket, notification: (Result<Basket>) -> Unit): Updater {
        return BasketUpdater(basket, notification, basketRepository,
            dispatchers,
            gson)
    }

}
