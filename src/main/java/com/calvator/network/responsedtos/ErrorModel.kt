/*
 * Error response body wrapping a list of PayError entries for Moshi.
 */
package com.calvator.network.responsedtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorModel(
    val errors : List<PayError>
)
