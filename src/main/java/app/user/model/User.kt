/*
 * User record whose raw type string is resolved to a UserType, with an optional city and token and
 * a text summary.
 */
package app.user.model

import geo.City
import payment.Payment

data class User(
    val id: String,
    val type: String,
    val name: String?,
    val email: String?,
    val phone: String?,
    val uuid: String,
    val defaultPayment: Payment,
    val calvatorUserId: String?,
    val city: City?,
    val token: Token?
) {

    // Type strings without a matching UserType map to UNKNOWN
    fun getUserType(): UserType {
        return UserType.values()
            .firstOrNull { it.type == this.type }
            ?: UserType.UNKNOWN
    }

    /**
     * Leaves out phone, defaultPayment and token, which the generated toString includes.
     */
    fun describe(): String {
        return "User(id='$id', type='$type', name=$name, email=$email, uuid='$uuid', calvatorUserId=$calvatorUserId, city=$city)"
    }
}
