/*
 * Contract for the signed-in user: login state, reads, partial updates of payment, city and token,
 * full replacement, clearing, forced token expiry, and flows of the user and its type.
 */
package app.cache.inject

import app.user.model.Token
import app.user.model.User
import app.user.model.UserType
import geo.City
import payment.Payment
import kotlinx.coroutines.flow.Flow

interface UserManager {

    fun isLoggedIn(): Boolean

    fun getUser(): User?

    fun updatePayment(payment: Payment)

    fun updateCity(city: City)

    fun getRefreshToken(): String?

    fun isTokenExpired(minutes: Int): Boolean

    fun updateUser(user: User)

    fun updateToken(token: Token)

    fun clearUser()

    fun expireToken()

    fun observeUserType(): Flow<UserType>

    fun observeUser(): Flow<User>
}
