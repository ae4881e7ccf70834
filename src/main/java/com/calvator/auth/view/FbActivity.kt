/*
 * Runs a Facebook login as soon as the activity is created, trades the resulting Facebook access
 * token for an app token through idpWrapper, reports each outcome to
 * ClientCallbacks.clientCallbacks, and then finishes itself. Its three dependencies are looked up
 * lazily from injectionModel.args by class, so a missing entry only fails when that dependency is
 * first used. All work runs in one coroutine on the main dispatcher, and the blocking calls are
 * moved to Dispatchers.Default. onActivityResult passes results back to facebookManager.
 */
package com.calvator.auth.view

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.calvator.auth.core.idp.token.TokenResponse
import com.calvator.auth.di.ClientCallbacks
import com.calvator.auth.di.FbAuthProcess
import com.calvator.auth.di.injectionModel
import com.calvator.auth.facebook.FacebookManager
import com.calvator.auth.facebook.FacebookUser
import com.calvator.auth.util.IdpWrapper
import com.calvator.auth.view.facebook.FacebookEventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

internal class FbActivity : AppCompatActivity(), CoroutineScope {

    /**
     * A SupervisorJob means a failing child does not cancel the scope itself. It is cancelled in
     * onDestroy, which stops a login coroutine that is still running.
     */
    private var job = SupervisorJob()

    override val coroutineContext: CoroutineContext by lazy {
        Dispatchers.Main + job
    }

    /**
     * The as? cast yields null for both a missing entry and an entry of the wrong type, and either
     * becomes an IllegalArgumentException wrapped in a RuntimeException. idpWrapper and
     * eventHandler resolve in the same way.
     */
    private val facebookManager by lazy {
        val injected = injectionModel.args
            .get(FacebookManager::class.java)
        try {
            injected as? FacebookManager
                ?: throw IllegalArgumentException("Injection Error!!! " + FacebookManager::class.java.name + " not found!!!")
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    private val idpWrapper by lazy {
        val injected = injectionModel.args
            .get(IdpWrapper::class.java)
        try {
            injected as? IdpWrapper
                ?: throw IllegalArgumentException("Injection Error!!! " + IdpWrapper::class.java.name + " not found!!!")
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    private val eventHandler by lazy {
        val injected = injectionModel.args
            .get(FacebookEventHandler::class.java)
        try {
            injected as? FacebookEventHandler
                ?: throw IllegalArgumentException("Injection Error!!! " + FacebookEventHandler::class.java.name + " not found!!!")
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.auth_fb_activity)
        // The SDK must be initialised with the app id before the login below uses it.
        facebookManager.onCreate(application)
        requestFacebookToken()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The Facebook callback is cleared before the job is cancelled, so the destroyed activity
        // is no longer reached through it.
        facebookManager.clearCallBack()
        job.cancel()
    }

    private fun requestFacebookToken() {
        launch {

            // getFacebookUserToken is given this activity and runs off the main thread. The
            // coroutine suspends here until a FacebookUser result comes back.
            val facebookUser = withContext(Dispatchers.Default) {
                facebookManager.getFacebookUserToken(this@FbActivity)
            }

            //Now we have FacebookUser object
            ClientCallbacks.clientCallbacks?.onFacebookProcessing(FbAuthProcess.Processing(true))
            // The event handler sees every result, whatever its kind, before the branch acts on
            // it.
            eventHandler.handle(facebookUser)
            when (facebookUser) {
                is FacebookUser.Success -> handleSuccess(facebookUser)
                is FacebookUser.FacebookException -> handleFacebookException(facebookUser)
                is FacebookUser.Error -> handleFacebookError(facebookUser)
            }
            ClientCallbacks.clientCallbacks?.onFacebookProcessing(FbAuthProcess.Processing(false))
            finish()
        }
    }

    /**
     * Only a fixed message is passed on, not the contents of the error. handleFacebookException
     * does the same.
     */
    private fun handleFacebookError(error: FacebookUser.Error) {
        ClientCallbacks.clientCallbacks?.onFacebookProcessing(
                FbAuthProcess.Error(
                        RuntimeException("FacebookError")
                )
        )

    }

    private fun handleFacebookException(error: FacebookUser.FacebookException) {
        ClientCallbacks.clientCallbacks?.onFacebookProcessing(
                FbAuthProcess.Error(
                        RuntimeException("FacebookException")
                )
        )
    }

    private suspend fun handleSuccess(facebookUser: FacebookUser.Success) {
        val tokenResponse = withContext(Dispatchers.Default) {
            // Only the raw token string from the Facebook access token is sent for the exchange.
            idpWrapper.askForTokenWithFacebook(facebookUser.accessToken.token)
        }
        eventHandler.handle(tokenResponse)
        // An unregistered user gets the Facebook token and graph user back so the client can start
        // sign-up. The Failure, IllegalChallenge and ChallengeRequired results are wrapped as
        // RuntimeExceptions using their error text, while Error passes its own exception through.
        when (tokenResponse) {
            is TokenResponse.UnregisteredUser -> {//SignUp required.
                ClientCallbacks.clientCallbacks?.onSignupRequestWithFacebook(facebookUser.accessToken, facebookUser.graphUser)
            }
            is TokenResponse.Success -> {
                ClientCallbacks.clientCallbacks?.onLoginSuccess(tokenResponse.data)
            }
            is TokenResponse.Failure -> {
                ClientCallbacks.clientCallbacks?.onFacebookProcessing(
                        FbAuthProcess.Error(
                                RuntimeException(tokenResponse.error.error)
                        )
                )
            }
            is TokenResponse.IllegalChallenge -> {
                ClientCallbacks.clientCallbacks?.onFacebookProcessing(
                        FbAuthProcess.Error(
                                RuntimeException(tokenResponse.error.error)
                        )
                )
            }
            is TokenResponse.ChallengeRequired -> {
                ClientCallbacks.clientCallbacks?.onFacebookProcessing(
                        FbAuthProcess.Error(
                                RuntimeException(tokenResponse.challenge.error)
                        )
                )
            }
            is TokenResponse.Error -> {
                ClientCallbacks.clientCallbacks?.onFacebookProcessing(FbAuthProcess.Error(tokenResponse.exception))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with no Intent are never forwarded, so facebookManager only receives results
        // that carry data.
        if (data != null) {
            facebookManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        const val SCREEN_NAME: String = "facebook_auth"
    }
}
