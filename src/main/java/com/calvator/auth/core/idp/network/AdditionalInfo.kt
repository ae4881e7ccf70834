/*
 * Holds the optional nested error code that error bodies may carry under additional_information.
 */
package com.calvator.auth.core.idp.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdditionalInfo(
    @field:Json(name = "error_code") val errorCode: String?
)
