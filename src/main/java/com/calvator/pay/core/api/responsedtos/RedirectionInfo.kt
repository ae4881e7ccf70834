/*
 * Redirection method, issuer URL and nested data, all required; Java serialization also serializes
 * data.
 */
package com.calvator.pay.core.api.responsedtos

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RedirectionInfo(val method: String,
                           val issuerUrl: String,
                           val data: RedirectionData) : Serializable
