/*
 * Keeps the current User in memory, mirrors it as JSON in a PrefsStore under one key, and sends
 * each non-null change to two conflated channels that observers read as flows. The update methods
 * copy the current user with one field changed, pass it through setUser, then write the JSON back.
 * clearUser removes the key and sends UNKNOWN itself. Token expiry comes either from the identity
 * session's storage or from the token's own date minus a margin.
 */
package app.cache.inject

import app.auth.IdpSession
import app.bootstrap.config.ApplicationConfig
import app.storage.PrefsStore
import app.user.model.Token
import app.user.model.User
import app.user.model.UserType
import com.google.gson.Gson
import geo.City
import payment.Payment
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import java.util.concurrent.TimeUnit
import timber.log.Timber

class CachingUserManager(
    private val prefsManager: PrefsStore,
    private val gson: Gson,
    private val applicationConfig: ApplicationConfig,
    private val identityAgent: IdpSession,
) : UserManager {

    private var user: User? = null

    private val userTypeFlow = ConflatedBroadcastChannel<UserType>()

    private val userFlow = ConflatedBroadcastChannel<User>()

    /**
     * Restores the saved user through setUser, so the channels hold it before anyone observes.
     */
    init {
        prefsManager.getString(USER_KEY, null)?.let { userJson ->
            setUser(gson.fromJson(userJson, User::class.java))
        }
    }

    override fun isLoggedIn(): Boolean =
        getUser()?.getUserType() == UserType.USER

    override fun getRefreshToken(): String? =
        getUser()?.token?.refreshToken

    /**
     * Because the channel is conflated, a new collector first gets the latest type, and repeated
     * equal types are dropped.
     */
    override fun observeUserType(): Flow<UserType> =
        userTypeFlow.asFlow().distinctUntilChanged()

    override fun isTokenExpired(minutes: Int): Boolean {
        // A missing user, token or expiry date counts as expired.
        val expireAt = getUser()?.token?.expireAt?.time ?: return true

        val expireAtMillis =
            if (applicationConfig.runningSuperapp) {
                // In this mode the minutes margin and the token's own date are ignored, though a
                // token must still exist to get here.
                identityAgent.storage.tokenExpirationTime
            } else {
                // With expireAt at 12:00 and minutes 15, the token counts as expired from 11:45.
                expireAt - TimeUnit.MINUTES.toMillis(minutes.toLong())
            }

        return System.currentTimeMillis() >= expireAtMillis
    }

    override fun updateCity(city: City) {
        val user = getUser()

        // With no current user this stays null, and setUser sends nothing.
        val updatedUser = user?.copy(city = city)

        setUser(updatedUser)

        val updatedUserJson = gson.toJson(getUser())

        prefsManager.putString(USER_KEY, updatedUserJson)
    }

    override fun getUser(): User? = user

    override fun clearUser() {
        setUser(null)

        prefsManager.remove(USER_KEY)
        // Needed because setUser never sends anything for a null user.
        userTypeFlow.trySend(UserType.UNKNOWN)
    }

    override fun expireToken() {
        // Changes the Date in place, without emitting or saving, so later isTokenExpired calls
        // return true outside superapp mode.
        getUser()?.token?.expireAt?.time = 0
    }

    override fun updatePayment(payment: Payment) {
        setUser(getUser()?.copy(defaultPayment = payment))
        val updatedUserJson = gson.toJson(getUser())
        prefsManager.putString(USER_KEY, updatedUserJson)
    }

    override fun observeUser(): Flow<User> = userFlow.asFlow().distinctUntilChanged()

    override fun updateToken(token: Token) {
        val user = getUser()

        val updatedUser = user?.copy(token = token)

        setUser(updatedUser)

        val updatedUserJson = gson.toJson(getUser())

        prefsManager.putString(USER_KEY, updatedUserJson)
    }

    override fun updateUser(user: User) {
        Timber.d("Update user $user")
        val currentToken = getUser()?.token

        // An update is refused only when neither the stored user nor the incoming one has a token.
        if (currentToken == null && user.token == null) {
            Timber.e(IllegalArgumentException("Try to update invalid user"))
            return
        }

        var updUser = user

        currentToken?.let {
            Timber.d("UserRepository -> copied over token...")
            // A stored token always replaces the incoming one. The data class copy is shallow, so
            // both share the same expireAt Date.
            updUser = updUser.copy(token = currentToken.copy())
        }

        setUser(updUser)

        if (getUser()?.token == null) {
            Timber.e(IllegalArgumentException("User doesn't have token"))
        }

        val updatedUserJson = gson.toJson(getUser())

        prefsManager.putString(USER_KEY, updatedUserJson)
    }

    fun setUser(user: User?) {
        this.user = user

        // Null users are never sent, so observers keep the last non-null value.
        this.user?.let { userFlow.trySend(it) }

        this.user?.let { userTypeFlow.trySend(it.getUserType()) }
    }

    companion object {
        private const val USER_KEY = "caching_user_manager_user"
    }
}
