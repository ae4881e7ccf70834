/*
 * Open class with one required flag, read and written under the JSON key useBalance.
 */
package com.calvator.pay.core.api.responsedtos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class PaymentInstrument(@param:Json(name = "useBalance") val useBalance: Boolean)
