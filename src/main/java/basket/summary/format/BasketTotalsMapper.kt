/*
 * Maps a Basket to a CartItem.Total by pairing the delegated price breakdown with a separate
 * single-row order total.
 */
package basket.summary.format

import app.android.AppResources
import app.res.strings.DimenIds as DimenResources
import app.orderfood.navigation.StringResources
import app.pricing.PriceFormatterFactory
import mirorex.CartItem
import orderfood.donations.model.Basket
import ui.span.PriceSpan

class BasketTotalsMapper(
    private val res: AppResources,
    private val priceMapper: PriceFormatterFactory,
    private val totalDetailsMapper: BasketFormatter
) : BasketTotalsFormatter  {

    /**
     * A null csr or promoCode on the basket is passed on as null, so the breakdown leaves out the
     * support row or the promo code rows.
     */
    override fun toDetails(basket: Basket): CartItem.Total = CartItem.Total(
            totalDetailsMapper.format(
                basket.price,
                basket.csr?.csr,
                basket.restaurant.currency,
                basket.promotion,
                basket.promoCode?.code,
                basket.promoCodeDescription,
            ),
            buildOrderTotal(basket)
        )

    /**
     * Uses formatPrice with its default arguments, unlike the breakdown rows, which pass
     * wholeAsInt = false.
     */
    private fun formatTotal(basket: Basket): String =
        priceMapper.formatterFor(basket.restaurant.currency).formatPrice(
        basket.price.total)

    /**
     * Builds one 'label;total' row, calling buildSpannable with its default arguments rather than
     * with the newline separator the breakdown passes.
     */
    private fun buildOrderTotal(basket: Basket): CharSequence {
        return res.buildSpannable {
            appendStyled(
                "${res.getString(StringResources.basket_orderTotal)};${formatTotal(basket)}"
            ) { this.add(PriceSpan(res.getDimensionPixelSize(DimenResources.margin_small), SEPARATOR)) }
        }
    }

    private companion object {
        /**
         * Must match the ';' written into the row text and used by the BasketSummaryFormatter
         * rows.
         */
        const val SEPARATOR = ";"
    }
}
