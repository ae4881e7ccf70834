package payment.card.form

import app.android.AppResources
import app.format.money.maskCardNumber
import app.pricing.PaymentIconProvider
import app.pricing.PriceFormatterFactory
import app.res.strings.StringResourceIds
import payment.card.form.PayPlacementItem.PayPlacementMessage.Res
import payment.card.form.PayPlacementItem.PayPlacementMessage.Severity.ERROR
import payment.model.PaymentSource

/**
 * The PaymentItemMapper that createPayMapper hides behind PayMapper: the checkout "pay with" row
 * for a payment. A card shows its masked number (an expired or disabled card with its error), the
 * wallet shows its name and balance, cash its label, and no payment yet the prompt to choose one.
 * The icon is the payment's icon.
 */
class PaymentItemMapper(
    private val resourcesManager: AppResources,
    private val priceMapper: PriceFormatterFactory,
    private val paymentMapper: PaymentIconProvider
) : PayMapper {

    override fun mapToItem(payment: PaymentSource): PayPlacementItem = when (payment) {
        is PaymentSource.CardPayment -> PayPlacementItem(
            iconRes = paymentMapper.iconForPayment(payment),
            title = maskCardNumber(
                payment.card.last4,
                resourcesManager.getString(StringResourceIds.default_dotSeparator)
            ),
            // A 3-D Secure card is placed with its CVV: its row shows the empty CVV field.
            cvv = if (payment.card.is3ds) "" else null,
            message = when {
                payment.card.isExpired -> Res(ERROR, StringResourceIds.profilePayment_expired)
                !payment.card.enabled -> Res(ERROR, StringResourceIds.profilePayment_disabledCard)
                else -> null
            }
        )
        is PaymentSource.WalletPayment -> PayPlacementItem(
            iconRes = paymentMapper.iconForPayment(payment),
            title = resourcesManager.getString(StringResourceIds.wallet_calvatorPay) + " " +
                priceMapper.formatPrice(payment.balance.amount.toDouble(), payment.balance.currency, allowZero = true)
        )
        is PaymentSource.CashPayment -> PayPlacementItem(
            iconRes = paymentMapper.iconForPayment(payment),
            title = resourcesManager.getString(StringResourceIds.orderDetails_labelPaymentMethodCash)
        )
        else -> PayPlacementItem(
            iconRes = paymentMapper.iconForPayment(payment),
            title = resourcesManager.getString(StringResourceIds.profile_paymentInformation)
        )
    }
}
