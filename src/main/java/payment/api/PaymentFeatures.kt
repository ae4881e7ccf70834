package payment.api

import api.model.ServiceProvider as DeliveryType

/**
 * Payment method switches. paymentConfig can be absent.
 */
interface PaymentFeatures {

	val isWalletEnabled: Boolean

	val isCardEnabled: Boolean

	val isCashEnabled: Boolean

	val isTopUpEnabled: Boolean

	val paymentConfig: DeliveryType?
}
