/*
 * Assembles a local food order that has not yet been placed, from a stored basket, the chosen
 * address and a payment source. run looks up the basket, resolves the address from the user's
 * saved addresses or falls back to the restaurant's location, then hands everything to buildOrder.
 * buildOrder copies promo, price and items from the basket, converting each basket item and its
 * options through the toOrderItem and toOrderItemOption extensions. A missing basket or any thrown
 * exception ends as Result.Empty.
 */
package app.order

import android.annotation.SuppressLint
import api.model.Address
import api.model.Price
import app.menu.Restaurant
import app.order.model.MenuItemTotal
import app.order.model.Order
import app.order.model.OrderCard
import app.order.model.OrderItemOption
import app.order.model.OrderPayment
import app.order.model.OrderStatus
import basket.repository.BasketRepository
import orderfood.donations.model.Basket
import orderfood.donations.model.BasketItemOption
import orderfood.donations.model.BasketMenuItem
import payment.model.CardType
import payment.model.PaymentSource
import java.util.Date
import k.h.d.t.repository.AddressesRepository
import timber.log.Timber

class CreateOrderUseCaseImpl(
    private val basketRepository: BasketRepository,
    private val addressesRepository: AddressesRepository
) : CreateOrderUseCase {

    fun buildOrder(
        basket: Basket,
        restaurant: Restaurant,
        address: Address,
        payment: PaymentSource
    ): Order.Food {
        // Card payments carry the card type name, UNKNOWN when the card has no type, plus the last
        // four digits; any other payment source gets an empty type and null digits.
        val orderPayment = if (payment is PaymentSource.CardPayment) {
            OrderPayment(payment.paymentType.value,
                OrderCard(
                (payment.card.type ?: CardType.UNKNOWN).name,
                payment.card.last4)
            )
        } else {
            OrderPayment(payment.paymentType.value,
                OrderCard(
                "",
                null)
            )
        }
        // The order starts with id 0, an empty link and PROCESSING status, and both timestamps are
        // set to the moment of building.
        return Order.Food(
            id = 0,
            status = OrderStatus.PROCESSING.responseName,
            link = "",
            null,
            promoCode = basket.promoCode?.code,
            promoCodeDescription = basket.promoCodeDescription,
            promotion = basket.promotion,
            createdAt = Date(),
            updatedAt = Date(),
            instructions = "",
            null,
            null,
            null,
            null,
            null,
            false,
            payment = orderPayment,
            dropOff = address,
            false,
            null,
            price = basket.price,
            items = basket.items.map { it.toOrderItem() },
            merchant = restaurant,
            basketId = basket.id,
            restaurantId = restaurant.id,
            null
        )
    }

    /**
     * The address uses only the restaurant's location and coordinate; run falls back to it when
     * the selected address id is not among the user's addresses.
     */
    fun buildAddress(restaurant: Restaurant): Address {
        return Address(id = "", name = restaurant.locationLocalized, location = restaurant.coordinate)
    }

    /**
     * Maps one basket line to an order line, taking display names from the menu item and
     * converting each option in list order.
     */
    fun BasketMenuItem.toOrderItem(): MenuItemTotal {
        return MenuItemTotal(
            id = id,
            count = count,
            price = price,
            menuItem = menuItem,
            options = options.map { it.toOrderItemOption() },
            comment = comment,
            name = menuItem.item,
            nameLocalized = menuItem.itemLocalized
        )
    }

    /**
     * Price falls back from the option's own price to its menu option's price, then to a zero
     * Price; for example, a null option price with a menu option priced 5.0 yields 5.0. Names
     * become empty when there is no menu option.
     */
    fun BasketItemOption.toOrderItemOption(): OrderItemOption {
        return OrderItemOption(
            id = id, name = menuOption?.item.orEmpty(),
            nameLocalized = menuOption?.itemLocalized.orEmpty(),
            price = price ?: menuOption?.price ?: Price(0.0, 0.0, 0.0, null, null), menuOption = menuOption
        )
    }

    @SuppressLint("CheckResult")
    override suspend fun run(input: CreateOrderUseCase.Input): CreateOrderUseCase.Result {
        return try {
            // findBasket is tried first, and getBasketById is called only when that returns null.
            val basket = basketRepository.findBasket(input.basketId)
                ?: basketRepository.getBasketById(input.basketId)
            if (basket != null) {
                val restaurant = basket.restaurant
                // Picks the first saved address whose id matches; a null address list or no match
                // falls back to buildAddress.
                val address = addressesRepository.getAddresses()
                    ?.firstOrNull { it.id == input.addressId }?.toLocationEntry()
                    ?: buildAddress(restaurant)
                CreateOrderUseCase.Result.Success(
                    buildOrder(
                        basket,
                        restaurant, address, input.payment
                    ), basket
                )
            } else {
                CreateOrderUseCase.Result.Empty
            }
        } catch (e: Exception) {
            // Failures are only logged, so callers see the same Empty as for a missing basket.
            Timber.e(e, "Failed getting processing order")
            CreateOrderUseCase.Result.Empty
        }
    }
}
