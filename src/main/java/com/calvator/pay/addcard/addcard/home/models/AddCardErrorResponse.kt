/*
 * Holds the two required, non-null strings of an add-card error response.
 */
package com.calvator.pay.addcard.addcard.home.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddCardErrorResponse(
    val errorCode: String,
    val message: String
)
