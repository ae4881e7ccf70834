/*
 * Resolves the user's saved default payment into a concrete payment source. A card default is
 * matched against the usable cards from the cards list use case, and a wallet default becomes the
 * wallet balance. Any path that finds nothing usable, or throws, ends as cash payment.
 */
package payment.usecases

import app.cache.inject.UserManager
import app.order.types.ServiceType as DeliveryType
import k.h.d.t.repository.LastUsedCardRepository
import payment.PaymentType
import payment.api.PaymentFeatures
import payment.model.PaymentSource

/**
 * Get the user's default payment, falling back to cash when none can be resolved
 */
class WalletUserSelectedPaymentUseCase(
    private val cardsListUseCase: CardsListUseCase,
    private val userRepository: UserManager,
    private val walletBalanceUseCase: WalletBalanceUseCase,
    private val paymentFeatures: PaymentFeatures,
    private val userConfigurationRepository: LastUsedCardRepository
) : UserPaymentUseCase {

    override suspend fun run(refresh: Boolean, deliveryType: DeliveryType?): PaymentSource {
        return userRepository.getUser()
            ?.defaultPayment
            ?.let { payment ->
                try {
                    // Payment types other than card and wallet, a null user and a null default
                    // payment all fall through to cash.
                    when (payment.paymentType) {
                        PaymentType.CARD -> {
                            getCardOrCashByDefault(refresh, payment.id, deliveryType)
                        }
                        PaymentType.WALLET -> {
                            handleWallet(refresh, deliveryType)
                        }
                        else -> PaymentSource.CashPayment
                    }
                } catch (e: Throwable) {
                    PaymentSource.CashPayment
                }
            } ?: PaymentSource.CashPayment
    }

    private suspend fun getCardOrCashByDefault(
        refresh: Boolean,
        defaultCardId: Int?,
        deliveryType: DeliveryType?
    ): PaymentSource {
        // Filters are applied in sequence, so the preferred id is only matched among unexpired,
        // enabled cards. An empty list after filtering, or a failed card fetch, yields cash.
        return cardsListUseCase.run(deliveryType = deliveryType).getOrNull()
            ?.filter { !it.isExpired }
            ?.filter { !it.is3ds || !refresh }
            ?.filter { it.enabled }
            ?.let { cards ->
                cards.find { it.id == defaultCardId } ?: cards.firstOrNull()
            }?.let { card ->
                PaymentSource.CardPayment(card)
            } ?: PaymentSource.CashPayment
    }

    private suspend fun handleWallet(refresh: Boolean, deliveryType: DeliveryType?): PaymentSource {
        // With the wallet feature off, the last used card is preferred. With it on, a failed or
        // null balance also falls back to that card.
        return if (!paymentFeatures.isWalletEnabled) {
            val cardId = userConfigurationRepository.getLastUsedCardId()
            getCardOrCashByDefault(refresh, cardId, deliveryType)
        } else walletBalanceUseCase.run().getOrNull()?.let {
            PaymentSource.WalletPayment(it)
        } ?: getCardOrCashByDefault(refresh, userConfigurationRepository.getLastUsedCardId(), deliveryType)
    }
}
