package com.calvator.sdk.auth

/**
 * Permission identifiers (scopes) and conversions between a scope string and a set of scopes.
 */
object Scope {

    const val ADDRESS = "address"
    const val ADJUSTMENTS = "adjustments"
    const val BOOKINGS = "bookings"
    const val DELIVERIES = "deliveries"
    const val EMAIL = "email"
    const val LOCATIONS = "locations"
    const val OFFLINE_ACCESS = "offline_access"
    const val OPENID = "openid"
    const val PAYMENTS = "payments"
    const val PHONE = "phone"
    const val PRODUCTS = "products"
    const val PROFILE = "profile"
    const val XCMA = "xcma"

    /**
     * Lowercases [string], splits it by spaces, removes empty elements and converts the result to a set of strings.
     */
    fun fromScopeString(string: String): Set<String> {
        // Repeated spaces yield empty elements, which are dropped: "OpenID  Profile" gives
        // {"openid", "profile"}.
        return string.toLowerCase()
            .split(' ')
            .filter(String::isNotEmpty)
            .toSet()
    }

    /**
     * Collects all elements of [scopes] into a space-separated string
     */
    fun toScopeString(scopes: Set<String>): String {
        val sb = StringBuilder()
        for (scope in scopes) {
            sb.append(scope.toString())
            sb.append(' ')
        }
        // trim drops the trailing space; an empty set gives an empty string.
        return sb.toString().trim()
    }
}
