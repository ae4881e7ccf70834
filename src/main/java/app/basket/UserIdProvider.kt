/*
 * Exposes the current user's id from the user manager, or an empty string when no user is
 * returned.
 */
package app.basket

import app.cache.inject.UserManager
import app.res.drawable.IdentifiableEntity

class UserIdProvider(
    private val userRepository: UserManager
) : IdentifiableEntity {

    override val id: String
        get() = userRepository.getUser()?.id.orEmpty()
}
