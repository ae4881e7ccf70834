/*
 * Holds one app-wide listener that the auth flow notifies of login, signup, password reset and
 * Facebook progress events. Only a weak reference is kept, so the host must also hold the listener
 * itself, or the getter returns null.
 */
package com.calvator.auth.di

import com.calvator.auth.core.idp.token.Token
import java.lang.ref.WeakReference
import com.facebook.AccessToken
import org.json.JSONObject

object ClientCallbacks {
    private var callbacks: WeakReference<IClientCallbacks>? = null

    // Held weakly so the registered client is not leaked.
    @JvmStatic
    var clientCallbacks: IClientCallbacks?
        get() = callbacks?.get()
        set(value) {
            // Assigning null clears the listener.
            callbacks = value?.let { WeakReference(it) }
        }

    interface IClientCallbacks{
        fun onLoginSuccess(token: Token)
        fun onSignupRequest(countryCode: String, phoneNumber: String, otp: String)
        fun onSignupRequestWithFacebook(accessToken: AccessToken, profile: JSONObject)
        fun onForgotPassword(countryCode: String, phoneNumber: String, otp: String)
        fun onFacebookProcessing(state : FbAuthProcess)
        fun onPasswordReset()
    }
}
