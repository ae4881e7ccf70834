/*
 * Runs an authorization-code login inside its own activity. createLoginIntent packs the
 * configuration, state, PKCE and optional phone and device values into extras, and on resume init
 * opens the authorize URL in a custom tab and then replaces its intent with an empty one. When the
 * redirect arrives, createCodeResponseIntent targets the same activity, onNewIntent swaps in the
 * response intent, and the following onResume turns the code, state and error into a CodeResult.
 * That result is put into CodeResultStorage before the activity finishes. A missing input or an
 * unknown intent type ends as a cancelled result instead.
 */
package com.calvator.sdk.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.browser.customtabs.CustomTabsIntent

import com.calvator.sdk.auth.utils.CustomTabsHelper
import com.calvator.sdk.auth.utils.Logger
import com.calvator.sdk.auth.utils.PKCE
import com.calvator.sdk.auth.utils.UriUtils

/**
 * Opens the login page in a custom tab and receives the authorization code response
 */
class LoginActivity : Activity() {
    companion object {
        const val EXTRA_TYPE = "EXTRA_TYPE"
        const val EXTRA_URI = "EXTRA_URI"
        const val TYPE_START_LOGIN = "START_LOGIN"
        const val TYPE_RESPONSE_CODE = "RESPONCE_CODE"
        const val EXTRA_CONFIGURATION = "EXTRA_CONFIGURATION"
        const val EXTRA_STATE = "EXTRA_STATE"
        const val EXTRA_PKCE = "EXTRA_PKCE"
        const val EXTRA_IS_SIGNUP = "EXTRA_IS_SIGNUP"
        const val EXTRA_PHONE_NUMBER = "EXTRA_PHONE_NUMBER"
        const val EXTRA_DEVICE_ID = "EXTRA_DEVICE_ID"
        private const val STATE_LOGIN_PAGE_OPENED = "STATE_LOGIN_PAGE_OPENED"

        /**
         * CLEAR_TOP combined with SINGLE_TOP hands the response to the running instance through
         * onNewIntent when it is in the task, instead of stacking a second LoginActivity.
         */
        internal fun createCodeResponseIntent(context: Context, responseUri: Uri): Intent {
            val intent = Intent(context, LoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.putExtra(EXTRA_TYPE, TYPE_RESPONSE_CODE)
            intent.putExtra(EXTRA_URI, responseUri)
            return intent
        }

        internal fun createLoginIntent(
            context: Context,
                configuration: Configuration,
                state: String,
                pkce: PKCE,
                isSignup: Boolean,
                phoneNumber: String?,
                deviceId: String?
        ): Intent {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra(EXTRA_TYPE, TYPE_START_LOGIN)
            intent.putExtra(EXTRA_CONFIGURATION, configuration)
            intent.putExtra(EXTRA_STATE, state)
            intent.putExtra(EXTRA_PKCE, pkce)
            intent.putExtra(EXTRA_IS_SIGNUP, isSignup)
            // Null or blank values such as "  " are left out, so init reads them back as null.
            if(!phoneNumber.isNullOrBlank()) {
                intent.putExtra(EXTRA_PHONE_NUMBER, phoneNumber)
            }
            if(!deviceId.isNullOrBlank()) {
                intent.putExtra(EXTRA_DEVICE_ID, deviceId)
            }
            return intent
        }
    }

    @JvmField
    val customTabsHelper = CustomTabsHelper()

    /**
     * Set once the custom tab has been launched and written to saved state, so a recreated
     * activity does not launch it again.
     */
    private var loginPageOpened = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity gets the start intent again, so clear it if the page was already opened.
        if (savedInstanceState?.getBoolean(STATE_LOGIN_PAGE_OPENED, false) == true) {
            loginPageOpened = true
            intent = Intent()
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_LOGIN_PAGE_OPENED, loginPageOpened)
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without setIntent, getIntent would keep returning the old intent and the onResume that
        // follows would never see the response.
        setIntent(intent)
    }


    override fun onResume() {
        super.onResume()
        // This also runs when the user comes back from the tab without a redirect. Because the
        // start intent was blanked, that case reaches the else branch and is stored as CANCELLED.
        init()
    }


    /**
     * Handles the intent passed to this activity
     */
    private fun init() {
        when (intent.getStringExtra(EXTRA_TYPE)) {
            TYPE_START_LOGIN -> {
                val configuration = intent.getSerializableExtra(EXTRA_CONFIGURATION) as? Configuration
                val state = intent.getStringExtra(EXTRA_STATE)
                val pkce = intent.getSerializableExtra(EXTRA_PKCE) as? PKCE
                val isSignup = intent.getBooleanExtra(EXTRA_IS_SIGNUP, false)
                val phoneNumber = intent.getStringExtra(EXTRA_PHONE_NUMBER)
                val deviceId = intent.getStringExtra(EXTRA_DEVICE_ID)

                // The as? casts give null for a missing or wrongly typed extra. Any such gap
                // stores a cancelled result with no error string.
                if (configuration == null || state == null || pkce == null) {
                    val result = CodeResult(Activity.RESULT_CANCELED, null, null, null)
                    CodeResultStorage.put(this, result)
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                } else {
                    openLoginPage(configuration, state, pkce, isSignup, phoneNumber, deviceId)
                    loginPageOpened = true
                    // clear intent so further resume calls will not invoke openLoginPage
                    intent = Intent()
                }
            }

            TYPE_RESPONSE_CODE -> {
                val responseUri = intent.getParcelableExtra<Uri>(EXTRA_URI)
                // A redirect like ...?code=abc&state=xyz gives code "abc", state "xyz" and error
                // null. If error is present, the result is still RESULT_OK and the error string is
                // carried in the CodeResult.
                val code = responseUri?.getQueryParameter("code")
                val state = responseUri?.getQueryParameter("state")
                val error = responseUri?.getQueryParameter("error")
                val errorDescription = responseUri?.getQueryParameter("error_description")
                if (error != null) {
                    Logger.e("$error: $errorDescription")
                }
                val result = CodeResult(Activity.RESULT_OK, code, state, error)
                CodeResultStorage.put(this, result)
                setResult(Activity.RESULT_OK)
                finish()
            }

            else -> {
                // Covers an empty or unrecognized EXTRA_TYPE, including the intent blanked after
                // the page was opened.
                val result = CodeResult(Activity.RESULT_CANCELED, null, null, AuthenticationError.CANCELLED.toString())
                CodeResultStorage.put(this, result)
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
    }


    /**
     * Open Custom Tab with Login Page
     */
    private fun openLoginPage(config: Configuration,
        state: String,
        pkce: PKCE,

        isSignup: Boolean,
        phoneNumber: String?,
        deviceId: String?
    ) {
        // Passing 0 as the animation resource ids means the tab is given no enter or exit
        // animation.
        val customTabsIntent: CustomTabsIntent = CustomTabsIntent.Builder().apply {
            setStartAnimations(this@LoginActivity, 0, 0)
            setExitAnimations(this@LoginActivity, 0, 0)
        }.build()
        // The authorize URL is built from the same values that arrived in the start intent.
        // Opening it is delegated to customTabsHelper, which is also handed a BrowserFallback.
        customTabsHelper.openCustomTab(this, customTabsIntent, UriUtils.buildAuthorizeUrl(config, state, pkce, isSignup, phoneNumber, deviceId), CustomTabsHelper.BrowserFallback())
    }
}
