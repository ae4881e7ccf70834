/*
 * Result of FacebookManager.getFacebookUserToken: Graph data with its token, missing Graph data,
 * or a canceled or failed login.
 */
package com.calvator.auth.facebook

import com.facebook.AccessToken
import org.json.JSONObject

sealed class FacebookUser {
    data class Success(val accessToken: AccessToken, val graphUser: JSONObject) : FacebookUser()
    data class Error(val throwable: Throwable?) : FacebookUser()
    data class FacebookException(val facebookErr: FacebookManager.FacebookError?) : FacebookUser()
}
