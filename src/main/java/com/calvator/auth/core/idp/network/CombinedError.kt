/*
 * Models an identity provider error body that may use either of two sets of field names, and
 * converts it to IdpError.
 */
package com.calvator.auth.core.idp.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CombinedError(
    @field:Json(name = "error") val error: String?,
    @field:Json(name = "error_description") val errorDescription: String?,
    @field:Json(name = "errorCode") val errorCode: String?,
    @field:Json(name = "operationMessage") val operationMessage: String?,
    @field:Json(name = "additional_information") val additionalInfo: AdditionalInfo?
) {
    /**
     * Takes error and error_description first, then errorCode and operationMessage, then empty
     * strings; for example, {"errorCode":"E1"} maps to error "E1" with an empty description.
     */
    fun toIdpError() = IdpError(
        error = error ?: errorCode.orEmpty(),
        errorDescription = errorDescription ?: operationMessage.orEmpty()
    )
}
