/*
 * Presenter for the promo block: it takes an updater, reloads, and shows promo errors.
 */
package app.basket.promo

import mirorex.CartItem
import mirorex.Updater
import app.resources.Presenter

interface PromoPresenter : Presenter<PromoScreen>, PromoActions {

    fun setUpdater(updater: Updater)

    fun reload()

    fun setError(error: CartItem.Promo.PromoStatus.Error)
}
