/*
 * Access token with an optional refresh token and a mutable expiry Date. A second constructor
 * takes the expiry as epoch milliseconds.
 */
package app.user.model

import java.util.Date

data class Token(
    val accessToken: String,
    val refreshToken: String?,
    var expireAt: Date
) {

    constructor(accessToken: String, refreshToken: String?, expireAt: Long) : this(
        accessToken = accessToken,
        refreshToken = refreshToken,
        expireAt = Date(expireAt)
    )

    companion object {
        const val THRESHOLD_DEFAULT = 15
        const val THRESHOLD_SENSITIVE = 50
    }
}
