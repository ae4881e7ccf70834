/*
 * Hosts the login and sign-up screen as a passive view: the presenter reads the intent extras and
 * tells this activity whether to start sign-up or login, and the activity hands that request to
 * the login manager with the injected configuration. Results from the external flow come back
 * through onActivityResult into the login manager. Its callback sends success to
 * presenter.onLogin, and sends both errors and cancellation to presenter.onLoginFailed. The
 * activity ends only when the presenter calls finishSignedIn, for the success path, or close, for
 * the canceled path.
 */
package com.calvator.now.app.presentation.screens.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.android.finishCanceled
import app.android.finishOk as finishWithSuccess
import app.common.client.main.R
import app.presentation.base.BaseFragmentActivity
import app.auth.view.CalvatorLoginPresenterContract
import app.auth.view.SessionView
import com.calvator.sdk.auth.AuthState
import com.calvator.sdk.auth.AuthStateStorage
import com.calvator.sdk.auth.AuthenticationError
import com.calvator.sdk.auth.Configuration
import com.calvator.sdk.auth.ILoginManager
import com.calvator.sdk.auth.LoginCallback
import com.calvator.sdk.auth.LoginManager
import javax.inject.Inject
import timber.log.Timber

class CalvatorLoginActivity : BaseFragmentActivity(), SessionView {
    @Inject
    lateinit var presenter: CalvatorLoginPresenterContract

    @Inject
    lateinit var loginManager: ILoginManager

    @Inject
    lateinit var authStateStorage: AuthStateStorage

    @Inject
    lateinit var configuration: Configuration

    companion object {
        /**
         * Keys must match those read in CalvatorLoginPresenter.attach; with both flags false, the
         * login flow starts.
         */
        fun newIntent(context: Context, signUp: Boolean = false, updateRepos: Boolean = false): Intent =
            Intent(context, CalvatorLoginActivity::class.java)
                .apply {
                    putExtra("SIGN_UP", signUp)
                    putExtra("UPDATE_REPOS", updateRepos)
                }
    }

    /**
     * The presenter calls this only when the SIGN_UP extra is true; this activity serves as the
     * host for the manager's flow.
     */
    override fun startSignup() {
        loginManager.signup(this, configuration)
    }

    override fun startLogin() {
        loginManager.login(this, configuration)
    }

    override fun close() {
        finishCanceled()
    }

    override fun initInjection() {
        appComponent.inject(this)
    }


    /**
     * Reached from the presenter once the observed user type becomes USER, not directly from the
     * login callback.
     */
    override fun finishSignedIn() {
        finishWithSuccess()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.i("onActivityResult -> $resultCode - didCancelWebView: $resultCode")
        // Passing the result on lets the login manager complete the flow and fire one of the
        // callbacks set up in onCreate.
        loginManager.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The presenter is registered on this activity's lifecycle before attach reads the extras
        // and starts a flow.
        presenter.observeLifecycle(this, this)

        setContentView(R.layout.activity_calvator_login)

        presenter.attach(this, this)

        // The injected manager is replaced here by one built on the stored auth state. Error and
        // cancel both end in presenter.onLoginFailed, which closes the screen with a canceled
        // result.
        loginManager = LoginManager(authStateStorage, object : LoginCallback {
            override fun onLoginSuccess(state: AuthState) {
                presenter.onLogin(state)
            }

            override fun onLoginError(error: AuthenticationError) {
                presenter.onLoginFailed()
            }

            override fun onLoginCancel() {
                presenter.onLoginFailed()
            }
        })
    }
}
