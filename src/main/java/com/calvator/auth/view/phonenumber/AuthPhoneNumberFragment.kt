/*
 * Drives a phone-number entry screen: the user picks a country and types a number, and every edit
 * is validated by the view model, which also receives the continue action. States from the view
 * model's liveData and one-shot singleEvent both go through handleState, which toggles the button
 * and progress, shows errors, asks for confirmation or submits, and on success opens the
 * verification screen. On the first view creation it also opens the Play services phone-number
 * hint picker, whose result fills in the country and number and submits at once. The credential
 * client is connected in onCreate and disconnected in onDestroyView, and the container id must
 * arrive through create.
 */
package com.calvator.auth.view.phonenumber

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import com.calvator.auth.core.toParcellable
import com.calvator.auth.di.injectionModel
import com.calvator.auth.util.AuthEventLogger
import com.calvator.auth.util.KeyboardUtils
import com.calvator.auth.util.addTextChangedListener
import com.calvator.auth.view.BaseFragment
import com.calvator.auth.view.R
import com.calvator.auth.view.ViewModelFactory
import com.calvator.auth.view.component.ConfirmationDialogFragment
import com.calvator.auth.view.component.util.AuthPhoneCode
import com.calvator.auth.view.component.util.CountryCodeHelper
import com.calvator.auth.view.component.util.ResourcesUtils
import com.calvator.auth.view.component.util.StringUtils
import com.calvator.auth.view.extension.addAndDetach
import com.calvator.auth.view.verifynumber.AuthPhoneNumberVerifyFragment
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig
import com.google.android.gms.auth.api.credentials.HintRequest
import androidx.lifecycle.Observer
import java.security.InvalidParameterException
import com.google.android.gms.common.api.GoogleApiClient
import kotlinx.android.parcel.Parcelize
import kotlinx.android.synthetic.main.auth_frag_phone_number.*

class AuthPhoneNumberFragment : BaseFragment(), ConfirmationDialogFragment.ConfirmDialogInterface {

    // Selected country. It is null until onViewCreated reads it from arguments or falls back to
    // the default, and callers use its dialCode or "" when it is missing.
    private var phoneCode: AuthPhoneCode? = null
    // Panel dialog shown while the hint picker is open. onActivityResult dismisses it and clears
    // this field.
    private var dialog: Dialog? = null
    private var hintPending = true
    // Built on first access, which is the connect call in onCreate, so requireContext is called
    // while the fragment is attached.
    private val credentialClient: GoogleApiClient by lazy { createCredentialApiClient(requireContext()) }

    // Matched in onActivityResult to recognise the hint picker's result.
    private val hintRequestCode: Int = 2

    // Looked up by class in injectionModel.args. If it is missing or of another type, the first
    // use (onCreateView) throws a RuntimeException wrapping an IllegalArgumentException.
    private val eventLogger: AuthEventLogger by lazy {
        val injected = injectionModel.args[AuthEventLogger::class.java]
        try {
            injected as? AuthEventLogger
                ?: throw IllegalArgumentException("Injection Error!!! ${AuthEventLogger::class.java.name} not found!!!")
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    // Created directly by the factory and kept by this lazy property for the life of this fragment
    // instance.
    private val viewModel: AuthPhoneNumberViewModel by lazy {
        ViewModelFactory().create(AuthPhoneNumberViewModel::class.java)
    }

    // Read under the same key that create writes. If it is absent, the first access throws
    // InvalidParameterException, which happens when the country picker is opened or on OtpSuccess.
    private val config: AuthPhoneNumberFragmentConfig by lazy {
        arguments?.getParcelable<AuthPhoneNumberFragmentConfig>("auth_phone_number_fragment_config")
                ?: throw InvalidParameterException("configData")
    }

    // A single picker instance is reused. The chosen code is stored in this fragment's arguments,
    // and this.phoneCode only picks it up when onViewCreated runs again.
    private val phoneCodePicker: AuthPhoneCodePickerFragment by lazy {
        AuthPhoneCodePickerFragment().apply {
            onPhoneCodeSelected { phoneCode ->
                this@AuthPhoneNumberFragment.arguments?.putParcelable(KEY_PHONECODE, phoneCode)
                // Updates the views straight away. Each view is reached through ?., so a view that
                // is not present is skipped.
                updateCountryViews(phoneCode)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        credentialClient.connect()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Logged every time the view is inflated, not once per fragment.
        eventLogger.onPhoneFragmentV2Screen()
        return inflater.inflate(R.layout.auth_frag_phone_number, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        auth_action_bar_view.also {
            it.showActionBar()
                    .setActionBarBackGroundColor(R.color.white_color)
                    .setActionBarTitle("")
                    .showActionBarBackButton()
                    .setActionBarBackButtonResource(R.drawable.action_bar_arrow)
        }

        // The picker replaces this screen in the container taken from config, with bottom and top
        // slide animations.
        country_model.setOnClickListener {
            activity?.let { activity ->
                activity.addAndDetach(
                    phoneCodePicker,
                    config.fragmentContainerResourceId,
                    this,
                    R.anim.on_board_enter_from_bottm,
                    R.anim.on_board_exit_to_top,
                    R.anim.on_board_pop_enter_to_top,
                    R.anim.exit_from_top_pop)
            }
        }

        // Done or Enter acts like a tap only while the button is enabled. Returning false lets the
        // default editor action still run.
        phone_number_edittext.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                if (btn_continue.isEnabled)
                    btn_continue.performClick()
            }
            false
        }

        phone_number_edittext.addTextChangedListener {
            afterTextChanged_ {
                // Any shown error message is hidden as soon as the text changes.
                val errorText = error_message.text.toString()
                if (!StringUtils.isEmpty(errorText)) {
                    error_message.visibility = View.GONE
                }
                // Each edit is validated and reported with the current dial code, or "" if none is
                // set, plus the national part of the number.
                val phoneCode = phoneCode?.dialCode ?: ""
                val localNumber = phone_number_edittext.nationalNumberPart
                viewModel.validateFields(localNumber, phoneCode)
                viewModel.onAction(PhoneNumberAction.PhoneEntered(phoneCode, localNumber))
            }
        }

        back_arrow.setOnClickListener {
            activity?.onBackPressed()
        }

        btn_continue.setOnClickListener {
            viewModel.onAction(PhoneNumberAction.ContinueButtonClicked)
        }

        // Persistent states, re-delivered to the new observer whenever the view is rebuilt.
        viewModel.liveData.observe(viewLifecycleOwner, Observer {
            handleState(it)
        })

        // getContentIfNotHandled yields each event once, so dialogs or navigation are not replayed
        // when the view is rebuilt.
        viewModel.singleEvent.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let { state ->
                handleState(state)
            }
        })

        // Restores a code chosen in the picker, or else uses the helper's default. The !! below
        // requires that one of these gives a code.
        this.phoneCode = arguments?.getParcelable(KEY_PHONECODE)
        if (this.phoneCode == null)
            setDefaultCountry()

        updateCountryViews(this.phoneCode!!)
        val phoneCode = this.phoneCode!!.dialCode
        val localNumber = phone_number_edittext.nationalNumberPart
        // Validates the text already in the field so the button state matches it before any
        // typing.
        viewModel.validateFields(localNumber, phoneCode)

        // Only the first view creation of this instance opens the hint picker.
        if (consumeFirstRun())
            requestPhoneHint()
    }

    // The confirmation dialog's yes button submits the number, and its edit button returns focus
    // to typing by showing the keyboard.
    override fun onPositiveButtonClicked() {
        submitPhoneNumber()
    }

    override fun onNegativeButtonClicked() {
        showSoftKeyboard()
    }


    // Returns true only once until the fragment is destroyed.
    private fun consumeFirstRun(): Boolean {
        if (hintPending) {
            hintPending = false
            return true
        }
        return false
    }

    // Builds a hint request for phone-number identifiers with a cancel button and launches it
    // under hintRequestCode. Nothing happens without a context.
    private fun requestPhoneHint() {
        if (context != null) {
            val hintRequestBuilder = HintRequest.Builder()
            val hintRequestConfigBuilder = CredentialPickerConfig.Builder()

            hintRequestConfigBuilder.setShowCancelButton(true)
            hintRequestConfigBuilder.setPrompt(2)
            hintRequestBuilder.setHintPickerConfig(hintRequestConfigBuilder.build())
            hintRequestBuilder.setPhoneNumberIdentifierSupported(true)

            val intent = com.google.android.gms.auth.api.Auth.CredentialsApi.getHintPickerIntent(credentialClient, hintRequestBuilder.build())
            try {
                startIntentSenderForResult(intent.intentSender, hintRequestCode, null, 0, 0, 0, null)
                // The progress dialog is shown only if the launch did not throw. A failure is
                // printed and otherwise ignored.
                showProgressDialog()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }


    // Maps each view-model state onto the screen. OpenPasswordEnterScreen and any other state do
    // nothing.
    private fun handleState(state: PhoneNumState) {
        when (state) {
            is PhoneNumState.ContinueButtonState -> {
                btn_continue.isEnabled = state.enabled
            }
            is PhoneNumState.ShowProgress -> {
                if (state.show)
                    btn_continue.startProgress()
                else
                    btn_continue.endProgress()
            }
            is PhoneNumState.OpenPasswordEnterScreen -> {
            }
            is PhoneNumState.OtpError -> {
                // A Left error shows its errorDescription, and a Right shows the generic network
                // error string.
                Toast.makeText(activity,
                        when (val res = state.error) {
                            is app.either.Either.Right -> getString(R.string.generic_network_error)
                            is app.either.Either.Left -> res.value.errorDescription
                        },
                        Toast.LENGTH_SHORT).show()
            }
            is PhoneNumState.SendRequest -> {
                // The view model decides whether the user must confirm the number first or whether
                // the request goes out directly.
                if (state.showConfirmationDialog) {
                    showConfirmationDialog()
                } else {
                    submitPhoneNumber()
                }
            }
            is PhoneNumState.OtpSuccess -> {
                // Opens the verification screen in the same container with the dial code, number,
                // parcelled success data and a true flag. This fragment is passed to addAndDetach
                // as well.
                activity?.let {
                    it.addAndDetach(
                            AuthPhoneNumberVerifyFragment.newInstance(
                                    AuthPhoneNumberVerifyFragment.VerifyDataModel(
                                            state.countryDialCode,
                                            state.phoneNumber,
                                            state.success.toParcellable(),
                                            true,
                                            fragmentContainerResourceId = config.fragmentContainerResourceId)),
                            config.fragmentContainerResourceId,
                            this,
                            R.anim.on_board_enter_animation,
                            R.anim.on_board_exit_animation,
                            R.anim.on_board_pop_enter_animation,
                            R.anim.on_board_pop_exit_animation
                    )
                }
            }
            else -> Unit
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the connect call in onCreate.
        credentialClient.disconnect()
    }

    // Carries the container id through the arguments bundle, so it survives the fragment being
    // recreated.
    @Parcelize
    private data class AuthPhoneNumberFragmentConfig(val fragmentContainerResourceId: Int) : Parcelable

    override fun onDestroy() {
        super.onDestroy()
        // The view model lives as long as the fragment: its view is rebuilt on return from the
        // country picker or the code screen, and still validates what is typed.
        viewModel.onCleared()
        // Lets consumeFirstRun return true again.
        hintPending = true
    }

    override fun onStart() {
        super.onStart()
        // The keyboard is skipped while isDialogShowing reports a tagged dialog.
        if (!isDialogShowing())
            showSoftKeyboard()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == hintRequestCode) {
            // The progress dialog is closed and the keyboard shown whatever the result. Only
            // RESULT_OK with data is read further.
            dismissDialog()
            showSoftKeyboard()

            if (resultCode == Activity.RESULT_OK && data != null)
                handleCredentialResult(data)
        }
    }

    private fun handleCredentialResult(data: Intent) {
        // The credential id is used as the number with "+" put in front, so an id of 15550100 is
        // looked up as "+15550100" for both the country and the local part.
        val credential = data.getParcelableExtra<Credential>("com.google.android.gms.credentials.Credential")
        credential?.let {
            if (!StringUtils.isEmpty(it.id)) {
                val countryCodeHelper = CountryCodeHelper()
                val countryNameISO = countryCodeHelper.getCountryISOFromInternationalNumber(context, "+${it.id}")
                // If no code is found, the current country stays selected while the field still
                // gets the local part.
                countryNameISO?.let { selectPhoneCode(it) }
                phone_number_edittext.setText(countryCodeHelper.getLocalPhoneNumber("+${it.id}"))
                // Submits straight away, without the continue button's enabled check or the
                // confirmation step.
                submitPhoneNumber()
            }
        }
    }

    // Looks for the TAG_DIALOG fragment in fragmentManager, the manager that holds this fragment.
    private fun isDialogShowing(): Boolean {
        return fragmentManager?.findFragmentByTag(TAG_DIALOG) != null
    }

    // Unlike the picker callback, this sets the field directly and does not store the code in
    // arguments. It then revalidates with the new dial code.
    private fun selectPhoneCode(phoneCode: AuthPhoneCode) {
        this.phoneCode = phoneCode
        updateCountryViews(phoneCode)
        phone_number_edittext.changeSelectedCountryISO(phoneCode.countryCode)
        val localNumber = phone_number_edittext.nationalNumberPart
        viewModel.validateFields(localNumber, phoneCode.dialCode)
    }

    // Builds a client with only the Credentials API and connection callbacks that do nothing.
    private fun createCredentialApiClient(context: Context): GoogleApiClient {
        val builder = GoogleApiClient.Builder(context)
        builder.addConnectionCallbacks(object : GoogleApiClient.ConnectionCallbacks {
            override fun onConnected(bundle: Bundle?) {}
            override fun onConnectionSuspended(i: Int) {}
        })
        builder.addApi(com.google.android.gms.auth.api.Auth.CREDENTIALS_API)
        return builder.build()
    }

    private fun dismissDialog() {
        dialog?.dismiss()
        dialog = null
    }

    private fun showSoftKeyboard() {
        activity?.also {
            // The window's input mode is set first, and then the keyboard is requested on the
            // phone field.
            it.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
        activity?.also {
            KeyboardUtils.showVirtualKeyboard(it, phone_number_edittext)
        }
    }

    // Sends the token request with the dial code, or "" if none, and the national part. The log
    // joins them without "+", so dial "1" with "5550100" is logged as "15550100".
    private fun submitPhoneNumber() {
        val phoneCode = phoneCode?.dialCode ?: ""
        viewModel.onAction(PhoneNumberAction.SendTokenRequest(phoneCode, phone_number_edittext.nationalNumberPart))
        eventLogger.onConfirmPhoneNumberEvent(phoneCode + phone_number_edittext.nationalNumberPart)
    }

    // Sets the flag image, the "+dialCode" label and the field's country from one code.
    private fun updateCountryViews(phoneCode: AuthPhoneCode) {
        img_country_flag?.also {
            it.setImageResource(ResourcesUtils.getCountryFlagIdentifier(it.context, phoneCode.countryCode))
        }
        country_phone_code?.also {
            it.text = "+${phoneCode.dialCode}"
        }
        phone_number_edittext?.also {
            it.changeSelectedCountryISO(phoneCode.countryCode)
        }
    }

    private fun setDefaultCountry() {
        phoneCode = CountryCodeHelper().getDefaultCountryModel(context)
    }

    private fun showConfirmationDialog() {
        // The bidi wrap keeps the number's characters in order inside right-to-left message text.
        val formattedPhoneNumber = androidx.core.text.BidiFormatter.getInstance().unicodeWrap(
                phone_number_edittext.fullFormattedNumber
        )
        val dialogFragment = ConfirmationDialogFragment.createDialog(
                this,
                getString(R.string.confirm_number_dialog_msg, formattedPhoneNumber),
                R.string.yes,
                R.string.edit)

        // The dialog is a child of this fragment, and the screen event is logged only when it is
        // shown.
        childFragmentManager?.let {
            dialogFragment.show(it, TAG_DIALOG)
            eventLogger.onScreenOpen(CONFIRM_NUMBER_SCREEN_NAME)
        }
    }

    // Shows a blank panel dialog while the phone number hint picker is open.
    private fun showProgressDialog() {
        // An existing dialog is reused, and no dialog is made without a context.
        dialog = dialog ?: context?.let {
            Dialog(it, android.R.style.Theme_Panel).apply {
                window?.also { window ->
                    window
                            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
                }
            }
        }
        dialog?.show()
    }

    companion object {
        /**
         * Arguments key used for the code chosen in the picker.
         */
        private const val KEY_PHONECODE = "phoneCodeKey"

        const val SCREEN_NAME = "auth_phone_number"
        const val CONFIRM_NUMBER_SCREEN_NAME = "confirm_your_mobile_number"
        private const val TAG_DIALOG = "dialog"

        /**
         * The only place that puts config into arguments. A fragment built any other way throws
         * when config is first read.
         */
        fun create(fragmentContainerResourceId: Int): AuthPhoneNumberFragment {
            return AuthPhoneNumberFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("auth_phone_number_fragment_config", AuthPhoneNumberFragmentConfig(fragmentContainerResourceId))
                }
            }
        }
    }
}
