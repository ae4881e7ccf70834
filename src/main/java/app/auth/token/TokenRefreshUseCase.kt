/*
 * Contract for refreshing the stored user token against a given expiry threshold.
 */
package app.auth.token

interface TokenRefreshUseCase {
    fun refresh(threshold: Int)
}
