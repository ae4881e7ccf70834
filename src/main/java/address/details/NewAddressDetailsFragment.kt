/*
 * Shows and edits one address (title, area, building, door number, street, directions, nickname)
 * as the passive view of a presenter obtained through PresenterDelegate. The presenter pushes data
 * in through calls such as showAddress, setBusy and setOptionalSaveVisible. The fragment sends
 * each edit, toggle and click back as a presenter callback. In onViewCreated the toolbar and
 * margins are set up, error-clearing watchers go on the building, door number and area layouts,
 * the validation delegate is created, the presenter is started, and only then are the edit
 * listeners bound. A finished address goes back to the host activity as intent extras.
 */
package address.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import api.model.LocationInfo
import app.address.picker.ColorResources
import app.res.strings.DimenIds as DimenResources
import app.res.strings.LayoutIds as LayoutResources
import app.address.picker.StringResources
import app.address.picker.ViewIds
import app.android.finishOk
import app.android.hideKeyboard
import app.android.lazyNone
import app.fragment.showToast
import app.fragment.showToast as showToastResource
import app.resources.BaseFragment
import k.h.d.util.PresenterDelegate
import app.ui.extensions.asMargin
import app.ui.extensions.setTitleRes
import app.ui.extensions.showKeyboard
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import app.ui.text.CallbackTextWatcher
import address.form.AddressFormErrors
import address.form.AddressFormValidator
import address.form.toDomainType
import address.form.changeHelperTextToGreenOnFocus
import com.calvator.design.views.ProgressButton
import com.calvator.design.views.input.NicknameInputView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class NewAddressDetailsFragment : BaseFragment(), AddressDetailsView {

    override val layoutRes get() = LayoutResources.fragment_new_address_details

    private val presenterDelegate = PresenterDelegate(this, this,
            AddressDetailsView::class.java, AddressDetailsContract::class.java)

    /**
     * Resolved by presenterDelegate. Every listener bound in bindListeners reads this property
     * when its callback fires.
     */
    var presenter: AddressDetailsContract by presenterDelegate

    override fun setReadOnly(readOnly: Boolean) {
    }

    /**
     * Fills every field from the given address and then may move the keyboard to an empty field.
     * Once bindListeners has run, each setText here is also reported to the presenter as an edit.
     */
    override fun showAddress(address: LocationInfo, hasName: Boolean, focus: Boolean) {
        requireView().findViewById<TextView>(ViewIds.addressTitleTv).text = when {
            // Takes the first of name, building and street that is neither null nor empty. For
            // example, name "" with building "Tower A" gives "Tower A", and all three empty gives
            // "". Without a name, a fixed pin-location string is used.
            hasName -> listOf(address.name, address.building, address.street).firstOrNull { !it.isNullOrEmpty() } ?: ""
            else    -> getString(StringResources.address_pinLocation)
        }

        requireView().findViewById<TextView>(ViewIds.areaTv).text = address.area
        requireView().findViewById<TextInputEditText>(ViewIds.areaText).setText(address.area)
        requireView().findViewById<TextInputEditText>(ViewIds.buildingText).setText(address.building)
        requireView().findViewById<TextInputEditText>(ViewIds.doorNumberText).setText(address.number)
        requireView().findViewById<TextInputEditText>(ViewIds.streetText).setText(address.street ?: "")
        requireView().findViewById<TextInputEditText>(ViewIds.directionsText).setText(address.note ?: "")

        focusEmptyField(focus)
    }

    /**
     * Holds the skeleton shown while loading. It is non-null only between setBusy(true) and
     * setBusy(false).
     */
    private var loadingDialog: SkeletonScreen? = null

    /**
     * Switches between the skeleton placeholder and the scrollable form. Exactly one of the two
     * containers is visible after each call.
     */
    override fun setBusy(isLoading: Boolean) {
        if (isLoading) {
            // A fresh skeleton is bound to the loading holder on each call with true. It uses the
            // loading_new_address_detail layout drawn in white.
            loadingDialog = Skeleton.bind(requireView().findViewById<FrameLayout>(ViewIds.addressDetailsLoadingHolder)).apply {
                load(LayoutResources.loading_new_address_detail)
                color(ColorResources.white)
            }.show()

            requireView().findViewById<FrameLayout>(ViewIds.addressDetailsLoadingHolder).visibility =
                    View.VISIBLE
            requireView().findViewById<NestedScrollView>(ViewIds.addressDetailsScrollView).visibility =
                    View.GONE
        } else {
            // Safe-call because setBusy(false) may come when no skeleton was ever shown.
            loadingDialog?.hide()
            loadingDialog = null;

            requireView().findViewById<FrameLayout>(ViewIds.addressDetailsLoadingHolder).visibility =
                    View.GONE
            requireView().findViewById<NestedScrollView>(ViewIds.addressDetailsScrollView).visibility =
                    View.VISIBLE
        }
    }

    /**
     * Returns the no-op validation before onViewCreated sets listener0 and after onDestroyView
     * clears it. This way the presenter never gets callbacks that touch a view which is gone.
     */
    override fun getValidation(): AddressDetailsValidation =
        listener0 ?: NoOpAddressDetailsValidation

    private var listener0: AddressDetailsValidation? = null;

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because ViewDelegate is an inner class holding the fragment and a validator
        // built from the destroyed view's layouts.
        listener0 = null
    }

    /**
     * Sends the address and the optional-save flag back under the "ADDRESS" and "OPTIONAL_SAVE"
     * keys. If the fragment is no longer attached to an activity, nothing happens.
     */
    override fun returnResult(address: LocationInfo, optionalSave: Boolean) {
        val activity = activity
        if (activity != null) {
            val intent = Intent().apply {
                putExtra("ADDRESS", address)
                putExtra("OPTIONAL_SAVE", optionalSave)
            }
            activity.finishOk(intent)
        }
    }

    override fun setSaveLoading(isLoading: Boolean) =
            requireView().findViewById<ProgressButton>(ViewIds.saveAddressBtn).setLoading(isLoading)

    override fun setNicknameVisible(visible: Boolean) {
        requireView().findViewById<NicknameInputView>(ViewIds.nicknameNiv).visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Shows the saved confirmation first, then returns the result with optionalSave set to true.
     */
    override fun onAddressSaved(address: LocationInfo) {
        showToastResource(StringResources.address_addressSavedConfirmation)
        returnResult(address, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        bindLayoutStyles()

        val ctx: Context = view.context
        val buildingTil = view.findViewById<TextInputLayout>(ViewIds.buildingTil)
        buildingTil.addErrorClearingWatcher()
        val unitTil = view.findViewById<TextInputLayout>(ViewIds.doorNumberTil)
        unitTil.addErrorClearingWatcher()
        val areaTil: TextInputLayout = view.findViewById<TextInputLayout>(ViewIds.areaTil)
        areaTil.addErrorClearingWatcher()
        // Each of the three layouts gets both an error-clearing watcher and the focus helper-text
        // behaviour. The street and directions fields get neither.
        unitTil.changeHelperTextToGreenOnFocus()
        buildingTil.changeHelperTextToGreenOnFocus()
        areaTil.changeHelperTextToGreenOnFocus()

        val formValidator = AddressFormValidator(
                ctx,
                unitTil,
                buildingTil,
                view.findViewById<NicknameInputView>(ViewIds.nicknameNiv),
                areaTil
        )
        // The listener is set before presenter.onInitialize() so that validation callbacks raised during
        // start reach the form. Until then the getter returns the no-op default.
        listener0 = ViewDelegate(formValidator)
        presenter.onInitialize()
        // Watchers are attached after presenter.onInitialize(), so text set during start raises no change
        // callbacks. Any setText after this point is reported back to the presenter as an edit.
        bindListeners()
    }

    /**
     * Toggles between two modes. With showSaveUi true, helper text is off on door number and area,
     * the save checkbox shows, the nickname input hides, and the "add address" title and button
     * text are used. With false, each of these is reversed.
     */
    override fun setOptionalSaveVisible(showSaveUi: Boolean) {
        requireView().findViewById<TextInputLayout>(ViewIds.doorNumberTil).isHelperTextEnabled = !showSaveUi
        requireView().findViewById<TextInputLayout>(ViewIds.areaTil).isHelperTextEnabled = !showSaveUi
        requireView().findViewById<CheckBox>(ViewIds.saveCb).visibility = if (showSaveUi) View.VISIBLE else View.GONE
        requireView().findViewById<NicknameInputView>(ViewIds.nicknameNiv).visibility = if (showSaveUi) View.GONE else View.VISIBLE
        requireView().findViewById<Toolbar>(ViewIds.toolbar).setTitleRes(if (showSaveUi) StringResources.address_addAddressTitle else StringResources.address_sectionNewAddressTitle)
        requireView().findViewById<ProgressButton>(ViewIds.saveAddressBtn).text = getString(if (showSaveUi) StringResources.address_addAddressCta else StringResources.address_saveAddress)
    }

    /**
     * Hides the layout's error as soon as its text changes, so a validation message disappears on
     * the first keystroke after it was shown.
     */
    class ErrorClearingWatcher(val layout: TextInputLayout) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            layout.isErrorEnabled = false
        }
    }

    /**
     * Attaches an ErrorClearingWatcher to the layout's edit text and returns it. It returns null
     * and attaches nothing when the layout has no edit text.
     */
    fun TextInputLayout.addErrorClearingWatcher(): TextWatcher? =
            editText?.let {
                ErrorClearingWatcher(this).apply {
                    it.addTextChangedListener(this)
                }
            }

    // Puts the keyboard on the first empty field: door number (unless focus is set), then building
    private fun focusEmptyField(focus: Boolean) {
        if (!focus && requireView().findViewById<TextInputEditText>(ViewIds.doorNumberText).text.isNullOrEmpty()) {
            requireView().findViewById<TextInputEditText>(ViewIds.doorNumberText).showKeyboard()
        } else if (requireView().findViewById<TextInputEditText>(ViewIds.buildingText).text.isNullOrEmpty()) {
            requireView().findViewById<TextInputEditText>(ViewIds.buildingText).showKeyboard()
        }
    }

    /**
     * Each text watcher forwards the whole current field text on every change, not just the
     * changed span.
     */
    private fun bindListeners() {

        requireView().findViewById<NicknameInputView>(ViewIds.nicknameNiv).apply {
            // A type change reports the new domain type and then the current nickname, so the
            // presenter sees both together.
            nicknameTypeListener = { type ->
                presenter.onAddressTypeChanged(toDomainType(type))
                presenter.onNicknameChanged(nickname)
            }

            addTextWatcher(CallbackTextWatcher { s, start, before, count ->
                presenter.onNicknameChanged(s.toString())
            })
        }

        requireView().findViewById<TextInputEditText>(ViewIds.areaText).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.onAreaChanged(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })

        requireView().findViewById<TextInputEditText>(ViewIds.streetText).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.onStreetChanged(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })

        requireView().findViewById<TextInputEditText>(ViewIds.buildingText).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.onBuildingChanged(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })

        requireView().findViewById<TextInputEditText>(ViewIds.doorNumberText).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.onDoorNumberChanged(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })

        requireView().findViewById<TextInputEditText>(ViewIds.directionsText).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.onDirectionsChanged(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })

        // Only the checked state is passed on. The presenter decides what a toggle means.
        requireView().findViewById<CheckBox>(ViewIds.saveCb).setOnCheckedChangeListener { _, isChecked ->
            presenter.onSaveToggled(isChecked)
        }

        // The button only reports the click. Validation and saving are handled by the presenter,
        // which answers through getValidation and setSaveLoading.
        requireView().findViewById<ProgressButton>(ViewIds.saveAddressBtn).setOnClickListener {
            presenter.onSaveClicked()
        }
    }

    /**
     * Splits validation results by where they appear. Errors about a single form field are passed
     * to the form validator. Account-level or server-level problems are shown by this fragment as
     * toasts or dialogs.
     */
    inner class ViewDelegate(val validator: AddressFormErrors)
        : AddressDetailsValidation, AddressFormErrors {

        override fun showAddressLimitReached() {
            showToastResource(StringResources.error_addressLimitReached)
        }

        override fun showCityNotSupported() {
            showMessageDialog(StringResources.error_addressCityNotSupportedTitle, StringResources.error_addressCityNotSupportedDescription)
        }

        /**
         * Shows the server's message when there is one. The generic saving-error string is used
         * only when message is null.
         */
        override fun showSavingError(message: String?) {
            message?.also {
                showToast(it)
            } ?: showToastResource(StringResources.address_addressSavingError)
        }

        override fun showOutOfServiceArea() {
            showMessageDialog(StringResources.error_addressOutOfServiceAreaTitle, StringResources.error_addressOutOfServiceAreaDescription)
        }

        override fun showBuildingTooShort() {
            validator.showBuildingTooShort()
        }

        override fun showNicknameMissing() {
            validator.showNicknameMissing()
        }

        override fun showBuildingMissing() {
            validator.showBuildingMissing()
        }

        override fun showNicknameTooShort() {
            validator.showNicknameTooShort()
        }

        override fun showAreaMissing() {
            validator.showAreaMissing()
        }

        override fun showUnitNumberMissing() {
            validator.showUnitNumberMissing()
        }

    }

    /**
     * Sets the content layout's top margin to the margin_large dimension, converted to pixels.
     */
    private fun bindLayoutStyles() {
        val declaredStyles = requireView().findViewById<LinearLayout>(ViewIds.addressDetailsContentLL)

        declaredStyles.asMargin()
        declaredStyles.asMargin().top = (
                requireView().context.resources.getDimensionPixelSize(DimenResources.margin_large)
        )
    }

    private fun setupToolbar() {
        // The keyboard is hidden before going back so it does not stay open over the previous
        // screen.
        requireView().findViewById<Toolbar>(ViewIds.toolbar).setNavigationOnClickListener {
            hideKeyboard()
            activity?.onBackPressed()
        }
    }

    /**
     * Builds and shows a title-and-message dialog. The OK button has no listener, so tapping it
     * only dismisses the dialog.
     */
    private fun showMessageDialog(titleResource: Int, messageResource: Int) {
        AlertDialog.Builder(requireContext()).apply {
            setTitle(titleResource)
            setMessage(messageResource)
            setPositiveButton(StringResources.default_ok, null)
            show()
        }
    }

    /**
     * Throws on first access if the fragment was not built by create. The "args" key must
     * match the one used there.
     */
    val args: AddressDetailsArgs by lazyNone {
        // Reads the parcelable stored under "args". A missing bundle or key throws
        // IllegalArgumentException.
        arguments?.getParcelable<AddressDetailsArgs>("args") ?: throw IllegalArgumentException("Probably you didn't call newInstance method")
    }

    companion object Factory {

        /**
         * Stores args under the "args" key, which is the key the args property reads back.
         */
        fun create(args: AddressDetailsArgs) = NewAddressDetailsFragment().apply {
            arguments = Bundle().apply {
                putParcelable("args", args)
            }
        }

        // OrderFlowModule builds the form under this name.
        fun newInstance(args: AddressDetailsArgs) = create(args)
    }

}
