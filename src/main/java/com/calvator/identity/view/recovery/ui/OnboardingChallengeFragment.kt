/*
 * Hosts a single-answer challenge screen and leaves the view model, the submit label and state
 * rendering to subclasses. On view creation it inflates the binding and sets up the button, action
 * bar and listeners. It then sends an Init action carrying the challenge model from the arguments
 * and renders every state the view model publishes. Typing, the submit button and the keyboard
 * done or Enter key each become actions sent to the view model. The view-contract methods toggle
 * the error text and the progress dialog.
 */
package com.calvator.identity.view.recovery.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.Keep
import androidx.lifecycle.lifecycleScope
import com.calvator.auth.util.showVirtualKeyboardAndScrollToBottom
import com.calvator.auth.view.component.util.TransparentDialogHelper
import com.calvator.auth.view.databinding.IdpFragmentChallengeInputBinding
import com.calvator.identity.messages.OnboardingErrorMessages
import com.calvator.identity.model.OnboardingChallangeInitModel
import com.calvator.identity.view.common.fragment.BaseOnboardingScreenFragment
import com.calvator.identity.view.common.widget.AuthActionBarView
import com.calvator.identity.view.recovery.ForgotPasswordChallengeAction
import com.calvator.identity.view.recovery.ForgotPasswordChallengeState
import com.calvator.identity.view.recovery.PasswordRecoveryViewModel
import com.calvator.identity.view.utils.SimpleTextWatcher
import javax.inject.Inject
import kotlinx.coroutines.launch

abstract class OnboardingChallengeFragment : BaseOnboardingScreenFragment, OnboardingChallengeView {

    companion object {
        private const val CHALLENGE_MODEL = "com.calvator.identity.idp_onboarding_challenge_model"
        private const val IDP_CONTAINER_VIEW_ID_KEY = "idp_container_view_id_key"
    }

    /**
     * Assigned in onCreateView, so any member that touches it before then throws, because it is
     * lateinit.
     */
    lateinit var binding: IdpFragmentChallengeInputBinding

    @Inject
    lateinit var transparentDialogHelper: TransparentDialogHelper

    @Inject
    lateinit var errorMessages: OnboardingErrorMessages

    /**
     * A string resource id, which updateSubmitButtonText resolves with getString.
     */
    abstract val submitButtonText: Int

    /**
     * The model is read from the arguments only on first access, which normally happens when
     * initialize sends the Init action. It is then cached for the fragment's lifetime.
     */
    val challengeModel : OnboardingChallangeInitModel by lazy {
        arguments!!.getParcelable<Parcelable>(CHALLENGE_MODEL) as OnboardingChallangeInitModel
    }

    internal abstract fun render(state: ForgotPasswordChallengeState)

    internal abstract fun viewModel(): PasswordRecoveryViewModel

    @Keep
    constructor()

    /**
     * Reuses an existing arguments bundle or creates one and assigns it, then stores the challenge
     * model and container view id. This lets the no-arg constructor path find them after the
     * framework recreates the fragment.
     */
    constructor(
        challengeModel: OnboardingChallangeInitModel,
        containerViewId: Int
    ) {
        (arguments ?: Bundle().apply { arguments = this }).apply {
            putParcelable(CHALLENGE_MODEL, challengeModel)
            putInt(IDP_CONTAINER_VIEW_ID_KEY, containerViewId)
        }
    }

    override fun setActionBarMenuButton(menuButtonModel: AuthActionBarView.MenuButtonModel) {
        binding.actionBarView.setActionBarMenuButton(menuButtonModel)
    }

    override fun showApiError(errorMessage: CharSequence) {
        showErrorText(errorMessage)
    }

    override fun hideApiError() {
        binding.error.visibility = View.GONE
    }

    override fun showRequestFailedError() {
        showErrorText(getString(com.calvator.auth.view.R.string.connectionDialogMessage))
    }

    /**
     * The dialog and button progress start only while a context is attached. Otherwise the call
     * does nothing.
     */
    override fun showProgress() {
        context?.let {
            transparentDialogHelper.showDialog(it)
            binding.btnSubmit.startProgress()
        }
    }

    /**
     * Runs regardless of attachment, so a hide without a matching show still reaches the dialog
     * helper and the button.
     */
    override fun hideProgress() {
        transparentDialogHelper.hideDialog()
        binding.btnSubmit.endProgress()
    }

    /**
     * Fires on every text change and sends the full current text, or an empty string when the text
     * is null. The view model therefore always sees the whole answer, not a change.
     */
    private val textWatcher = SimpleTextWatcher {
        onAction(ForgotPasswordChallengeAction.OnInput(binding.editAnswer.text?.toString() ?: ""))
    }

    internal fun requireViewModel(): PasswordRecoveryViewModel = viewModel()

    /**
     * Every user action funnels through here. Because it is open, a subclass can intercept or
     * augment actions before they reach the view model.
     */
    internal open fun onAction(action: ForgotPasswordChallengeAction) {
        viewModel().onAction(action)
    }

    override val inputText: String get() {
        return binding.editAnswer.text?.toString() ?: ""
    }

    fun showErrorText(text : CharSequence) {
        binding.error.text = text
        binding.error.visibility = View.VISIBLE
    }

    fun setupActionBar() {
        binding.actionBarView
            .showActionBar()
            .setActionBarBackGroundColor(com.calvator.auth.view.R.color.white_color)
            .setActionBarTitle("")
            .showActionBarBackButton()
            .setActionBarBackButtonResource(com.calvator.auth.view.R.drawable.action_bar_arrow)
            .setBackOnClickListener { requireActivity().onBackPressed() }
            .setActionBarMenuButton(
                AuthActionBarView.MenuButtonModel(
                    View.GONE,
                    com.calvator.auth.view.R.string.empty_string,
                    null
                )
            )
    }

    fun setupListeners() {
        binding.apply {
            btnSubmit.setOnClickListener {
                onAction(ForgotPasswordChallengeAction.OnSubmitClicked(editAnswer.text?.toString()?: ""))
            }
            editAnswer.addTextChangedListener(textWatcher)
            // Keyboard submission only clicks the button when it is enabled, so the done or Enter
            // key follows the same enable rule as the button and runs the same click listener.
            editAnswer.setOnEditorActionListener(object: ImeActionHandler() {
                override fun onAction() {
                    if (binding.btnSubmit.isEnabled) {
                        binding.btnSubmit.performClick()
                    }
                }
            })
        }
    }

    private fun initSubmitButton() {
        updateSubmitButtonText()
    }

    private fun updateSubmitButtonText() {
        binding.btnSubmit.setText(getString(submitButtonText))
    }

    /**
     * Listeners are attached before Init is sent, and the observer is registered last. Each state
     * is observed against the view lifecycle and rendered inside a coroutine on the fragment's
     * lifecycle scope.
     */
    private fun initialize() {
        initSubmitButton()
        setupActionBar()
        setupListeners()
        onAction(ForgotPasswordChallengeAction.Init(challengeModel))
        requireViewModel().liveData.observe(viewLifecycleOwner) {
            lifecycleScope.launch {
                render(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = IdpFragmentChallengeInputBinding.inflate(inflater, container, false)
        initialize()
        return binding.root
    }

    /**
     * Detaches the watcher and editor listener so that neither can fire actions against a binding
     * whose view has been destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.editAnswer.removeTextChangedListener(textWatcher)
        binding.editAnswer.setOnEditorActionListener(null)
    }

    override fun onResume() {
        super.onResume()
        requestEditTextFocus()
    }

    /**
     * Sends the same action as the submit button's click listener, using the current answer text.
     */
    open fun onSubmitClicked() {
        onAction(ForgotPasswordChallengeAction.OnSubmitClicked(binding.editAnswer.text?.toString()?: ""))
    }

    /**
     * Launched in the view lifecycle scope, so the keyboard request is cancelled if the view is
     * destroyed first.
     */
    fun requestEditTextFocus() {
        viewLifecycleOwner.lifecycleScope.launch {
            showVirtualKeyboardAndScrollToBottom(requireActivity(), binding.editAnswer)
        }
    }

    // Calls onAction when the IME "done" action or the Enter key is triggered.
    abstract class ImeActionHandler : TextView.OnEditorActionListener {
        /**
         * Consumes the done action and the Enter key even on key-up, but fires onAction only on
         * key-down or when there is no event. A physical Enter press delivers a down event and
         * then an up event, and only the first one submits.
         */
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            if (actionId == EditorInfo.IME_ACTION_DONE || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                    onAction()
                }
                return true
            }
            return false
        }

        abstract fun onAction()
    }
}
