/*
 * Shows the password step of a phone sign-in, driven by a SignInConfig stored in the fragment
 * arguments by create. Each edit of the password field hides any shown error, sends a
 * ValidatePassword action to the view model and enables submit only when validatePassword accepts
 * the text. Submit sends SubmitPassword with the config's number and otp. The view model's
 * tokenLiveData feeds handleState, which toggles the progress dialog, passes a token to the client
 * callbacks or shows an error. Before handing control to the client, the fragment installs
 * onClientError as the shared ClientErrorEvents handler, and onDestroyView clears it only while it
 * is still installed.
 */
package com.calvator.auth.view.signinpassword

import android.graphics.Typeface
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.calvator.auth.di.ClientCallbacks
import com.calvator.auth.di.ClientErrorEvents
import com.calvator.auth.di.injectionModel
import com.calvator.auth.util.AuthEventLogger
import com.calvator.auth.util.ProgressDialogHelper
import com.calvator.auth.util.addTextChangedListener
import com.calvator.auth.util.showVirtualKeyboardAndScrollToBottom
import com.calvator.auth.view.BaseFragment
import com.calvator.auth.view.R
import com.calvator.auth.view.ViewModelFactory
import com.calvator.identity.view.common.widget.AuthActionBarView
import com.calvator.auth.view.component.ProgressButton
import com.calvator.auth.view.component.util.StringUtils
import com.calvator.identity.model.SignInConfig
import com.google.android.material.textfield.TextInputEditText
import java.security.InvalidParameterException
import kotlinx.coroutines.launch

class AuthSignInPasswordFragment : BaseFragment() {

    // region fields
    // Dependencies are resolved from the injection model's registered arguments.
    private val progressDialogHelperLazy = lazy {
        // Looked up on first access, not at construction; a missing entry or one of the wrong type
        // ends as a RuntimeException wrapping the IllegalArgumentException.
        val dependency = injectionModel.args[ProgressDialogHelper::class.java]
        try {
            dependency as? ProgressDialogHelper
                ?: throw IllegalArgumentException("Injection Error!!! ${ProgressDialogHelper::class.java.name} not found!!!")
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
    private val eventLoggerLazy = lazy {
        val dependency = injectionModel.args[AuthEventLogger::class.java]
        try {
            dependency as? AuthEventLogger
                ?: throw IllegalArgumentException("Injection Error!!! ${AuthEventLogger::class.java.name} not found!!!")
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
    private val viewModelLazy = lazy { ViewModelFactory().create(AuthSignInPasswordViewModel::class.java) }
    /**
     * Fails with InvalidParameterException on first use if the fragment was not built through
     * create, since only create stores the config under KEY_CONFIG.
     */
    private val configLazy = lazy {
        arguments?.let { it.getParcelable<SignInConfig>(KEY_CONFIG) }
            ?: throw InvalidParameterException("configData")
    }
    // endregion

    // region properties
    private val config by configLazy
    /**
     * First read in onCreateView, so a missing logger fails as soon as the view is created.
     */
    private val eventLogger by eventLoggerLazy
    private val progressDialogHelper by progressDialogHelperLazy
    private val viewModel by viewModelLazy
    // endregion

    // region OnClientError
    private fun onClientError(errorMessage: String?) {
        // Progress is hidden first so the error is not left behind a spinner; a null message falls
        // back to the generic network error text.
        showProgress(false)
        showError(errorMessage ?: getString(R.string.generic_network_error))
    }

    private fun showProgress(show: Boolean) {
        when (show) {
            // Hiding needs no activity, but showing does, so a show request while detached does
            // nothing.
            false -> progressDialogHelper.hideProgressDialog()
            true -> activity?.let { progressDialogHelper.showProgressDialog(it) }
        }
    }

    // endregion

    // region OnClientEvent
    private fun handleState(state: SignInPasswordState) {
        when (state) {
            is SignInPasswordState.ShowProgress -> showProgress(state.show)
            is SignInPasswordState.TokenSuccess -> {
                // The handler is registered before onLoginSuccess, so errors the client reports
                // while finishing login come back to this screen's error text.
                ClientErrorEvents.errorHandler = ::onClientError
                ClientCallbacks.clientCallbacks?.onLoginSuccess(state.token)
            }
            is SignInPasswordState.TokenError -> {
                // Right holds a value whose localizedMessage may be null, which falls back to the
                // generic text; Left holds an IdpError, so error "invalid_grant" with description
                // "Wrong password" fills idp_error_complete with those two strings.
                val error = when (val either = state.error) {
                    is app.either.Either.Right -> either.value.localizedMessage
                        ?: getString(R.string.generic_network_error)

                    is app.either.Either.Left -> {
                        // The payload is an IdpError, and its error and description fill the
                        // two slots of idp_error_complete.
                        val idpError = either.value
                        getString(
                            R.string.idp_error_complete,
                            idpError.error,
                            idpError.errorDescription
                        )
                    }
                }
                showError(error)
            }
            else -> showError(getString(R.string.generic_network_error))
        }
    }

    // endregion

    // region overrides
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        eventLogger.onSignInPasswordScreenV2()
        return inflater.inflate(R.layout.auth_sign_in_password_v2, container, false)
    }

    override fun onDestroyView() {
        // Compares against this fragment's own bound reference, so a handler another screen
        // installed later is left in place.
        if (ClientErrorEvents.errorHandler == ::onClientError) {
            ClientErrorEvents.errorHandler = null
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared with the fragment, not its view: a view made again on return from the back
        // stack still sends through the same view model.
        viewModel.onCleared()
    }

    override fun onResume() {
        super.onResume()
        val activity = activity
        if (activity != null) {
            // Focuses the password field with the keyboard each time the screen resumes, including
            // on return from the back stack.
            this.launch {
                showVirtualKeyboardAndScrollToBottom(
                    activity,
                    requireView().findViewById(R.id.edt_password)
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.onViewCreated()
        // Observing with viewLifecycleOwner drops the observer with the view, so a view made again
        // does not add a second observer.
        viewModel.tokenLiveData.observe(viewLifecycleOwner, { handleState(it) })

        requireView().findViewById<AuthActionBarView>(R.id.action_bar_view)
            .showActionBar()
            .setActionBarBackGroundColor(R.color.white_color)
            .setActionBarTitle("")
            .showActionBarBackButton()
            .setActionBarBackButtonResource(R.drawable.action_bar_arrow)

        requireView().findViewById<ImageView>(R.id.back_arrow)
            .setOnClickListener {
                activity?.onBackPressed()
            }
        requireView().findViewById<TextInputEditText>(R.id.edt_password).apply {
            // The password transformation masks the characters, while the typeface stays the
            // default one.
            this.typeface = Typeface.DEFAULT
            this.transformationMethod = PasswordTransformationMethod()
            this.addTextChangedListener {
                afterTextChanged_ { input ->
                    val errorTextView = requireView().findViewById<TextView>(R.id.error)
                    // The error view is only hidden when it holds text, so typing after an error
                    // clears it at the first keystroke.
                    if (!StringUtils.isEmpty(errorTextView.text.toString()))
                        errorTextView.visibility = View.GONE

                    input?.toString()?.let { password ->
                        viewModel.onAction(
                            SignInPasswordAction.ValidatePassword(
                                countryCode = config.countryDialCode,
                                phoneNumber = config.phoneNumber,
                                password = password,
                            )
                        )

                        // Recomputed on every change, so deleting characters can disable submit
                        // again.
                        requireView().findViewById<ProgressButton>(R.id.btn_submit).isEnabled =
                            viewModel.validatePassword(password)
                    }
                }
            }
        }

        // The password is read from the field at click time rather than from the last validated
        // value.
        requireView().findViewById<ProgressButton>(R.id.btn_submit).setOnClickListener {
            viewModel.onAction(
                SignInPasswordAction.SubmitPassword(
                    countryCode = config.countryDialCode,
                    phoneNumber = config.phoneNumber,
                    otpCode = config.otp,
                    password = requireView().findViewById<TextInputEditText>(R.id.edt_password).text.toString(),
                )
            )
        }

        // Like login success, the handler is installed before control passes to the client so
        // recovery errors surface here.
        requireView().findViewById<TextView>(R.id.btn_forgot_password)
            .setOnClickListener {
                // Forgot-password re-registers the error handler and hands the number to the
                // client, which opens password recovery.
                ClientErrorEvents.errorHandler = ::onClientError
                ClientCallbacks.clientCallbacks?.onForgotPassword(
                    countryCode = config.countryDialCode,
                    phoneNumber = config.phoneNumber,
                    otp = config.otp
                )
            }

        requireView().findViewById<TextView>(R.id.btn_no_account)
            .setOnClickListener {
                // Sign-up passes the same number and otp as forgot-password and installs the same
                // handler first.
                ClientErrorEvents.errorHandler = ::onClientError
                ClientCallbacks.clientCallbacks?.onSignupRequest(
                    countryCode = config.countryDialCode,
                    phoneNumber = config.phoneNumber,
                    otp = config.otp
                )
            }
    }

    // endregion

    private fun showError(message: String) {
        // Uses requireView, so it expects the view to exist; the text watcher later hides this
        // same TextView.
        requireView().findViewById<TextView>(R.id.error).apply {
            text = message
            visibility = View.VISIBLE
        }
    }


    // region statics
    companion object {
        private const val KEY_CONFIG = "auth_signin_password_fragment_config"
        const val SCREEN_NAME = "auth_signin_password"
        /**
         * Builds a new fragment whose arguments carry config under KEY_CONFIG, the key configLazy
         * reads back.
         */
        fun create(config: SignInConfig) =
            AuthSignInPasswordFragment().apply {
                arguments = Bundle().apply {
                    this.putParcelable(KEY_CONFIG, config)
                }
            }
    }
    // endregion
}
