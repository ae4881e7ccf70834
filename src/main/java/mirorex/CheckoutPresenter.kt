/*
 * Gathers the basket, promo, donation, address, payment and order-placing callbacks into one
 * presenter bound to a CartContent view, adding dish-change, basket-load and no-contact title
 * entry points.
 */
package mirorex

import app.basket.promo.PromoActions
import app.checkout.proceed.PlaceOrderCallbacks
import app.checkout.support.validation.AddressActions
import app.resources.Presenter
import basket.donations.DonationActions
import k.h.n.f.m.a.basket.BasketListener
import payment.card.form.PayEvents

interface CheckoutPresenter : BasketListener, PromoActions, DonationActions, AddressActions, PayEvents,
    PlaceOrderCallbacks, Presenter<CartContent> {
    fun onDishChanged()

    fun setNoContactDeliveryTitle(title: String)

    fun loadBasket()
}
