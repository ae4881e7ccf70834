/*
 * Chooses the Facebook app id string resource each time appId is read.
 */
package auth.facebook

import android.content.Context
import com.calvator.auth.facebook.FacebookAppIdProvider
import com.calvator.auth.view.R

class FacebookAppIdResolver(private val context: Context, private val isDebug: () -> Boolean) : FacebookAppIdProvider {
    override val appId: String get() {
        // isDebug is called on every read, so a flag that changes at runtime switches the id.
        return if (isDebug()) context.getString(R.string.facebook_app_id_debug) else
            context.getString(R.string.facebook_app_id)
    }
}
