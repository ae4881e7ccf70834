/*
 * Builds the Dish row for one ordered menu item. format takes the title, comment and count text
 * from the MenuItemTotal and preferres the linked menu item's localized name. It passes the
 * options and the price to the two public helpers, which build styled text through
 * resources.buildSpannable. The private style objects hold the span settings that those helpers
 * apply to each piece.
 */
package app.checkout.order.summary

import api.model.Price
import app.android.AppResources
import app.order.model.MenuItemTotal
import app.order.model.OrderItemOption
import app.order.tracking.ui.OrderTrackingItem
import app.pricing.PriceFormatterFactory
import app.res.strings.ColorResources
import app.res.strings.DimenIds
import app.res.strings.StringResourceIds
import app.ui.span.SpanBuilder
import payment.Currency

class OrderItemFormatter(
    private val resources: AppResources,
    private val priceMapper: PriceFormatterFactory,
) : ItemFormatter {

    override fun format(currency: Currency, item: MenuItemTotal) =
        OrderTrackingItem.Dish(
            title = item.menuItem?.itemLocalized ?: item.nameLocalized,
            ingredients = joinItemLines(item.options),
            comment = item.comment ?: "",
            count = resources.formatString(StringResourceIds.orderDetails_itemCount, item.count),
            price = priceText(currency, item.price),
        )

    fun joinItemLines(list: List<OrderItemOption>): CharSequence {
        // Each option is appended as its own bulleted piece, with "\n" passed as the first
        // argument.
        return resources.buildSpannable("\n", false) {
            list.forEach { option ->
                val ingredient = option.menuOption?.itemLocalized ?: option.nameLocalized
                appendStyled(ingredient, NormalMarginStyle::applyMargin)
            }
        }
    }

    fun priceText(currency: Currency, price: Price): CharSequence {
        return resources.buildSpannable(" ") {
            val formatter = priceMapper.formatterFor(currency)
            // With a discount, the original price goes first, tinted and struck through, and the
            // total follows. Without one, only the total appears.
            if (price.hasDiscount) {
                appendStyled(formatter.formatPrice(price.effectiveOriginal), BlackTextStyle::applyStyle)
            }
            append(formatter.formatPrice(price.effectiveTotal))
        }
    }

    private object NormalMarginStyle {
        fun applyMargin(builder: SpanBuilder) {
            builder.addBullet(DimenIds.margin_normal)
        }
    }

    private object BlackTextStyle {
        fun applyStyle(builder: SpanBuilder) {
            builder.addForegroundColor(ColorResources.now_black80)
            builder.addStrikethrough()
        }
    }

}
