/*
 * Picks the payment source to propose for an order of a given amount. The user's current source
 * comes from UserPaymentUseCase. If that source cannot be used, fallback tries the other methods
 * in the order card then cash. A source is unusable when it is a wallet whose balance is too
 * small, or a card or cash method that is disabled or cannot be resolved. Feature flags in
 * PaymentFeatures gate card and cash, and UnknownPayment is returned when nothing fits.
 */
package payment.usecases

import app.order.types.ServiceType as DeliveryType
import k.h.d.t.repository.LastUsedCardRepository
import payment.api.PaymentFeatures
import payment.model.PaymentSource
import payment.model.PaymentSource.CardPayment
import payment.model.PaymentSource.CashPayment
import payment.model.PaymentSource.UnknownPayment
import payment.model.PaymentSource.WalletPayment
import kotlin.reflect.KClass

internal class PaymentProposalUseCase(
    private val userPaymentUseCase: UserPaymentUseCase,
    private val cardsListUseCase: CardsListUseCase,
    private val userConfigurationRepository: LastUsedCardRepository,
    private val paymentFeatures: PaymentFeatures,
) : ProposalUseCase {

    /**
     * Sets the fallback order; a wallet is never proposed as a fallback because it is not listed
     * here.
     */
    private val proposalTypes = sequenceOf(
        CardPayment::class,
        CashPayment::class
    )


    override suspend fun run(amount: Double, deliveryType: DeliveryType?): PaymentSource =
        userPaymentUseCase.run(paymentFeatures.isTopUpEnabled, deliveryType).let {
            when (it) {
                is WalletPayment -> getWalletOrFallback(it, amount, deliveryType)
                is CardPayment -> getCardOrFallback(it.card.id, deliveryType)
                is CashPayment -> getCashOrFallback(deliveryType)
                else -> UnknownPayment
            }
        }

    /**
     * Skips the method that just failed, so a wallet failure tries card then cash, while a card
     * failure tries only cash.
     */
    private suspend fun fallback(
        exception: KClass<out PaymentSource>, deliveryType: DeliveryType?
    ): PaymentSource =
        proposalTypes.filterNot { it == exception }.firstNotNullOfOrNull {
            when (it) {
                CardPayment::class -> getCard(deliveryType = deliveryType)
                CashPayment::class -> getCash()
                else -> null
            }
        } ?: UnknownPayment

    /**
     * Example: last used id 7 with cards [3, 5] yields card 5, the last one. An empty list throws
     * in last(), which runCatching turns into null, as do a failed list and disabled cards.
     */
    private suspend fun getCard(
        cardId: Int = userConfigurationRepository.getLastUsedCardId(), deliveryType: DeliveryType?
    ): PaymentSource.CardPayment? = paymentFeatures.takeIf { it.isCardEnabled }?.run {
        cardsListUseCase.run(deliveryType = deliveryType).getOrNull()?.let { cards ->
            runCatching { cards.firstOrNull { it.id == cardId } ?: cards.last() }.getOrNull()
                ?.let { CardPayment(it) }
        }
    }

    private suspend fun getCardOrFallback(cardId: Int, deliveryType: DeliveryType?): PaymentSource =
        getCard(cardId, deliveryType) ?: fallback(CardPayment::class, deliveryType)

    private fun getCash(): PaymentSource.CashPayment? =
        paymentFeatures.takeIf { it.isCashEnabled }?.run { CashPayment }

    private suspend fun getCashOrFallback(deliveryType: DeliveryType?): PaymentSource =
        getCash() ?: fallback(CashPayment::class, deliveryType)

    /**
     * Example: a balance of 10.0 covers an amount of 10.0, but an amount of 10.5 falls back to
     * card or cash.
     */
    private suspend fun getWalletOrFallback(
        payment: WalletPayment, amount: Double, deliveryType: DeliveryType?
    ): PaymentSource =
        payment.takeIf { it.balance.amount >= amount } ?: fallback(WalletPayment::class, deliveryType)
}
