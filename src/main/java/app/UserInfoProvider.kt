/*
 * Reports the current user's id as the name, or empty when unavailable.
 */
package app

import app.cache.inject.UserManager
import app.payments.events.NameProvider

class UserInfoProvider(
    private val userRepository: UserManager
) : NameProvider {
    override val name: String get() = userRepository.getUser()?.id ?: ""
}
