/*
 * Issuer URL and paRequest are required and md may be null; instances are Java-serializable.
 */
package com.calvator.pay.core.api.responsedtos

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ThreeDsAuthRequest(val issuerUrl: String,
                              val paRequest: String,
                              val md: String?) : Serializable
