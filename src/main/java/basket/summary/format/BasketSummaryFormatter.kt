/*
 * Builds the price breakdown shown in the basket summary as one spannable, with rows joined by
 * newlines. Each row is a label and a formatted price joined by ';', and a PriceSpan holding the
 * small margin and the same ';' is attached to it. Rows come in this order: struck-through
 * original price and promotion discount, total, tax, delivery fee, promo code and its description,
 * then the support charge. Rows appear only when their inputs call for them. A tax-free price
 * switches the labels to the include-tax strings and drops the tax row.
 */
package basket.summary.format

import api.model.DetailedPrice
import api.model.Promotion
import app.android.AppResources
import app.order.config.CustomerSupport
import app.orderfood.navigation.ColorResources
import app.res.strings.DimenIds as DimenResources
import app.orderfood.navigation.FontIds
import app.orderfood.navigation.StringResources
import app.pricing.PriceFormatter
import app.pricing.PriceFormatterFactory
import app.ui.span.SpanBuilder
import payment.Currency
import ui.span.PriceSpan

class BasketSummaryFormatter(
    private val res: AppResources,
    private val priceMapper: PriceFormatterFactory,
) : BasketFormatter {

    override fun format(
        price: DetailedPrice,
        support: CustomerSupport?,
        currency: Currency,
        promotion: Promotion?,
        promoCode: String?,
        promoDescription: String?,
    ): CharSequence {
        return res.buildSpannable("\n", false) {
            // noTax selects the include-tax labels, hides the tax row and makes the total row show
            // netBasket.
            val noTax = price.hasNoTax()
            val formatter = priceMapper.formatterFor(currency)
            val promoColor = getTitleStyle()
            val leading: (SpanBuilder) -> Unit = {
                it.add(PriceSpan(res.getDimensionPixelSize(DimenResources.margin_small), ";"))
            }
            // The explicit null check smart-casts promotion for promotionLabel. isPromoVisible
            // also requires a positive percentage and a non-zero promotionDiscount.
            if (promotion != null && isPromoVisible(promotion, price)) {
                val concat = res.getString(originalLabelRes(noTax)) + ";" + formatter.formatPrice(price.original, wholeAsInt = false)
                appendStyled(concat) {
                    addStrikethrough()
                    this.add(PriceSpan(res.getDimensionPixelSize(DimenResources.margin_small), ";"))
                }
                val concat1 = promotionLabel(formatter, promotion)
                val concat2 = formatter.formatPrice(price.promotionDiscount, true, false)
                appendStyled("$concat1;$concat2") {
                    promoColor(this)
                    this.add(PriceSpan(res.getDimensionPixelSize(DimenResources.margin_small), ";"))
                }
            }
            val concat = res.getString(totalLabelRes(noTax))
            // A taxed basket with no visible promotion shows price.original, and every other case
            // shows netBasket. For example, noTax=false with promotion=null gives original, and
            // noTax=true gives netBasket whatever the promotion.
            val concat1 = formatter.formatPrice(if (!noTax && !isPromoVisible(promotion, price)) {
                price.original
            } else {
                price.netBasket
            }, wholeAsInt = false)
            appendStyled("$concat;$concat1", leading)
            if (!noTax) {
                // The tax percentage is formatted with zero digits, then added to the tax label
                // followed by '%'.
                val tax = priceMapper.formatWithDigits(price.taxPercentage, 0)
                val concat = res.getString(StringResources.orderDetails_labelTax).plus(" $tax%")
                val concat1 = formatter.formatPrice(price.tax, wholeAsInt = false)
                appendStyled("$concat;$concat1", leading)
            }
            val deliveryLabel = res.getString(StringResources.basket_deliveryIncludeTax)
            val deliveryPrice = formatter.formatPrice(price.deliveryFee, wholeAsInt = false)
            appendStyled("$deliveryLabel;$deliveryPrice", leading)

            if (promoCode != null) {
                val concat1 = res.formatString(StringResources.basket_promoCodeWithParam, promoCode)
                val formatPrice = formatter.formatPrice(price.promoCodeDiscount, true, false)
                appendStyled("$concat1;$formatPrice") {
                    promoColor(this)
                    this.add(PriceSpan(res.getDimensionPixelSize(DimenResources.margin_small), ";"))
                }
                // The description row is emitted only under a promo code. Unlike the other rows,
                // it gets no PriceSpan.
                if (promoDescription != null) {
                    appendStyled(promoDescription, promoColor)
                }
            }
            if (support != null) {
                val title = support.titleLocalized + ";" +
						formatter.formatPrice(support.price,
							wholeAsInt = false)
                appendStyled(title, leading)
            }
        }
    }

    /**
     * The promotion and promo code rows share this style: the butterscotch colour and the bold
     * typeface.
     */
    private fun getTitleStyle(): (SpanBuilder) -> Unit = {
        it.addForegroundColor(ColorResources.butterscotch100)
        it.addTypeface(FontIds.inter_bold)
    }

    private fun originalLabelRes(noTax: Boolean): Int = if (noTax) {
        StringResources.basket_originalBasketIncludeTax
    } else {
        StringResources.basket_originalBasketExcludeTax
    }

    /**
     * With a resolved percentage of 20, this gives '<promotion> 20% (<max> <formatted cap>)' when
     * cap > 0, and just '<promotion> 20%' when cap is 0 or negative. The percentage shown comes
     * from getResolvedPercentage, not from the raw percentage that the visibility check uses.
     */
    private fun promotionLabel(formatter: PriceFormatter, promotion: Promotion): String {
        val suffix = if (promotion.cap > 0.0) {
            " (${res.getString(StringResources.basket_max)} ${formatter.formatPrice(promotion.cap)})"
        } else {
            ""
        }
        return "${res.getString(StringResources.basket_promotion)} ${promotion.getResolvedPercentage()}%$suffix"
    }

    private fun totalLabelRes(noTax: Boolean): Int = if (noTax) {
        StringResources.basket_basketTotalIncludeTax
    } else {
        StringResources.basket_basketTotalExcludeTax
    }

    private fun isPromoVisible(promotion: Promotion?, price: DetailedPrice): Boolean =
        promotion != null && promotion.percentage > 0 && price.promotionDiscount != 0.0

    private companion object
}
