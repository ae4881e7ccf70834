/*
 * Holds the OAuth scope names used by this client and converts between a space-separated scope
 * string and a set of scope names.
 */
package com.calvator.auth.core.idp

import java.util.Locale

object Scope {

    // openid scope
    const val OPENID = "openid"

    const val ADDRESS = "address"
    const val ADJUSTMENTS = "adjustments"
    const val DELIVERIES = "deliveries"
    const val EMAIL = "email"
    const val LOCATIONS = "locations"
    const val OFFLINE_ACCESS = "offline_access"
    const val PAYMENTS = "payments"
    const val PHONE = "phone"
    const val PRODUCTS = "products"
    const val PROFILE = "profile"
    const val XCMA = "xcma"
    const val BOOKINGS = "bookings"

    /**
     * Lowercases with the default locale, splits on single spaces and drops empty pieces, so
     * "openid  Email openid" gives {"openid", "email"}.
     */
    fun fromScopeString(string: String): Set<String> =
        string.lowercase(Locale.getDefault()).split(' ').filter(String::isNotEmpty).toSet()

    fun toScopeString(scopes: Set<String>): String {
        val builder = StringBuilder()

        for (scope in scopes) {
            builder.append(scope).append(' ')
        }

        return builder.toString().trim()
    }
}
