/*
 * Runs the screen where the user enters a one-time code to verify a phone number. The screen's
 * data comes from a VerifyDataModel that newInstance stores in the arguments. A code can be typed
 * into the field, confirmed from the keyboard, or delivered by the SMS receiver, and all three
 * paths go through verifyOtp to the view model. Each state the view model emits through
 * tokenLiveData is handled in handleState: it reports login success, opens the password screen,
 * requests signup, or shows an error. A CountDown drives the resend timer and keeps
 * retryTimeSeconds up to date.
 */
package com.calvator.auth.view.verifynumber

import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.BidiFormatter
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer

import com.calvator.auth.core.OtpSerializable
import com.calvator.auth.core.sms.SmsBrReceiver
import com.calvator.auth.core.sms.getOtpCode
import com.calvator.auth.core.util.millisToMinSecsString
import com.calvator.auth.core.util.toMillis
import com.calvator.auth.di.ClientCallbacks
import com.calvator.auth.di.injectionModel
import com.calvator.auth.util.AuthEventLogger
import com.calvator.auth.util.CountDown
import com.calvator.auth.util.ProgressDialogHelper
import com.calvator.auth.util.addTextChangedListener
import com.calvator.auth.util.createClickableSpannable
import com.calvator.auth.util.showVirtualKeyboardAndScrollToBottom
import com.calvator.auth.view.AuthUnVerifiedUserModel
import com.calvator.auth.view.BaseFragment
import com.calvator.auth.view.R
import com.calvator.auth.view.ViewModelFactory
import com.calvator.identity.view.common.widget.AuthActionBarView
import com.calvator.auth.view.component.PinCodeEditText
import com.calvator.auth.view.extension.replaceFragment
import com.calvator.auth.view.signinpassword.AuthSignInPasswordFragment
import com.calvator.identity.model.SignInConfig

import kotlin.properties.Delegates

import kotlinx.android.parcel.Parcelize
import kotlinx.coroutines.launch

/**
 * Create instances through newInstance, because verifyDataModel throws if the arguments lack the
 * model.
 */
class AuthPhoneNumberVerifyFragment : BaseFragment() {

    companion object {
        /**
         * Passed to authEventLogger.onScreenOpen each time the view is created.
         */
        val SCREEN_NAME = "verify_your_mobile_number"
        /**
         * Key shared by newInstance when writing the model and verifyDataModel when reading it, so
         * both must use this constant.
         */
        private val ARG_VERIFY_DATA_MODEL = "is_idp_login"

        /**
         * Builds the displayed number as "+" plus dial code plus number, e.g. "971" and
         * "501234567" give "+971501234567". When the phone is editable, the note has a tappable
         * edit link; otherwise the plain note is used with an empty edit label.
         */
        fun setupVerificationNote(model: VerifyDataModel, verificationNoteView: TextView, activity: FragmentActivity) {
            val editableText = model.countryDialCode + model.phoneNumber
            // BidiFormatter wraps the number so its digits keep their order inside right-to-left
            // text.
            val formatPhoneNumber = BidiFormatter.getInstance().unicodeWrap("+" + editableText)
            val createNoteSpannable = createNoteSpannable(model, formatPhoneNumber, activity)
            if (model.isPhoneEditable) {
                verificationNoteView.text = createNoteSpannable
                // Without LinkMovementMethod the ClickableSpan in the note would not receive taps.
                verificationNoteView.movementMethod = LinkMovementMethod.getInstance()
            } else {
                // The empty string fills the second format argument, so no edit label appears.
                verificationNoteView.text = verificationNoteView.context.getString(R.string.verify_phone_note, formatPhoneNumber, "")
            }
        }

        /**
         * The clickable range is the last editTxt.length characters, which assumes the edit label
         * ends the formatted string. For example, a 40-character note with an 11-character label
         * gets a span from 29 to 40.
         */
        fun createNoteSpannable(model: VerifyDataModel, editableText: String, activity: FragmentActivity): SpannableString {

            val editTxt = activity.getString(R.string.edit_number)

            // OTP login flows use their own note text; all other flows use the plain verify note.
            val resId = when (model.isOtpLoginModel) {
                true -> R.string.verify_phone_otp_login_note
                else -> R.string.verify_phone_note
            }

            val spannableString = SpannableString(activity.getString(resId, editableText, editTxt))
            val startSpan = spannableString.length - editTxt.length
            val endSpan = spannableString.length
            val editClickSpan = createClickableSpannable {
                // Tapping goes back to the previous screen only when the model says the phone is
                // editable.
                onClick { if (model.isPhoneEditable) activity.onBackPressed() }
                updateDrawState { ds -> ds.color = ContextCompat.getColor(activity, R.color.social_media_text) }
            }
            // Inclusive-inclusive means text inserted at either edge of the span also becomes
            // clickable.
            spannableString.setSpan(editClickSpan, startSpan, endSpan, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            return spannableString
        }

        /**
         * The model travels as a Parcelable argument, so a recreated fragment reads the same data
         * again.
         */
        fun newInstance(configuration: VerifyDataModel): AuthPhoneNumberVerifyFragment {
            return AuthPhoneNumberVerifyFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_VERIFY_DATA_MODEL, configuration)
                }
            }
        }
    }


    /**
     * Resolved on first use from injectionModel.args by class. If the entry is missing or has the
     * wrong type, an IllegalArgumentException is raised, wrapped in a RuntimeException.
     */
    private val authEventLogger: AuthEventLogger by lazy {
        val instance = injectionModel.args[AuthEventLogger::class.java]
        try {
            instance as? AuthEventLogger
                    ?: throw IllegalArgumentException("Injection Error!!! " + AuthEventLogger::class.java.name + " not found!!!")
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    /**
     * Looked up the same way as authEventLogger, failing on first use if it is not registered.
     */
    private val progressDialogHelper: ProgressDialogHelper by lazy {
        val instance = injectionModel.args[ProgressDialogHelper::class.java]
        try {
            instance as? ProgressDialogHelper
                    ?: throw IllegalArgumentException("Injection Error!!! " + ProgressDialogHelper::class.java.name + " not found!!!")
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    /**
     * Created on first access by ViewModelFactory. onDestroyView calls its onCleared directly.
     */
    private val viewModel by lazy {
        ViewModelFactory().create(AuthPhoneNumberVerifyViewModel::class.java)
    }

    /**
     * Provides the resend countdown, resolved with the same lookup and failure rule as the other
     * injected helpers.
     */
    private val countDown: CountDown by lazy {
        val instance = injectionModel.args[CountDown::class.java]
        try {
            instance as? CountDown
                    ?: throw IllegalArgumentException("Injection Error!!! " + CountDown::class.java.name + " not found!!!")
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    /**
     * Throws on first access when the arguments lack the model, which happens as early as
     * onCreate.
     */
    private val verifyDataModel by lazy {
        arguments?.getParcelable<VerifyDataModel>(ARG_VERIFY_DATA_MODEL) ?: throw RuntimeException("Config object is null!!!")
    }

    private val otpCode by lazy {
        verifyDataModel.otp
    }

    private val isIdpLogin by lazy {
        verifyDataModel.isIdpLogin
    }

    /**
     * Remaining resend wait, in seconds. Reading it before onCreate assigns it throws
     * IllegalStateException. It is the value startResendTimer receives.
     */
    private var retryTimeSeconds: Long by Delegates.notNull()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeded from the retryIn value of the OTP data in the model.
        retryTimeSeconds = otpCode.retryIn
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            inflater.inflate(R.layout.auth_fragment_phone_number_verify, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // View model cleanup is tied to the view, and onViewCreated calls viewModel.onViewCreated
        // again when the view is rebuilt.
        viewModel.onCleared()
    }

    override fun onResume() {
       super.onResume()
       // On every resume, the keyboard is shown for the code field from a coroutine, and only
       // while an activity is attached.
       activity?.let {
           launch { showVirtualKeyboardAndScrollToBottom(it, requireView().findViewById<PinCodeEditText>(R.id.edt_sms_code)) }
       }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewCreated()

        authEventLogger.onScreenOpen(SCREEN_NAME)

        // Observing with viewLifecycleOwner stops state delivery once the view is destroyed, so
        // handleState can use requireView.
        viewModel.tokenLiveData.observe(viewLifecycleOwner, Observer { state -> handleState(state) })
        // The receiver is registered with the number being verified, and its results go to
        // handleSmsResult.
        viewModel.registerSmsBroadcastReceiver(verifyDataModel.countryDialCode, verifyDataModel.phoneNumber) { state: SmsBrReceiver -> handleSmsResult(state) }

        // Shows the full wait before any tick: toMillis turns seconds into milliseconds for
        // formatting, e.g. 90 becomes 90000, shown as minutes and seconds.
        view.findViewById<TextView>(R.id.txt_resend).text = getString(R.string.resend_txt_timer, millisToMinSecsString(retryTimeSeconds.toMillis()))

        // Only IdP logins start the countdown automatically; in other flows it starts when resend
        // is pressed.
        if (isIdpLogin) {
            launch { startResendTimer(retryTimeSeconds) }
        }

        // A true argument hides the password login, the call option and their dividers; false
        // shows them.
        setCallOptionsVisible(isIdpLogin)

        // Pressing resend swaps the button for the timer and restarts the countdown from
        // retryTimeSeconds.
        view.findViewById<Button>(R.id.resend_button).setOnClickListener {
            // start retry timer.
            showResendTimer()
            launch { startResendTimer(retryTimeSeconds) }
        }

        view.findViewById<TextView>(R.id.verification_heading).setText(if (verifyDataModel.isOtpLoginModel) R.string.enter_your_code else R.string.verify_phone)
        activity?.let { setupVerificationNote(verifyDataModel, view.findViewById(R.id.verification_note), it) }

        view.findViewById<PinCodeEditText>(R.id.edt_sms_code).addTextChangedListener {
            // The code is submitted only when the text differs from the stored copy and the view
            // model accepts it for otpLength. Because of the stored copy, the same text arriving
            // again does not trigger a second submission.
            afterTextChanged_ { editable ->
                // Only react when the text really changed.
                if (this.text != editable.toString()) {
                    this.text = editable.toString()
                    if (viewModel.validateOtpCode(otpCode.otpLength, editable.toString())) {
                        verifyOtp(verifyDataModel, editable.toString())
                    }
                }
            }
        }

        // Submits on the IME Done action, or on a hardware Enter when exactly otpLength characters
        // are present; the view model still validates the code. Returning false leaves the event
        // unconsumed, so default handling continues.
        view.findViewById<PinCodeEditText>(R.id.edt_sms_code).setOnEditorActionListener { textView, i, event ->
            val validateOtpCode = (i == EditorInfo.IME_ACTION_DONE) || (event != null
                    && textView.text.length == otpCode.otpLength && event.keyCode == KeyEvent.KEYCODE_ENTER)
            if (validateOtpCode && viewModel.validateOtpCode(otpCode.otpLength, textView.text.toString())) {
                verifyOtp(verifyDataModel, textView.text.toString())
            }
            false
        }

        // Shows the action bar with a white background, an empty title and the arrow back button.
        view.findViewById<AuthActionBarView>(R.id.action_bar_view)
                .apply {
                    showActionBar()
                            .setActionBarBackGroundColor(R.color.white_color)
                            .setActionBarTitle("")
                            .showActionBarBackButton()
                            .setActionBarBackButtonResource(R.drawable.action_bar_arrow)
                }

        view.findViewById<ImageView>(R.id.back_arrow)
                .setOnClickListener { activity?.onBackPressed() }

    }

    /**
     * Clears the code field first, so every SMS result starts from an empty field. The SmsResult
     * branch extracts a code of otpLength characters, the validation branch submits only valid
     * codes, and the progress branch toggles the dialog.
     */
    private fun handleSmsResult(receiver: SmsBrReceiver) {

        requireView().findViewById<PinCodeEditText>(R.id.edt_sms_code).setText("")

        when (receiver) {
            is SmsBrReceiver.ErrorResult ->
                context?.let { Toast.makeText(it, "Error; " + receiver.message, Toast.LENGTH_SHORT).show() }

            is SmsBrReceiver.Failure ->
                context?.let { Toast.makeText(it, "Error; " + receiver.exception.message, Toast.LENGTH_SHORT).show() }

            is SmsBrReceiver.SmsResult -> {
                val otpCode = receiver.getOtpCode(this.otpCode.otpLength)
                if (otpCode != null) verifyOtp(verifyDataModel, otpCode) else println("This case has to be handled")
            }

            is SmsBrReceiver.OtpCodeValidation ->
                if (receiver.isValid) verifyOtp(verifyDataModel, receiver.code)

            is SmsBrReceiver.ShowProgress ->
                showProgress(receiver.show)
        }

    }

    /**
     * Clears the code field for every state, including progress changes, then branches on the
     * state.
     */
    private fun handleState(state: PhoneNumVerifyState) {

        requireView().findViewById<PinCodeEditText>(R.id.edt_sms_code).setText("")

        when (state) {
            is PhoneNumVerifyState.TokenSuccess -> ClientCallbacks.clientCallbacks
                    ?.onLoginSuccess(state.token)

            is PhoneNumVerifyState.ChallengeRequired -> {

                // Reuses the code from the state so the password screen can continue the same
                // challenge.
                val verificationCode = state.otpCode

                val phoneNumber = verifyDataModel.phoneNumber
                val countryDialCode = verifyDataModel.countryDialCode

                val signInConfig = SignInConfig(countryDialCode, phoneNumber, verificationCode)

                (activity as? AppCompatActivity)?.replaceFragment(
                        AuthSignInPasswordFragment.create(signInConfig),
                        verifyDataModel.fragmentContainerResourceId
                )
            }
            is PhoneNumVerifyState.SignupRequired -> {
                ClientCallbacks.clientCallbacks?.onSignupRequest(
                        verifyDataModel.countryDialCode,
                        verifyDataModel.phoneNumber,
                        state.otpCode
                )
            }

            is PhoneNumVerifyState.TokenError -> {
                // Right holds a throwable-like value whose localized message is shown, falling
                // back to the generic network text when null. Left holds a server error whose
                // error and description fill the IdP error template.
                val errorMsg: String = when (val error = state.error) {
                    is app.either.Either.Right -> error.value.localizedMessage
                            ?: getString(R.string.generic_network_error)

                    is app.either.Either.Left -> error.value.let {
                        getString(R.string.idp_error_complete, it.error, it.errorDescription)
                    }

                }
                showError(errorMsg)
            }
            is PhoneNumVerifyState.ShowProgress -> showProgress(state.show)
            is PhoneNumVerifyState.OnOtpReceived -> Unit
        }
    }


    /**
     * Resend button and timer layout are mutually exclusive; this shows the button once the
     * countdown finishes.
     */
    private fun showResendButton() {
        requireView().findViewById<LinearLayout>(R.id.timer_layout).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.btn_layout).visibility = View.VISIBLE
    }

    private fun showResendTimer() {
        requireView().findViewById<LinearLayout>(R.id.timer_layout).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.btn_layout).visibility = View.GONE
    }

    /**
     * Hides any earlier error, writes the code into the field so SMS-filled codes are visible,
     * then sends the number and code to the view model.
     */
    private fun verifyOtp(model: VerifyDataModel, sms: String) {
        requireView().findViewById<TextView>(R.id.error_view).visibility = View.GONE
        requireView().findViewById<PinCodeEditText>(R.id.edt_sms_code).setText(sms)
        viewModel.onAction(PhoneNumVerifyAction(model.countryDialCode, model.phoneNumber, sms))
    }

    /**
     * Toggles all five call and password views together so they never appear partly shown.
     */
    private fun setCallOptionsVisible(isCallVisible: Boolean) {
        if (isCallVisible) {
            requireView().findViewById<Button>(R.id.log_in_with_password).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.txt_call).visibility = View.GONE
            requireView().findViewById<View>(R.id.resend_request_call_text_divider).visibility = View.GONE
            requireView().findViewById<Button>(R.id.call_btn).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.resend_request_call_button_divider).visibility = View.GONE
        } else {
            requireView().findViewById<Button>(R.id.log_in_with_password).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.txt_call).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.resend_request_call_text_divider).visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.call_btn).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.resend_request_call_button_divider).visibility = View.VISIBLE
        }
    }


    private fun showError(error: String) {
        requireView().findViewById<TextView>(R.id.error_view).text = error
        requireView().findViewById<TextView>(R.id.error_view).visibility = View.VISIBLE
    }

    /**
     * Showing needs an attached activity and is skipped without one; hiding works regardless.
     */
    private fun showProgress(show: Boolean) {
        if (show) {
            activity?.let { progressDialogHelper.showProgressDialog(it) }
        } else {
            progressDialogHelper.hideProgressDialog()
        }
    }

    /**
     * Runs the CountDown with the given value, which callers pass from retryTimeSeconds, and
     * updates the labels on each tick.
     */
    private suspend fun startResendTimer(mills: Long) {

        countDown.factoryTimer(mills) {

            onTick { millisUntilFinished ->
                // The views show minutes and seconds, the retry time is kept in seconds.
                if (view != null) {
                    view!!.findViewById<TextView>(R.id.txt_resend).text = getString(R.string.resend_txt_timer, millisToMinSecsString(millisUntilFinished))
                    view!!.findViewById<TextView>(R.id.txt_call).text = getString(R.string.call_txt_timer, millisToMinSecsString(millisUntilFinished))
                }
                // Integer division drops the partial second, e.g. 65432 ms becomes 65.
                retryTimeSeconds = millisUntilFinished / 1000
            }

            // On finish, the resend button replaces the timer and the stored wait drops to zero.
            onFinish {
                showResendButton()
                retryTimeSeconds = 0
                println("finish")
            }
        }
    }


    /**
     * Parcelize generates the Parcelable code for the model. By default the phone is editable and
     * the OTP login note is used, and fragmentContainerResourceId names the container the password
     * screen is placed into.
     */
    @Parcelize
    data class VerifyDataModel(val countryDialCode: String,
                               val phoneNumber: String,
                               val otp: OtpSerializable,
                               val isIdpLogin: Boolean,
                               val isPhoneEditable: Boolean = true,
                               val isOtpLoginModel: Boolean = true,
                               val unVerifiedUserModel: AuthUnVerifiedUserModel? = null,
                               val fragmentContainerResourceId: Int) : Parcelable

}
