/*
 * Helpers that detect a 401 for a signed-in USER and save per-user ids into a LocalStore.
 */
package app.ui.util

import app.user.model.User
import app.user.model.UserType
import okhttp3.Response
import app.bootstrap.config.ApplicationConfig
import app.store.LocalStore

fun isUnauthorized(user: User?, response: Response): Boolean {
    // False for a null user or any other user type; === compares the enum constant by identity.
    return !response.isSuccessful
            && response.code == 401
            && user?.getUserType() === UserType.USER
}

fun addUserParams(user: User?, appConfig: ApplicationConfig, experimentProvider: LocalStore) {
    if (user != null) {
        val params = HashMap<String, Any>()
        // user_id is left out in the superapp. location_id is added only when the user has a city,
        // so the saved map can be empty.
        if (!appConfig.runningSuperapp) {
            params["user_id"] = user.id
        }
        user.city?.let { params["location_id"] = it.id }
        experimentProvider.save(params)
    }
}
