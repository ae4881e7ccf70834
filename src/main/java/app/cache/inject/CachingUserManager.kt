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
import r.c.a3.r_2
import r.c.b3.e_2
import r.c.b3.g_2
import java.util.concurrent.TimeUnit

class CachingUserManager(
    private val prefsManager: PrefsStore,
    private val gson: Gson,
    private val applicationConfig: ApplicationConfig,
    private val identityAgent: IdpSession,
) : UserManager {

    private var user: User? = null

    private val userTypeFlow = r_2<UserType>()

    private val userFlow = r_2<User>()

    init {
        // Restores the persisted user at construction, emitting it to both flows.
        prefsManager.getString(USER_KEY, null)?.let { userJson ->
            setUser(gson.fromJson(userJson, User::class.java))
        }
    }

    override fun isLoggedIn(): Boolean =
        getUser()?.getUserType() == UserType.USER

    override fun getRefreshToken(): String? =
        getUser()?.token?.refreshToken

    override fun observeUserType(): e_2<UserType> =
        g_2.i(g_2.a(userTypeFlow))

    override fun isTokenExpired(minutes: Int): Boolean {
        // No user or no token counts as expired.
        val expireAt = getUser()?.token?.expireAt?.time ?: return true

        val expireAtMillis =
            if (applicationConfig.runningSuperapp) {
                identityAgent.getStorage().getTokenExpirationTime()
            } else {
                // E.g. expiry 10:00 with minutes 15 reports expired from 09:45.
                expireAt - TimeUnit.MINUTES.toMillis(minutes.toLong())
            }

        return System.currentTimeMillis() >= expireAtMillis
    }

    override fun updateCity(city: City) {
        val user = getUser()

        val updatedUser = user?.copy(city = city)

        // With no user, copy is null and setUser emits nothing.
        setUser(updatedUser)

        val updatedUserJson = gson.toJson(getUser())

        prefsManager.putString(USER_KEY, updatedUserJson)
    }

    override fun getUser(): User? = user

    override fun clearUser() {
        setUser(null)

        prefsManager.remove(USER_KEY)
        // Needed because setUser(null) emits nothing.
        userTypeFlow.d(UserType.UNKNOWN)
    }

    override fun expireToken() {
        // Mutates only the in-memory Date; the stored JSON keeps the old expiry.
        getUser()?.token?.expireAt?.time = 0
    }

    override fun updatePayment(payment: Payment) {
        setUser(getUser()?.copy(defaultPayment = payment))
        val updatedUserJson = gson.toJson(getUser())
        prefsManager.putString(USER_KEY, updatedUserJson)
    }

    override fun observeUser(): e_2<User> = g_2.i(g_2.a(userFlow))

    override fun updateToken(token: Token) {
        val user = getUser()

        val updatedUser = user?.copy(token = token)

        setUser(updatedUser)

        val updatedUserJson = gson.toJson(getUser())

        prefsManager.putString(USER_KEY, updatedUserJson)
    }

    override fun updateUser(user: User) {
        x.a.a.a("Update user $user")
        val currentToken = getUser()?.token

        // Rejects users when no token exists on either side.
        if (currentToken == null && user.token == null) {
            x.a.a.e(IllegalArgumentException("Try to update invalid user"))
            return
        }

        var updUser = user

        // An existing token always replaces the incoming one.
        currentToken?.let {
            x.a.a.a("UserRepository -> copied over token...")
            updUser = updUser.copy(token = currentToken.copy())
        }

        setUser(updUser)

        if (getUser()?.token == null) {
            x.a.a.e(IllegalArgumentException("User doesn't have token"))
        }

        val updatedUserJson = gson.toJson(getUser())

        prefsManager.putString(USER_KEY, updatedUserJson)
    }

    fun setUser(user: User?) {
        this.user = user

        // Only non-null users are emitted, user before its type.
        this.user?.let { userFlow.d(it) }

        this.user?.let { userTypeFlow.d(it.getUserType()) }
    }

    companion object {
        /**
         * Changing this key loses users stored under the old one.
         */
        private const val USER_KEY = "caching_user_manager_user"
    }
}
