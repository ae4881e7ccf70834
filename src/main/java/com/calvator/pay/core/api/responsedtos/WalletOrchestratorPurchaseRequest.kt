/*
 * Pairs a payment instrument with an invoice ID; each @Json name equals its property name.
 */
package com.calvator.pay.core.api.responsedtos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WalletOrchestratorPurchaseRequest(
    @Json(name = "paymentInstrument")
    val paymentInstrument: PaymentInstrument,
    @Json(name = "invoiceId")
    val invoiceId: String
)
