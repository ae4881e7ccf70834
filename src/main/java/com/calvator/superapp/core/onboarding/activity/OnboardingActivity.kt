package com.calvator.superapp.core.onboarding.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.auth.component.AnalyticsComponent
import app.base2.BaseApplication
import app.bootstrap.config.Environment
import app.identity.di.NetworkModule
import app.res.strings.AppComponentHolder
import com.calvator.auth.core.idp.token.Token
import com.calvator.auth.di.ClientCallbacks
import com.calvator.auth.di.DaggerIdentityViewComponent
import com.calvator.auth.di.FbAuthProcess
import com.calvator.auth.di.IdentityViewComponent
import com.calvator.auth.di.IdentityViewInjector
import com.calvator.auth.view.phonenumber.AuthPhoneNumberFragment
import com.calvator.auth.view.welcome.AuthWelcomeFragment
import com.calvator.identity.IdentityDispatchers
import com.calvator.identity.recovery.ClientConfig
import com.calvator.identity.recovery.HttpClientConfig
import com.calvator.identity.recovery.RecoveryDependenciesImpl
import com.calvator.identity.recovery.RecoveryEnvironment
import com.calvator.identity.view.recovery.extension.createForgotPasswordFragment
import com.calvator.identity.view.recovery.extension.createResetPasswordFragment
import com.calvator.now.app.presentation.screens.login.CalvatorLoginActivity
import com.facebook.AccessToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber
import java.util.Locale

/**
 * The super app's onboarding activity, which app.core.config.OnboardingDestination names and
 * SignoutUserListener opens after an IdP sign-out. It hosts the auth library's sign-in screens
 * (AuthWelcomeFragment, then phone number, code or password, or FbActivity), is their
 * ClientCallbacks, builds the IdentityViewComponent that password recovery needs (and opens the
 * new-password screen from the recovery e-mail's reset link), and after a sign-in broadcasts
 * LOGIN_EVENT and returns to the screen that opened it, or opens the app again. A number without
 * an account goes on to the app's sign-up (CalvatorLoginActivity).
 */
class OnboardingActivity : AppCompatActivity(), ClientCallbacks.IClientCallbacks {

    private val containerId = android.R.id.content

    private val baseComponent: AnalyticsComponent
        get() = (application as BaseApplication).getBaseLibraryComponent()

    private val identityViewComponent: IdentityViewComponent by lazy {
        IdentityViewInjector.component ?: createIdentityViewComponent().also { IdentityViewInjector.component = it }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ClientCallbacks.clientCallbacks = this
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(containerId, AuthWelcomeFragment())
                .commitNow()
        }
        // The listener is not kept across recreation, so it is set on the restored screen too.
        supportFragmentManager.fragments.filterIsInstance<AuthWelcomeFragment>().forEach {
            it.listener = { show(AuthPhoneNumberFragment.create(containerId)) }
        }
        // The reset link of the recovery e-mail ("reset link sent") carries its token: the new-password screen.
        val resetToken = intent?.data?.getQueryParameter("token")
        if (savedInstanceState == null && resetToken != null) {
            show(identityViewComponent.passwordRecovery().createResetPasswordFragment(identityViewComponent, resetToken, containerId))
        }
    }

    override fun onDestroy() {
        if (ClientCallbacks.clientCallbacks === this) ClientCallbacks.clientCallbacks = null
        super.onDestroy()
    }

    override fun onLoginSuccess(token: Token) {
        // Idp has already stored the token; the app's session reads it through IdpSession.
        lifecycleScope.launch {
            baseComponent.userSessionBroadcaster.onLogin()
            // Opened for a result (the app's onboarding or sign-in prompt): that screen goes on
            // with the signed-in session. Otherwise (after a sign-out, or from a password reset
            // link) the app's user is made from the session first, then the app starts again.
            if (callingActivity != null) {
                setResult(RESULT_OK)
            } else {
                AppComponentHolder.component().createUserFromSuperAppUseCase().run()
                restartApp()
            }
            finish()
        }
    }

    private fun restartApp() {
        packageManager.getLaunchIntentForPackage(packageName)?.let {
            startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }

    // The number has no account: the app's sign-up, the sign-in SDK's create-account flow.
    override fun onSignupRequest(countryCode: String, phoneNumber: String, otp: String) {
        startActivityForResult(CalvatorLoginActivity.newIntent(this, signUp = true, updateRepos = true), SIGN_UP_REQUEST_CODE)
    }

    /**
     * The new account is signed in through CpsLoginManager, which the screen that opened this one
     * follows; opened by nothing else, the app starts again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SIGN_UP_REQUEST_CODE && resultCode == RESULT_OK) {
            if (callingActivity == null) restartApp()
            finish()
        }
    }

    override fun onSignupRequestWithFacebook(accessToken: AccessToken, profile: JSONObject) {
        Timber.i("Sign-up requested for an unregistered Facebook account")
    }

    override fun onForgotPassword(countryCode: String, phoneNumber: String, otp: String) {
        show(
            identityViewComponent.passwordRecovery().createForgotPasswordFragment(
                identityViewComponent, otp, countryCode, phoneNumber, containerId
            )
        )
    }

    override fun onFacebookProcessing(state: FbAuthProcess) {
        // FbActivity reports its failures as Error.
        val message = when (state) {
            is FbAuthProcess.FbError -> state.message
            is FbAuthProcess.Error -> state.exception.message
            else -> null
        }
        message?.let { Toast.makeText(this, it, Toast.LENGTH_LONG).show() }
    }

    override fun onPasswordReset() {
        // Back to the first screen, where the user signs in with the new password.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    private fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(containerId, fragment, fragment.javaClass.simpleName)
            .addToBackStack(fragment.javaClass.simpleName)
            .commit()
    }

    private fun createIdentityViewComponent(): IdentityViewComponent {
        val config = baseComponent.applicationConfig
        val dependencies = RecoveryDependenciesImpl(
            clientConfigProvider = {
                ClientConfig(
                    appVersion = { config.buildInfo.versionName },
                    language = { Locale.getDefault().language },
                    clientIdProvider = { NetworkModule.provideClientConfig(config).clientId }
                )
            },
            httpClientConfigProvider = { HttpClientConfig() },
            environmentProvider = {
                if (config.environment == Environment.PRODUCTION) RecoveryEnvironment.PROD else RecoveryEnvironment.QA
            }
        )
        return DaggerIdentityViewComponent.builder()
            .context(applicationContext)
            .okHttpClient(baseComponent.baseOkHttpClient)
            .recoveryDependencies(dependencies)
            .identityDispatchers(object : IdentityDispatchers {
                override val default = Dispatchers.Default
                override val io = Dispatchers.IO
                override val main = Dispatchers.Main
            })
            .build()
    }

    private companion object {
        const val SIGN_UP_REQUEST_CODE = 178
    }
}
