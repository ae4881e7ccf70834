/*
 * Creates an Updater for a basket and its notification callback.
 */
package mirorex

import orderfood.donations.model.Basket

interface UpdaterFactory {
    fun createUpdater(
        basket: Basket,
        notification: (Result<Basket>) -> Unit,
    ): Updater
}
