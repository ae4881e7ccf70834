/*
 * Wraps the Facebook SDK login flow. onCreate sets the app id and initializes the SDK.
 * openFacebookSession logs out and starts a read-permission login, whose result arrives through a
 * shared CallbackManager, so the activity must forward its activity results through
 * onActivityResult. After a successful login, getCurrentUserData sends a Graph "me" request using
 * the stored access token. getFacebookUserToken chains these steps into one suspend call that
 * returns a FacebookUser, and resolveExceptionType turns SDK exceptions into FacebookError values.
 */
package com.calvator.auth.facebook

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookDialogException
import com.facebook.FacebookException
import com.facebook.FacebookGraphResponseException
import com.facebook.FacebookOperationCanceledException
import com.facebook.FacebookServiceException
import java.util.Arrays
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FacebookManager(private val facebookAppIdProvider: FacebookAppIdProvider) {

    enum class FacebookError {
        FACEBOOK_ERROR_AUTHORIZATION,
        FACEBOOK_ERROR_DIALOG,
        FACEBOOK_ERROR_GRAPH_OBJECT,
        FACEBOOK_ERROR_OPERATION_CANCELED,
        FACEBOOK_ERROR_SERVICE
    }

    /**
     * One CallbackManager is created on first access and then shared, so the callback registered
     * in openFacebookSession and the results forwarded in onActivityResult reach the same
     * instance.
     */
    private val loginManagerLazy = lazy(LoginManagerProvider)

    val loginManager: CallbackManager
        get() = loginManagerLazy.value

    //---------------on create
    fun onCreate(application: Application) {
        // The id is set before sdkInitialize so that initialization uses the id supplied by the
        // provider.
        FacebookSdk.setApplicationId(facebookAppIdProvider.appId)
        FacebookSdk.sdkInitialize(application.applicationContext)
    }

    //---------------open session
    fun openFacebookSession(facebookActivity: Activity, callback: FBSessionCallBack) {
        // Logging out first clears any stored token, so each call starts a new login rather than
        // reusing a previous session.
        logoutFacebook()
        // The permission list is built but not passed; the SDK's default permissions are requested.
        Arrays.asList("email", "public_profile", "user_friends")
        LoginManager.getInstance()
            .registerCallback(loginManager, object : FacebookCallback<LoginResult> {
                override fun onCancel() {
                    callback.onClosed()
                }

                override fun onError(exception: FacebookException) {
                    callback.onFailure(resolveExceptionType(exception))
                }

                override fun onSuccess(loginResult: LoginResult) {
                    callback.onSuccess(loginResult)
                    LoginManager.getInstance().registerCallback(loginManager, null)
                }
            })
        LoginManager.getInstance().logInWithReadPermissions(facebookActivity, null)
    }

    //---------------get facebook user
    fun getCurrentUserData(callback: GraphRequest.GraphJSONObjectCallback) {
        // A network request is made only when a current token exists and is non-empty; otherwise
        // the callback is invoked at once with a null object and a null response.
        if (AccessToken.getCurrentAccessToken() != null && AccessToken.getCurrentAccessToken().token != null && AccessToken.getCurrentAccessToken().token.isNotEmpty()) {
            val me =
                GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), callback)
            val parameters = me.parameters
            // Limits the returned JSON to these fields; FacebookUtils later reads email,
            // first_name, last_name and gender from it.
            parameters.putString("fields", "email,name,first_name,last_name,gender")
            me.parameters = parameters
            me.executeAsync()
        } else {
            callback.onCompleted(null, null)
        }
    }

    //---------------on activity result
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        // Must be called from the activity's own onActivityResult, or the login callback
        // registered in openFacebookSession does not receive the login result.
        loginManager.onActivityResult(requestCode, resultCode, data)
    }

    //-----------------clear fb manager
    fun clearCallBack() {
        LoginManager.getInstance().unregisterCallback(loginManager)
    }

    //-----------------logout fb user

    fun logoutFacebook() {
        LoginManager.getInstance().logOut()
    }

    abstract class FBSessionCallBack {
        abstract fun onSuccess(loginResult: LoginResult)

        open fun onFailure(facebookError: FacebookError) {
            // Implement as required
        }

        open fun onClosed() {
            // Implement as required
        }
    }

    /**
     * Any exception type not listed here falls through to FACEBOOK_ERROR_SERVICE, the same value a
     * real service exception gets.
     */
    internal fun resolveExceptionType(exception: Exception): FacebookError {
        return when (exception) {
            is FacebookAuthorizationException -> FacebookError.FACEBOOK_ERROR_AUTHORIZATION
            is FacebookDialogException -> FacebookError.FACEBOOK_ERROR_DIALOG
            is FacebookGraphResponseException -> FacebookError.FACEBOOK_ERROR_GRAPH_OBJECT
            is FacebookOperationCanceledException -> FacebookError.FACEBOOK_ERROR_OPERATION_CANCELED
            is FacebookServiceException -> FacebookError.FACEBOOK_ERROR_SERVICE
            else -> FacebookError.FACEBOOK_ERROR_SERVICE
        }
    }

    /**
     * Suspends until one of the session callbacks resumes the continuation. A cancel gives
     * FacebookException(null), and an SDK error gives FacebookException with the mapped value. A
     * success waits for the Graph request to finish before resuming. For example, if login
     * succeeds but no current token is available, getCurrentUserData reports a null object, so the
     * result is Error(null).
     */
    suspend fun getFacebookUserToken(activity: Activity) = suspendCoroutine<FacebookUser> { continuation ->
        openFacebookSession(activity, object : FBSessionCallBack() {
            override fun onClosed() {
                continuation.resume(FacebookUser.FacebookException(null))
            }

            override fun onFailure(facebookError: FacebookError) {
                continuation.resume(FacebookUser.FacebookException(facebookError))
            }

            override fun onSuccess(loginResult: LoginResult) {
                getCurrentUserData(object : GraphRequest.GraphJSONObjectCallback {
                    override fun onCompleted(jsonObject: JSONObject?, response: GraphResponse?) {
                        if (jsonObject != null) {
                            continuation.resume(FacebookUser.Success(loginResult.accessToken, jsonObject))
                        } else {
                            continuation.resume(FacebookUser.Error(null))
                        }
                    }
                })
            }
        })
    }
}
