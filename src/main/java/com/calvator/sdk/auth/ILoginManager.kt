package com.calvator.sdk.auth

import android.app.Activity
import android.content.Intent

/**
 * Login and signup run in a custom tab, and the authorization code comes back through
 * onActivityResult, so callers forward that callback here.
 */
public interface ILoginManager {
    /**
     * Starts login flow in the custom tab
     * [phoneNumber] a properly formatted phone number
     * [deviceId] device ID
     */
    fun login(activity: Activity, configuration: Configuration, phoneNumber: String? = null, deviceId: String? = null)


    /**
     * Starts signup flow in the custom tab
     */
    fun signup(activity: Activity, configuration: Configuration)


    fun isLoggedIn(): Boolean


    fun logout()


    fun onResume(activity: Activity)

    /**
     * Handles the result carrying the authorization code
     */
    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?)
}
