/*
 * Converts basket contents into cart dish rows in basket order, leaving out items whose count is
 * zero. Each row holds its options as a newline-separated bulleted spannable and a price text made
 * with a currency-specific formatter, which also shows a struck-through original price when there
 * is a discount.
 */
package k.h.n.f.m.a.basket

import app.android.AppResources
import api.model.Price
import app.pricing.PriceFormatterFactory
import app.orderfood.navigation.ColorResources
import app.res.strings.DimenIds as DimenResources
import orderfood.donations.model.Basket
import orderfood.donations.model.BasketItemOption
import orderfood.donations.model.BasketMenuItem
import mirorex.CartItem
import payment.Currency

internal class BasketItemMapper(
    private val resources: AppResources,
    private val priceMapper: PriceFormatterFactory
) : BasketMapper {
  override fun mapBasket(basket: Basket) =
      basket.items.asSequence().filter { it.count != 0 }.map(::mapDish).toList()

  private fun mapDish(dish: BasketMenuItem) =
      CartItem.Dish(
          id = dish.id,
          title = dish.menuItem.itemLocalized,
          ingredients = joinDescriptions(dish.options),
          comment = dish.comment.orEmpty(),
          count = dish.count.toString(),
          price = formatPrice(dish.currency, dish.price),
      )

  private fun joinDescriptions(options: List<BasketItemOption>) =
      resources.buildSpannable("\n", false) {
        for (option in options) {
          // An option with no menuOption still adds a bullet with empty text, so there is one line
          // per option.
          appendStyled(option.menuOption?.itemLocalized.orEmpty()) { addBullet(DimenResources.margin_normal) }
        }
      }

  private fun formatPrice(currency: Currency, price: Price) =
      resources.buildSpannable(" ") {
        val format = priceMapper.formatterFor(currency)
        // With a discount, an original of 12 and a total of 9 give a muted struck-through 12, a
        // space, then 9; without one, only the total appears.
        if (price.hasDiscount) {
          appendStyled(format.formatPrice(price.effectiveOriginal)) {
            addForegroundColor(ColorResources.now_black80)
            addStrikethrough()
          }
        }
        append(format.formatPrice(price.effectiveTotal))
      }
}
