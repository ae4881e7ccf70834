/*
 * Publishes a user's profile to Firebase Analytics. Email, phone and name are sent only as
 * truncated hashes, while the city, country, language and type values are sent unhashed. The
 * instance id property is set later, when Firebase's task succeeds, possibly after run has
 * returned.
 */
package app.domain.tracking

import app.bootstrap.config.ApplicationConfig
import app.order.tracking.sha1
import app.resources.LocaleManager
import app.user.model.User
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.analytics.FirebaseAnalytics

class UserTrackingUseCaseImpl(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val applicationConfig: ApplicationConfig
) : UserTrackingUseCase {

    override suspend fun run(user: User) {
        // The raw user id is set only outside superapp mode.
        if (!applicationConfig.runningSuperapp) {
            firebaseAnalytics.setUserId(user.id)
            firebaseAnalytics.setUserProperty("user_id", user.id)
        }
        // apply makes the email the receiver, so sha1() hashes the email itself; a null email
        // sends nothing.
        user.email?.apply {
            val email = sha1()
            // Keeps the first 36 characters of the hash; a shorter hash would make substring
            // throw.
            firebaseAnalytics.setUserProperty("hashed_email_id", email.substring(0, 36))
        }
        user.phone?.apply {
            val phone = sha1()
            firebaseAnalytics.setUserProperty("hashed_phone_number", phone.substring(0, 36))
        }
        user.name?.apply {
            val name = sha1()
            firebaseAnalytics.setUserProperty("hashed_name", name.substring(0, 36))
        }
        firebaseAnalytics.setUserProperty("calvator_user_id", user.calvatorUserId)
        user.city?.apply {
            firebaseAnalytics.setUserProperty("city_db", this.name)
            // A city without a country sends null, which clears that property.
            firebaseAnalytics.setUserProperty("country_db", this.country?.name)
        }
        firebaseAnalytics.setUserProperty("app_language", LocaleManager.instance.locale.language)
        firebaseAnalytics.setUserProperty("user_type", user.type)
        // The listener runs only on success, so a failed lookup leaves app_instance_id unchanged.
        firebaseAnalytics.appInstanceId.addOnSuccessListener(object : OnSuccessListener<String> {
            override fun onSuccess(instanceId: String?) {
                firebaseAnalytics.setUserProperty("app_instance_id", instanceId)
            }
        })
    }

}
