/*
 * Flags for which payment methods and wallet top-up are enabled, plus an optional config typed as
 * DeliveryType.
 */
package payment.api

import app.order.types.ServiceType as DeliveryType

interface PaymentFeatures {

	val isWalletEnabled: Boolean

	val isCardEnabled: Boolean

	val isCashEnabled: Boolean

	val isTopUpEnabled: Boolean

	val paymentConfig: DeliveryType?
}
