package com.calvator.auth.core.idp.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The Idp error object.
 *
 * @param error The error response
 * @param errorDescription The error description
 * @param additionalInfo Additional info from backend
 *
 */
@JsonClass(generateAdapter = true)
data class IdpError(
        @Json(name = "error")
        val error: String,
        @Json(name = "error_description")
        val errorDescription: String,
        @Json(name = "additional_information")
        val additionalInfo: AdditionalInfo? = null) {

    /**
     * Fallback returned by IdpService when an error body is absent or parses to null; it has no
     * additionalInfo.
     */
    companion object {
        // The default error...
        val DEFAULT = IdpError("Something went very wrong", "Really, Really wrong")
    }
}
