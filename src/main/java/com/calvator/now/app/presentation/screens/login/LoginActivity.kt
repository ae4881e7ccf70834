/*
 * Login screen that reads an email and a password, passes them to an injected presenter, and
 * reacts through LoginView callbacks: a toast on failure, or leaving the screen on success. The
 * presenter is attached while injecting, before onCreate sets the layout and wires the buttons.
 */
package com.calvator.now.app.presentation.screens.login

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import com.calvator.now.app.presentation.screens.main.MainActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_login.*
import org.platform.client.app.R
import app.domain.managers.CpsLoginManager
import app.presentation.base.BaseFragmentActivity
import app.auth.view.LoginPresenterContract
import app.auth.view.LoginView
import app.android.showToast
import timber.log.Timber

class LoginActivity : BaseFragmentActivity(), LoginView {
    @Inject
    lateinit var sessionStorage: CpsLoginManager

    override fun initInjection() {
        appComponent.inject(this)
        // Attach must follow inject, since presenter is a lateinit field filled only by
        // appComponent.inject.
        presenter.attach(this, this)
    }

    @Inject
    lateinit var presenter: LoginPresenterContract

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.i("onActivityResult -> $resultCode")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        setupClickListeners()
    }


    private fun setupClickListeners() {
        loginButton.setOnClickListener {
            submitCredentials()
        }
        continueButton.setOnClickListener {
            finishLogin()
        }
        prepopulateDebugCredentialsView.apply {
            setOnClickListener {
                prefillDebugCredentials()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun prefillDebugCredentials() {
    }

    override fun showLoginError() {
        showToast(R.string.error_error)
    }

    private fun submitCredentials() {
        // Text goes through unchecked, so empty fields reach the presenter as empty strings.
        val username = loginEmailEditText.text.toString()
        val password = loginPasswordEditText.text.toString()
        presenter.login(username, password)
    }

    override fun finishLogin() {
        // Started for a result, callingActivity is set and the screen just finishes back to its
        // caller; opened directly, it is null and MainActivity is started before finishing.
        if (callingActivity == null) {
            startActivity(Intent(this, MainActivity::class.java))
        }
        finish()
    }
}
