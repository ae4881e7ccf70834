/*
 * Builds the checkout button's state from a basket and a delivery address: the label, and an error
 * message when the basket is below the restaurant minimum. createPaymentState combines
 * buildButtonLabel and buildMinOrderMessage into one CtaPlacementItem. The label depends on login
 * state, the minimum order and the address status from AddressMapper. Prices are formatted with
 * the restaurant's currency.
 */
package app.checkout.proceed

import api.model.AddressItem
import app.android.AppResources
import app.cache.inject.UserManager
import mirorex.CartItem.Address.AddressError as LocationStatus
import app.checkout.support.validation.AddressMapper
import app.orderfood.navigation.StringResources
import app.pricing.PriceFormatterFactory
import cta.placement.CtaPlacementItem
import orderfood.donations.model.Basket

class BasketPaymentMapper(
    private val res: AppResources,
    private val priceMapper: PriceFormatterFactory,
    private val addressMapper: AddressMapper,
    private val userRepository: UserManager
) : PaymentStateFactory {
    override fun createPaymentState(basket: Basket, location: AddressItem) = CtaPlacementItem(text = buildButtonLabel(basket, location), error = buildMinOrderMessage(basket))

    fun formatTotal(basket: Basket) = priceMapper.formatterFor(basket.restaurant.currency).formatPrice(basket.price.total)

    private fun buildMinOrderMessage(basket: Basket): CharSequence = if (!basket.isAboveMinimum) {
        // A null minOrder is formatted as 0.0. A basket above the minimum gets an empty error.
        res.formatString(StringResources.basket_minOrderValidationTitle, priceMapper.formatterFor(basket.restaurant.currency).formatPrice(basket.restaurant.minOrder?.toDouble() ?: 0.0))
    } else ""

    /**
     * Login is checked first, so a signed-out user sees the sign-in text even when the basket is
     * below the minimum.
     */
    private fun buildButtonLabel(basket: Basket, location: AddressItem): CharSequence = if (!userRepository.isLoggedIn()) res.getString(StringResources.checkout_signInAndPlaceOrder)
    else if (basket.isAboveMinimum) {
        // INCOMPLETE asks the user to add an address, while DOOR_MISSING and OUT_AREA ask them to
        // update it. Any other status gives the plain place-order text. The text is then followed
        // by a space and the formatted total.
        val placeOrderText = when (addressMapper.mapLocationStatus(location)) {
            LocationStatus.INCOMPLETE -> StringResources.checkout_addAddressPlaceOrder
            LocationStatus.DOOR_MISSING, LocationStatus.OUT_AREA -> StringResources.checkout_updateAddressPlaceOrder
            else -> StringResources.checkout_placeOrder
        }
        "${res.getString(placeOrderText)} ${formatTotal(basket)}"
    }
    else res.getString(StringResources.basket_addMoreItems)
}
