/*
 * Lets the user enter a new password during recovery, through a one-way action/state loop with a
 * view model. Text edits, submit clicks and the keyboard action become CreatePasswordAction values
 * that are sent to viewModel.onAction. The view model's live data sends back CreatePasswordState
 * objects. render either hands the state to a navigation callback or applies it to the error
 * label, the update button and the strong-policy views. The viewModel, transparentDialogHelper and
 * errorMessages fields must be assigned before the view is created, and the arguments must carry
 * the token key.
 */
package com.calvator.identity.view.password.ui

import android.graphics.Typeface
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.either.Either
import com.calvator.auth.util.showVirtualKeyboardAndScrollToBottom
import com.calvator.auth.view.R
import com.calvator.auth.view.component.util.TransparentDialogHelper
import com.calvator.auth.view.databinding.IdpFragmentCreateNewPasswordBinding
import com.calvator.identity.messages.OnboardingErrorMessages
import com.calvator.identity.recovery.model.RecoveryError
import com.calvator.identity.view.common.fragment.BaseOnboardingScreenFragment
import com.calvator.identity.view.common.fragment.removeFragment
import com.calvator.identity.view.common.fragment.replaceFragment
import com.calvator.identity.view.common.fragment.setInputStateHidden
import com.calvator.identity.view.common.widget.ClickableStateActionListener
import com.calvator.identity.view.password.CreateNewPasswordViewModel
import com.calvator.identity.view.password.CreatePasswordAction
import com.calvator.identity.view.password.CreatePasswordState
import com.calvator.identity.view.utils.SimpleTextWatcher
import kotlinx.coroutines.launch

class CreateNewPasswordFragment @Keep constructor() : BaseOnboardingScreenFragment(),
    CreateNewPasswordView {

    private lateinit var binding: IdpFragmentCreateNewPasswordBinding

    /**
     * Sends the whole current text on every change, mapping a null Editable to an empty string; it
     * reads binding when it fires, so it only works after onCreateView has run.
     */
    private val textWatcher = SimpleTextWatcher {
        dispatchAction(
            CreatePasswordAction.OnInput(
                binding.edtNewPassword.text?.toString() ?: ""
            ))
    }

    /**
     * Reuses an existing arguments bundle if there is one, otherwise creates and assigns a new
     * one, then stores the token and the container id.
     */
    constructor(token: String, containerViewId: Int) : this() {
        (arguments ?: Bundle().apply { arguments = this }).apply {
            putString("com.calvator.identity.idp_create_password_token", token)
            putInt("idp_container_view_id_key", containerViewId)
        }
    }

    /**
     * Assigned from outside before onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: CreateNewPasswordViewModel

    internal lateinit var transparentDialogHelper: TransparentDialogHelper

    internal lateinit var errorMessages: OnboardingErrorMessages

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = IdpFragmentCreateNewPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Detaching the watcher and the editor listener keeps them from dispatching actions or
     * clicking the button after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.edtNewPassword.removeTextChangedListener(textWatcher)
        binding.edtNewPassword.setOnEditorActionListener(null)
    }

    /**
     * Focus is requested on every resume, so the keyboard is shown again each time the screen
     * comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        requestEditTextFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    override fun addNewPasswordSuccessFragment() {
        setInputStateHidden()
        replaceFragment(CreateNewPasswordSuccessFragment())
    }

    override fun hideApiError() {
        binding.error.visibility = GONE
    }

    override fun hideProgress() {
        transparentDialogHelper.hideDialog()
        binding.btnUpdate.endProgress()
    }

    override fun setupStrongPasswordView(isStrongPasswordPolicyEnabled: Boolean) {
        binding.passwordSubtitle.visibility = if (isStrongPasswordPolicyEnabled) GONE else VISIBLE
        binding.strongPasswordInfoLayout.visibility = if (isStrongPasswordPolicyEnabled) VISIBLE else GONE
    }

    override fun showApiError(errorMessage: CharSequence) {
        showErrorText(errorMessage)
    }

    /**
     * context!! throws if the fragment is not attached when progress is shown.
     */
    override fun showProgress() {
        transparentDialogHelper.showDialog(context!!)
        binding.btnUpdate.startProgress()
    }

    override fun showRequestFailedError() {
        showErrorText(getString(R.string.connectionDialogMessage))
    }

    private fun showErrorText(sequence: CharSequence) {
        binding.error.visibility = VISIBLE
        binding.error.text = sequence
    }

    private fun setupListeners() {
        binding.btnUpdate.setOnClickListener {
            onSubmitClicked()
        }
        binding.edtNewPassword.addTextChangedListener(textWatcher)
        binding.edtNewPassword.typeface = Typeface.DEFAULT
        binding.edtNewPassword.transformationMethod = PasswordTransformationMethod()
        // The keyboard action clicks the button only while it is enabled, so it obeys the same
        // isContinueEnabled gate as a tap.
        binding.edtNewPassword.setOnEditorActionListener(object :
            ClickableStateActionListener() {
            override fun onAction() {
                if (binding.btnUpdate.isEnabled) {
                    binding.btnUpdate.performClick()
                }
            }
        })
    }

    private fun setupActionBar() {
        binding.actionBarView.setDefaultActionBar {
           removeFragment()
        }
    }

    /**
     * Listeners are set up first, and Init is dispatched only after the observer is registered, so
     * states produced by Init reach render; the token lookup throws if the argument is missing.
     */
    private fun initialize() {
        setupActionBar()
        setupListeners()
        val token = arguments!!.getString("com.calvator.identity.idp_create_password_token")!!
        // Each emitted state is rendered in a coroutine on the fragment's lifecycleScope instead
        // of directly inside the observer callback.
        viewModel.getLiveData().observe(viewLifecycleOwner, Observer {
            lifecycleScope.launch {
                render(it)
            }
        })
        viewModel.onAction(CreatePasswordAction.Init(token, true))
    }

    private fun dispatchAction(action: CreatePasswordAction) {
        viewModel.onAction(action)
    }

    /**
     * A non-null navigateTo takes precedence: it is invoked with this fragment, and the error,
     * loading, button and policy fields of that state are not applied.
     */
    private fun render(state: CreatePasswordState){
        if (state.navigateTo != null){
            state.navigateTo.invoke(this)
            return
        }

        showError(state.error)
        setLoading(state.isLoading)
        setSubmitEnabled(state.isContinueEnabled)
        setStrongPolicyVisible(state.isStrongPolicy)
    }

    private fun setSubmitEnabled(enabled: Boolean){
        binding.btnUpdate.isEnabled = enabled
    }

    fun onSubmitClicked() {
        dispatchAction(
            CreatePasswordAction.OnSubmitClicked(binding.edtNewPassword.text?.toString() ?: "")
        )
    }

    /**
     * Left holds a RecoveryError whose message is mapped through errorMessages, and Right holds an
     * Exception that shows the generic connection message. A null error hides the label, so a
     * state with error = null clears an earlier message.
     */
    private fun showError(error: Either<RecoveryError, Exception>?) {
        when (error) {
            is Either.Left -> {
                showApiError(
                    errorMessages.getCommonErrorMessage(
                        requireContext(),
                        error.value.message
                    ).message
                )
            }

            is Either.Right -> {
                showRequestFailedError()
            }

            null -> {
                hideApiError()
            }
        }
    }

    /**
     * The subtitle and the info layout are always opposite: visible = true shows the info layout
     * and hides the subtitle.
     */
    private fun setStrongPolicyVisible(visible : Boolean){
        val visibility = if (visible) VISIBLE else GONE
        binding.strongPasswordInfoLayout.visibility = visibility
        binding.passwordSubtitle.visibility = if (visible) GONE else VISIBLE
    }

    /**
     * Only toggles the button's progress; unlike showProgress, it does not show or hide the
     * transparent dialog.
     */
    private fun setLoading(loading: Boolean){
        if (loading){
            binding.btnUpdate.startProgress()
        } else {
            binding.btnUpdate.endProgress()
        }
    }

    private fun requestEditTextFocus() {
        viewLifecycleOwner.lifecycleScope.launch {
            showVirtualKeyboardAndScrollToBottom(requireActivity(), binding.edtNewPassword)
        }
    }

    companion object {
        const val SCREEN_NAME = "enter_new_password"

        /**
         * Unlike the secondary constructor, this stores only the token and no container view id.
         */
        fun create(token: String): CreateNewPasswordFragment {
            val fragment = CreateNewPasswordFragment()
            val args = Bundle()
            args.putString("com.calvator.identity.idp_create_password_token", token)
            fragment.arguments = args
            return fragment
        }
    }

}
