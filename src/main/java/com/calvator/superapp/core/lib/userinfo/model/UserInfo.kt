/*
 * Holds a user profile read from JSON whose keys differ from the property names, such as sub for
 * id and given_name for firstName. Every field is non-null, including the nested Address.
 */
package com.calvator.superapp.core.lib.userinfo.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserInfo(
    @Json(name = "sub")
    val id: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "given_name")
    val firstName: String,
    @Json(name = "family_name")
    val lastName: String,
    @Json(name = "locale")
    val locale: String,
    @Json(name = "email")
    val email: String,
    @Json(name = "phone_number")
    val phoneNumber: String,
    @Json(name = "address")
    val address: Address,
    @Json(name = "currency")
    val currency: String
)
