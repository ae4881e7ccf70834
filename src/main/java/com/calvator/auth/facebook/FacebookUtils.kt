/*
 * Turns Facebook Graph user JSON plus an access token into a serializable FacebookUserModel, and
 * maps FacebookError values to string resources shown in an alert dialog. parseSex and
 * getErrorMessageId are companion helpers, while convertToFacebookUserModel needs an instance.
 */
package com.calvator.auth.facebook

import android.content.Context
import com.calvator.auth.util.AlertUtility
import com.calvator.auth.view.R
import com.facebook.AccessToken
import org.json.JSONObject
import java.io.Serializable

class FacebookUtils {

    companion object {
        /**
         * optString returns an empty string when gender is missing, so absent or unrecognized
         * values give 0; for example, "female" gives 2.
         */
        fun parseSex(graphUser: JSONObject): Int {
            return when (graphUser.optString("gender")) {
                "male" -> 1
                "female" -> 2
                else -> 0
            }
        }

        fun facebookFailureHandler(
            context: Context,
            facebookError: FacebookManager.FacebookError?
        ) {
            // The message comes from getErrorMessageId, so a null error, such as the one a
            // canceled login produces in FacebookManager, shows the generic text.
            AlertUtility.getAlertDialog(
                context,
                arrayOf("", context.getString(getErrorMessageId(facebookError)), "", context.getString(R.string.ok), ""),
                null,
                null,
                null
            ).show()
        }

        /**
         * Only authorization and canceled errors have their own messages; null and every other
         * value map to the generic message.
         */
        fun getErrorMessageId(facebookError: FacebookManager.FacebookError?): Int {
            return when(facebookError) {
                null -> R.string.facebook_some_thing_went_wrong
                FacebookManager.FacebookError.FACEBOOK_ERROR_AUTHORIZATION -> R.string.facebook_error_login_authorization
                FacebookManager.FacebookError.FACEBOOK_ERROR_OPERATION_CANCELED -> R.string.facebook_error_login_canceled_by_user
                FacebookManager.FacebookError.FACEBOOK_ERROR_DIALOG -> R.string.facebook_some_thing_went_wrong
                FacebookManager.FacebookError.FACEBOOK_ERROR_GRAPH_OBJECT -> R.string.facebook_some_thing_went_wrong
                FacebookManager.FacebookError.FACEBOOK_ERROR_SERVICE -> R.string.facebook_some_thing_went_wrong
                else -> R.string.facebook_some_thing_went_wrong
            }
        }
    }


    fun convertToFacebookUserModel(graphUser: JSONObject, accessToken: AccessToken): FacebookUserModel {
        // Missing Graph fields become empty strings rather than null.
        val email = graphUser.optString("email")
        val first = graphUser.optString("first_name")
        val last = graphUser.optString("last_name")
        // The id and token come from the access token, not from the Graph JSON.
        val id = accessToken.userId
        val token = accessToken.token
        val sex = parseSex(graphUser)
        return FacebookUserModel(email, first, last, id, token, sex)
    }

    data class FacebookUserModel(
        val email: String = "",
        val firstName: String = "",
        val lastName: String = "",
        val facebookId: String = "",
        val accessToken: String = "",
        val sex: Int = 0
    ) : Serializable
}
