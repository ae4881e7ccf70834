/*
 * Shows the details form for one address, fills it from a LocationInfo and forwards every edit,
 * toggle and click to the presenter, which drives the screen back through the AddressDetailsView
 * methods implemented here. Field error messages go through a ValidationCallbacks object. It wraps
 * an AddressFormValidator over the form's input layouts and adds toasts and dialogs for errors
 * about the address as a whole. That object exists only between onViewCreated and onDestroyView;
 * outside that window getValidation returns a fallback object. A finished address leaves the
 * screen as an activity result carrying the address and an optional-save flag.
 */
package address.details

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.calvator.design.views.MapToolbar
import com.calvator.design.views.ProgressButton
import com.calvator.design.views.input.NicknameInputView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import address.form.AddressFormErrors
import address.form.AddressFormValidator
import address.form.changeHelperTextToGreenOnFocus
import address.form.toDomainType
import api.model.LocationInfo
import app.res.strings.LayoutIds as LayoutResources
import app.address.picker.StringResources
import app.address.picker.ViewIds
import app.android.finishOk
import app.android.hideKeyboard
import app.android.lazyNone
import app.fragment.showToast
import app.fragment.showToast as showToastResource
import app.resources.BaseFragment
import app.ui.extensions.showKeyboard
import app.ui.text.CallbackTextWatcher
import k.h.d.util.PresenterDelegate

class AddressDetailsFragment : BaseFragment(), AddressDetailsView {

    var presenter: AddressDetailsContract by PresenterDelegate(this, this, AddressDetailsView::class.java, AddressDetailsContract::class.java)
    /**
     * Set only while the view exists, since the validator it wraps keeps references to this view's
     * input layouts; cleared in onDestroyView.
     */
    private var validation: AddressDetailsValidation? = null
    /**
     * Read once, on first access, from the bundle key "args" that create stores; a fragment built
     * without those arguments throws IllegalArgumentException here.
     */
    val args: AddressDetailsArgs by lazyNone {
        arguments?.getParcelable<AddressDetailsArgs>("args")
                ?: throw IllegalArgumentException("Probably you didn't call newInstance method")
    }

    /**
     * Returns the fallback object whenever no view-bound validation exists, that is before
     * onViewCreated or after onDestroyView, so callers never receive null.
     */
    override fun getValidation(): AddressDetailsValidation {
        return validation ?: NoOpAddressDetailsValidation
    }

    override val layoutRes: Int get() {
        return LayoutResources.fragment_add_address_details
    }

    override fun onDestroyView() {
        super.onDestroyView()
        validation = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        // Each of these three fields drops its error as soon as its text changes.
        addClearErrorWatcher(view.findViewById<TextInputLayout>(ViewIds.buildingTil))
        addClearErrorWatcher(view.findViewById<TextInputLayout>(ViewIds.doorNumberTil))
        addClearErrorWatcher(view.findViewById<TextInputLayout>(ViewIds.areaTil))

        view.findViewById<TextInputLayout>(ViewIds.doorNumberTil).changeHelperTextToGreenOnFocus()
        view.findViewById<TextInputLayout>(ViewIds.buildingTil).changeHelperTextToGreenOnFocus()
        view.findViewById<TextInputLayout>(ViewIds.areaTil).changeHelperTextToGreenOnFocus()
        // Arguments go in the validator's parameter order: door number, building, nickname, area.
        validation = ValidationCallbacks(AddressFormValidator(
                view.context,
                view.findViewById<TextInputLayout>(ViewIds.doorNumberTil),
                view.findViewById<TextInputLayout>(ViewIds.buildingTil),
                view.findViewById<NicknameInputView>(ViewIds.nicknameNiv),
                view.findViewById<TextInputLayout>(ViewIds.areaTil))
        )

        // The error-clearing watchers and the validation object are in place before onInitialize,
        // so anything the presenter shows during initialization reaches live views. The presenter
        // listeners are attached only afterwards, so text written into the fields during
        // initialization is not reported back as edits.
        presenter.onInitialize()
        setupListeners()
    }

    /**
     * Switches between two modes. Example: visible = true turns off helper text on door number and
     * area, shows the save checkbox, hides the nickname input and labels the button with the
     * add-address text; visible = false does the reverse and uses the save-address label.
     */
    override fun setOptionalSaveVisible(visible: Boolean) {
        requireView().findViewById<TextInputLayout>(ViewIds.doorNumberTil).isHelperTextEnabled = !visible
        requireView().findViewById<TextInputLayout>(ViewIds.areaTil).isHelperTextEnabled = !visible

        requireView().findViewById<CheckBox>(ViewIds.saveCb).isVisible = visible

        requireView().findViewById<NicknameInputView>(ViewIds.nicknameNiv).isVisible = !visible

        requireView().findViewById<ProgressButton>(ViewIds.saveAddressBtn).text = getString( if(visible) StringResources.address_addAddressCta else StringResources.address_saveAddress)

    }


    /**
     * The title is the first of name, building and street that is neither null nor empty, or "" if
     * none is. For example, name = null, building = "" and street = "Main St" gives "Main St".
     * Unnamed addresses show the pin-location text instead.
     */
    override fun showAddress(address: LocationInfo, isNamed: Boolean, focusInvalid: Boolean) {
        requireView().findViewById<TextView>(ViewIds.addressTitleTv).text = if (isNamed) {
            listOf(address.name, address.building, address.street).firstOrNull { !it.isNullOrEmpty() }
                    ?: ""
        } else {
            getString(StringResources.address_pinLocation)
        }

        requireView().findViewById<TextView>(ViewIds.areaTv).text = address.area
        requireView().findViewById<TextInputEditText>(ViewIds.areaText).setText(address.area)
        requireView().findViewById<TextInputEditText>(ViewIds.buildingText).setText(address.building)
        requireView().findViewById<TextInputEditText>(ViewIds.doorNumberText).setText(address.number)
        requireView().findViewById<TextInputEditText>(ViewIds.streetText).setText(address.street
                ?: "")
        requireView().findViewById<TextInputEditText>(ViewIds.directionsText).setText(address.note
                ?: "")
        // focusInvalid is passed on as focusInvalidField's isOptional flag.
        focusInvalidField(focusInvalid)
    }


    override fun setSaveEnabled(enabled: Boolean) {
        requireView().findViewById<ProgressButton>(ViewIds.saveAddressBtn).isEnabled = enabled
    }

    override fun setSaveLoading(loading: Boolean) {
        requireView().findViewById<ProgressButton>(ViewIds.saveAddressBtn).setLoading(loading)
    }

    /**
     * Confirms with a toast, then returns the address with optionalSave set to true.
     */
    override fun onAddressSaved(address: LocationInfo) {
        showToastResource(StringResources.address_addressSavedConfirmation)
        returnResult(address, true)
    }


    /**
     * Does nothing when the fragment has no activity. Otherwise it hands finishOk an Intent
     * carrying the address under "ADDRESS" and the flag under "OPTIONAL_SAVE".
     */
    override fun returnResult(address: LocationInfo, optionalSave: Boolean) {
        return activity?.let { activity ->
            val res = Intent()
            res.putExtra("ADDRESS", address)
            res.putExtra("OPTIONAL_SAVE", optionalSave)
            activity.finishOk(res)
        } ?: Unit
    }


    override fun setNicknameVisible(visible: Boolean) {
        requireView().findViewById<NicknameInputView>(ViewIds.nicknameNiv).isVisible = visible
    }

    override fun setBusy(busy: Boolean) {
        //dont need to do anything.
    }


    /**
     * Returns the attached watcher, or null without attaching anything when the layout has no edit
     * text.
     */
    fun addClearErrorWatcher(layout: TextInputLayout): TextWatcher? {
        return layout.editText?.let { editText ->
            val watcher = ErrorClearingWatcher(layout)
            editText.addTextChangedListener(watcher)
            watcher
        }
    }

    /**
     * Opens the keyboard on at most one empty field. Example: isOptional = false with an empty
     * door number focuses the door number and stops. isOptional = true skips that check, so only
     * an empty building gets the keyboard.
     */
    fun focusInvalidField(isOptional: Boolean) {
        if (!isOptional && requireView().findViewById<TextInputEditText>(ViewIds.doorNumberText).text.isNullOrEmpty()) {
            requireView().findViewById<TextInputEditText>(ViewIds.doorNumberText).showKeyboard()
            return
        }
        if (requireView().findViewById<TextInputEditText>(ViewIds.buildingText).text.isNullOrEmpty()) {
            requireView().findViewById<TextInputEditText>(ViewIds.buildingText).showKeyboard()
        }
    }

    /**
     * Every listener forwards straight to the presenter; the field watchers send the full current
     * text on each change rather than the changed range.
     */
    fun setupListeners() {

        // After reporting the new type, this also re-sends the nickname text currently in the same
        // view.
        requireView().findViewById<NicknameInputView>(ViewIds.nicknameNiv)
                .nicknameTypeListener = { type -> presenter.onAddressTypeChanged(toDomainType(type)); presenter.onNicknameChanged(requireView().findViewById<NicknameInputView>(ViewIds.nicknameNiv).nickname) }
        requireView().findViewById<NicknameInputView>(ViewIds.nicknameNiv)
                .addTextWatcher(CallbackTextWatcher(
                        now = { text, _, _, _ ->
                            presenter.onNicknameChanged(text.toString())
                        })
                )

        (requireView().findViewById<TextInputEditText>(ViewIds.areaText)).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.onAreaChanged(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
        (requireView().findViewById<TextInputEditText>(ViewIds.streetText)).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.onStreetChanged(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
        (requireView().findViewById<TextInputEditText>(ViewIds.buildingText)).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.onBuildingChanged(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
        (requireView().findViewById<TextInputEditText>(ViewIds.doorNumberText)).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.onDoorNumberChanged(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
        (requireView().findViewById<TextInputEditText>(ViewIds.directionsText)).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.onDirectionsChanged(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
        })


        requireView().findViewById<CheckBox>(ViewIds.saveCb).setOnCheckedChangeListener { _, checked ->
            presenter.onSaveToggled(checked)
        }


        requireView().findViewById<ProgressButton>(ViewIds.saveAddressBtn).setOnClickListener {
            presenter.onSaveClicked()
        }
    }


    /**
     * The keyboard is hidden before going back; the back step does nothing if the fragment is
     * detached.
     */
    fun setupToolbar() {
        requireView().findViewById<MapToolbar>(ViewIds.toolbar).setNavigationOnClickListener {
            hideKeyboard()
            activity?.onBackPressed()
        }
    }

    /**
     * Both arguments are string resource ids; the OK button has no listener of its own, so
     * pressing it only closes the dialog.
     */
    fun showErrorDialog(title: Int, message: Int) {
        AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(StringResources.default_ok, null)
                .show()
    }


    companion object {
        /**
         * Stores args under the same "args" key that the lazy args property reads.
         */
        fun create(args: AddressDetailsArgs): AddressDetailsFragment {

            return AddressDetailsFragment().apply {
                arguments = Bundle().apply { putParcelable("args", args) }
            }
        }
    }

    /**
     * Field-level errors come from the wrapped AddressFormErrors through Kotlin interface
     * delegation; only the errors about the address as a whole are written here. As an inner
     * class, it can show toasts and dialogs through this fragment.
     */
    inner class ValidationCallbacks(private val validation: AddressFormErrors) : AddressDetailsValidation, AddressFormErrors by validation {
        override fun showAddressLimitReached() {
            showToastResource(StringResources.error_addressLimitReached)
        }

        override fun showCityNotSupported() {
            showErrorDialog(StringResources.error_addressCityNotSupportedTitle, StringResources.error_addressCityNotSupportedDescription)
        }

        override fun showSavingError(message: String?) {
            // A non-null message is shown as given; null falls back to the generic saving-error
            // text.
            message?.also{ showToast(it)} ?: showToastResource(StringResources.address_addressSavingError)
        }

        override fun showOutOfServiceArea() {
            showErrorDialog(StringResources.error_addressOutOfServiceAreaTitle, StringResources.error_addressOutOfServiceAreaDescription)
        }

    }

    /**
     * Turns off the error display of its layout on every text change, whatever the new text is.
     */
    class ErrorClearingWatcher(private val layout: TextInputLayout) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val hasError = false;
            layout.isErrorEnabled = hasError
        }

    }
}
