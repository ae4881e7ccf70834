/*
 * Bottom sheet that asks the user to complete an address, either just a door number or also
 * building, area and street, and passes the values to UpdateAddressPresenter. The LocationInfo
 * arrives in the arguments under the key "location", which show() sets. When the view is created,
 * the presenter pushes that info back through showLocationInfo, which prefills the fields. Only
 * after that are text watchers attached, and they enable the save button once the required fields
 * are non-empty. Saving goes through presenter.updateAddress, and the presenter answers through
 * setLoading, closeOnSuccess or one of the two failure toasts.
 */
package k.h.n.d.a.b.address.controller

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import api.model.LocationInfo
import app.address.picker.R
import app.address.picker.R.id.areaText
import app.address.picker.R.id.areaTil
import app.address.picker.R.id.areaTv
import app.address.picker.R.id.buildingText
import app.address.picker.R.id.buildingTil
import app.address.picker.R.id.buildingTv
import app.address.picker.R.id.doorNumberText
import app.address.picker.R.id.doorNumberTil
import app.address.picker.R.id.group
import app.address.picker.R.id.messageTv
import app.address.picker.R.id.saveAddressBtn
import app.address.picker.R.id.streetText
import app.address.picker.R.string
import app.android.lazyNone
import app.android.showForResult
import app.fragment.showToast as showToastResource
import app.resources.BottomSheetPermissionDialog
import k.h.d.util.PresenterDelegate
import app.ui.extensions.setTextRes
import app.ui.extensions.showKeyboard
import app.ui.text.CallbackTextWatcher
import com.calvator.design.views.ProgressButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class DoorNumberFragment : BottomSheetPermissionDialog(), UpdateAddressView {

    private val presenterDelegate = PresenterDelegate(
        this, this,
        UpdateAddressView::class.java, UpdateAddressPresenter::class.java
    )

    var presenter: UpdateAddressPresenter by presenterDelegate

    override fun getLayoutRes(): Int = R.layout.bottom_sheet_address_update_door_number

    /**
     * Read on first access. A missing arguments bundle or a missing "location" entry throws
     * IllegalArgumentException, so the fragment has to be created through show().
     */
    private val locationInfoLazy: LocationInfo by lazyNone {
        arguments?.getParcelable<LocationInfo>("location") ?: throw IllegalArgumentException("Need to pass locationInfo to fragment")
    }

    fun getLocationInfo() = locationInfoLazy

    /**
     * Points the user at the first empty required field, checking door number and then building.
     * If both are filled, the area field gets the keyboard whatever its content. Each branch stops
     * after one field, so only one keyboard request is queued.
     */
    fun validateFields() {
        val doorNumber = requireView().findViewById<TextInputEditText>(doorNumberText).text.toString()
        if (doorNumber.isEmpty()) {
            showFieldError(requireView().findViewById(doorNumberTil))
            return
        }

        val building = requireView().findViewById<TextInputEditText>(buildingText).text.toString()
        if (building.isEmpty()) {
            showFieldError(requireView().findViewById(buildingTil))
            return
        }

        showFieldError(requireView().findViewById(areaTil))
    }


    override fun showUpdateFailed() {
        showToastResource(string.address_addressUpdateFailed)
    }

    /**
     * The required fields depend on isNumberless. When it is false, door number, building and area
     * must all be non-empty, and street stays optional. When it is true, only the door number is
     * checked. Each watcher re-reads all three fields, so clearing the area after filling all
     * three disables the button again.
     */
    private fun setUpValidation(locationInfo: LocationInfo) {
        // validation
        if (!locationInfo.isNumberless) {
            requireView().findViewById<TextView>(messageTv).setTextRes(string.address_checkoutIncompleteAddressBuildingAreaInfo)
            val textFields = listOf<TextInputEditText>(
                requireView().findViewById(doorNumberText),
                requireView().findViewById(buildingText),
                requireView().findViewById(areaText)
            )
            textFields.forEach {
                it.addTextChangedListener(CallbackTextWatcher(
                    now = { _: CharSequence, _: Int, _: Int, _: Int ->
                        val saveBtn = requireView().findViewById<ProgressButton>(saveAddressBtn)
                        val doorNumber = requireView().findViewById<TextInputEditText>(doorNumberText).text.toString()
                        val area = requireView().findViewById<TextInputEditText>(areaText).text.toString()
                        val building = requireView().findViewById<TextInputEditText>(buildingText).text.toString()
                        saveBtn.isEnabled = doorNumber.isNotEmpty() && area.isNotEmpty() && building.isNotEmpty()
                    }
                ))
            }
        } else {
            requireView().findViewById<TextView>(messageTv).setTextRes(string.address_checkoutIncompleteAddressInfo)
            requireView().findViewById<TextInputEditText>(doorNumberText).addTextChangedListener(
                CallbackTextWatcher(now = { text: CharSequence, _: Int, _: Int, _: Int ->
                    requireView().findViewById<ProgressButton>(saveAddressBtn).isEnabled = text.isNotEmpty()
                })
            )
        }
        requireView().findViewById<ProgressButton>(saveAddressBtn).setOnClickListener {
            saveAddress(locationInfo)
        }
        // initially disable save btn
        requireView().findViewById<ProgressButton>(saveAddressBtn).isEnabled = false

        // point the user to the field that needs input
        validateFields()
    }

    /**
     * Shows the keyboard for the given field after the 300 delay passed to delay, not at
     * once.
     */
    private fun showFieldError(view: TextInputLayout) {
        view.delay(300) {
            it.showKeyboard()
        }
    }

    /**
     * For a numberless location, building, street and area are taken unchanged from the argument
     * and only the door number comes from the form. Otherwise all four values are read from the
     * text fields.
     */
    private fun saveAddress(locationInfo: LocationInfo) {
        val building = if (locationInfo.isNumberless)
            locationInfo.building
        else
            requireView().findViewById<TextInputEditText>(buildingText).text.toString()
        val street = if (locationInfo.isNumberless)
            locationInfo.street
        else
            requireView().findViewById<TextInputEditText>(streetText).text.toString().let {
                // An empty street field is sent as null rather than an empty string, matching the
                // nullable street parameter of updateAddress.
                if (it.isEmpty()) null else it
            }
        val area = if (locationInfo.isNumberless)
            locationInfo.area
        else
            requireView().findViewById<TextInputEditText>(areaText).text.toString()
        val doorNumber = requireView().findViewById<TextInputEditText>(doorNumberText).text.toString()
        presenter.updateAddress(doorNumber, building, street, area)
    }

    override fun showDoorNumberUpdateFailed() {
        showToastResource(string.address_doorNumberUpdateFailed)
    }

    override fun setLoading(loading: Boolean) {
        requireView().findViewById<ProgressButton>(saveAddressBtn).setLoading(loading)
    }

    override fun closeOnSuccess() {
        dismiss()
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // With the presenter shown here, showLocationInfo runs synchronously and fills the fields
        // with setText before setUpValidation attaches its watchers. The prefill therefore does
        // not trigger them, and the save button starts disabled.
        presenter.loadLocationInfo()
        setUpValidation(getLocationInfo())
    }

    override fun showLocationInfo(locationInfo: LocationInfo) {
        // When the location has no building name, the heading shows the pin-location string
        // instead. An empty area falls back to the city.
        requireView().findViewById<TextView>(buildingTv).text = locationInfo.building.ifEmpty { getString(string.address_pinLocation) }
        requireView().findViewById<TextView>(areaTv).text = locationInfo.area.ifEmpty { locationInfo.city }
        // The editable building, street and area fields are prefilled and their group is made
        // visible only for addresses that are not numberless. A null street becomes an empty
        // field.
        if (!locationInfo.isNumberless) {
            requireView().findViewById<TextInputEditText>(buildingText).setText(locationInfo.building)
            requireView().findViewById<TextInputEditText>(streetText).setText(locationInfo.street ?: "")
            requireView().findViewById<TextInputEditText>(areaText).setText(locationInfo.area)
            requireView().findViewById<Group>(group).visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Stores locationInfo under "location", the key that locationInfoLazy reads, and shows the
         * sheet with showForResult for the given requestCode.
         */
        fun show(fragment: Fragment, locationInfo: LocationInfo, requestCode: Int) {
            val bottomSheetFragment = DoorNumberFragment()
            val bundle = Bundle()
            bundle.putParcelable("location", locationInfo)
            bottomSheetFragment.arguments = bundle
            bottomSheetFragment.showForResult(fragment, requestCode)
        }
    }
}
