/*
 * A card record with an Int id and four required strings, made Serializable so Java object
 * serialization can write it.
 */
package com.calvator.pay.addcard.addcard.home.models

import java.io.Serializable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Card(
    val id: Int,
    val title: String,
    val cardNumber: String,
    val cvv: String,
    val expiryDate: String
) : Serializable
