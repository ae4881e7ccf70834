/*
 * Shows a form for editing a saved address, with a map whose pin sets the address location, and
 * routes every edit, save and delete to a presenter. The presenter calls back through the
 * SheetContract methods to fill the fields, move the camera, toggle loading and report results.
 * onViewCreated sets things up in order: keyboard handling, buttons, the validating callbacks and
 * the bottom sheet, then presenter.onInitialize, then the map and listeners. A user drag of the
 * map is turned into a latitude and longitude under the marker's tip and sent to the presenter
 * once the camera settles. All view state is looked up through a per-view cache and dropped in
 * onDestroyView.
 */
package address.edit.presenter

import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import app.res.strings.LayoutIds
import app.address.picker.MapStyleIds
import app.address.picker.StringResources
import app.address.picker.ViewIds.areaText
import app.address.picker.ViewIds.areaTil
import app.address.picker.ViewIds.buildingText
import app.address.picker.ViewIds.buildingTil
import app.address.picker.ViewIds.contentSv
import app.address.picker.ViewIds.deleteAddressBtn
import app.address.picker.ViewIds.directionsText
import app.address.picker.ViewIds.directionsTil
import app.address.picker.ViewIds.doorNumberText
import app.address.picker.ViewIds.doorNumberTil
import app.address.picker.ViewIds.fullAddressTv
import app.address.picker.ViewIds.mapFragmentFl
import app.address.picker.ViewIds.markerIv
import app.address.picker.ViewIds.nicknameNiv
import app.address.picker.ViewIds.progressFl
import app.address.picker.ViewIds.saveAddressBtn
import app.address.picker.ViewIds.streetText
import app.address.picker.ViewIds.streetTil
import app.address.picker.ViewIds.suggestedBottomSheet
import app.address.picker.ViewIds.toolbar
import app.android.hideKeyboard
import app.android.lazyNone
import app.fragment.showToast as showToastResource
import app.resources.BaseFragment
import k.h.d.util.PresenterDelegate
import app.theme.inject.KeyboardObserver
import app.util.deferred.MapControllerBase
import app.ui.extensions.showKeyboard
import app.ui.text.CallbackTextWatcher
import address.form.AddressFormErrors
import address.form.AddressFormValidator
import address.form.changeHelperTextToGreenOnFocus
import address.form.toDomainType
import address.form.toExternalType
import api.model.LocationInfo
import com.calvator.design.views.MapToolbar
import com.calvator.design.views.input.NicknameInputView
import com.calvator.design.views.lock.LockableNestedScrollView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Fragment side of the edit-address screen: renders what the presenter sends and forwards user
 * input; it also receives bottom sheet slide events to resize the loading overlay.
 */
class EditAddressDetailsFragment : BaseFragment(), SheetContract, BottomSheetController.SlideListener {

    /**
     * Connects this fragment, as the SheetContract view, to a presenter of
     * EditAddressDetailsPresenterContract; the presenter property below reads through it.
     */
    private val presenterDelegate = PresenterDelegate(
        this, this,
        SheetContract::class.java,
        EditAddressDetailsPresenterContract::class.java
    )
    var presenter by presenterDelegate

    /**
     * Receives the GoogleMap in onMapReady; initMapCamera and showSelectedLocation reach the map
     * only through its whenSelected blocks.
     */
    private val mapController = MapControllerBase()
    private var bottomSheetController: BottomSheetController? = null
    private var sheetCallbacks: SheetCallbacks? = null
    /**
     * Becomes true on the first user drag of the map, via enableFields; the code here never sets
     * it back to false.
     */
    private var fieldsEnabled = false
    private var keyboardObserver: KeyboardObserver? = null
    /**
     * Created on first lookup and cleared in onDestroyView, so a recreated view never gets views
     * from the previous one.
     */
    private var viewCache: HashMap<Int, View>? = null

    companion object Factory {
        /**
         * The address is passed as a Parcelable under the "ADDRESS" key, which locationInfo reads
         * back.
         */
        fun newInstance(locationInfo: LocationInfo): EditAddressDetailsFragment =
            EditAddressDetailsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ADDRESS", locationInfo)
                }
            }
    }

    /**
     * Reading this without the "ADDRESS" argument throws IllegalArgumentException instead of
     * returning null.
     */
    val locationInfo by lazyNone {
        arguments?.getParcelable<LocationInfo>("ADDRESS")
            ?: throw IllegalArgumentException("Need to pass locationInfo to fragment")
    }

    // Looks views up once and keeps them until the view is destroyed.
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> referenceView(id: Int): T {
        val cache = viewCache ?: HashMap<Int, View>().also { viewCache = it }
        // A failed lookup, because the view is gone or the id is absent, is not cached, so the
        // next call searches again.
        return (cache[id] ?: view?.findViewById<View>(id)?.also { cache[id] = it }) as T
    }

    /**
     * Typing in the building or door number field removes that field's error; these watchers sit
     * alongside the presenter-forwarding ones added later in initListeners.
     */
    private fun initErrorClearing() {
        referenceView<TextInputEditText>(buildingText).addTextChangedListener(CallbackTextWatcher(now = { _, _, _, _ ->
            referenceView<TextInputLayout>(buildingTil).isErrorEnabled = false
        }))

        referenceView<TextInputEditText>(doorNumberText).addTextChangedListener(CallbackTextWatcher(now = { _, _, _, _ ->
            referenceView<TextInputLayout>(doorNumberTil).isErrorEnabled = false
        }))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A keyboard height above zero means the keyboard is open; the sheet and the scroll view
        // are then locked so they do not move while the user types.
        keyboardObserver = KeyboardObserver(requireActivity()).apply {
            heightCallback = { height ->
                bottomSheetController?.locked = height > 0
                referenceView<LockableNestedScrollView>(contentSv).lockScroll = height > 0
            }
            showWhenReady()
        }

        initToolbar()
        initSaveButton()
        initDeleteButton()
        initErrorClearing()

        // Applied only to the door number field.
        referenceView<TextInputLayout>(doorNumberTil).changeHelperTextToGreenOnFocus()

        // Must be set before presenter.onInitialize, or callbacks would return
        // DefaultSheetCallbacks while the presenter starts up.
        sheetCallbacks = AddressSaveFeedback(
            AddressFormValidator(
                view.context,
                referenceView(doorNumberTil),
                referenceView(buildingTil),
                referenceView(nicknameNiv),
                referenceView(areaTil)
            )
        )

        // Created before presenter.onInitialize so that showCurrentLocation can expand the sheet;
        // if it were still null, the expand step would be skipped.
        bottomSheetController =
            BottomSheetController(referenceView(suggestedBottomSheet), this)
        presenter.onInitialize()
        initMap()
        initMapCamera()
        initListeners()
    }

    /**
     * Takes field error display from the validator through interface delegation and adds the toast
     * messages for save, out-of-area and remove failures.
     */
    private inner class AddressSaveFeedback(
        private val validation: AddressFormErrors
    ) : SheetCallbacks, AddressFormErrors by validation {
        override fun showSavingError() = showToastResource(StringResources.address_addressSavingError)
        override fun showOutOfAreaError() = showToastResource(StringResources.error_outOfArea)
        override fun showRemovingError() =
            showToastResource(StringResources.address_addressRemovingError)
    }

    /**
     * Falls back to DefaultSheetCallbacks when no view exists, before onViewCreated and after
     * onDestroyView.
     */
    override val callbacks: SheetCallbacks
        get() = sheetCallbacks ?: DefaultSheetCallbacks

    override val layoutRes: Int get() = LayoutIds.fragment_edit_address_details

    /**
     * Dropping the controller and callbacks first means presenter calls arriving after teardown
     * find null or default handlers instead of dead views.
     */
    override fun onDestroyView() {
        bottomSheetController = null
        sheetCallbacks = null

        keyboardObserver?.detach()
        keyboardObserver = null

        super.onDestroyView()
        // Cleared after super so that lookups during the superclass teardown still hit the cache.
        viewCache?.clear()
    }

    /**
     * Door number is checked before building: if both are empty, the door number layout is
     * returned.
     */
    private fun findEmptyLayout() = when {
        referenceView<TextInputEditText>(doorNumberText).text.toString().isEmpty() ->
            referenceView<TextInputLayout>(doorNumberTil)
        referenceView<TextInputEditText>(buildingText).text.toString().isEmpty() ->
            referenceView<TextInputLayout>(buildingTil)
        else -> null
    }

    override fun setEnabled(enabled: Boolean) {
        referenceView<MaterialButton>(saveAddressBtn).isEnabled = enabled
    }

    override fun setLoading(loading: Boolean) {
        referenceView<FrameLayout>(progressFl).isVisible = loading
    }

    override fun showCurrentLocation(locationInfo: LocationInfo) {

        // Joins the address parts with ", " for the read-only summary line.
        val fullAddress = locationInfo.formatWithSeparator(", ")
        referenceView<TextView>(fullAddressTv).text = fullAddress

        // Each setText also fires any text watchers already attached to that field.
        referenceView<TextInputLayout>(areaTil).editText?.setText(locationInfo.area)
        referenceView<TextInputLayout>(buildingTil).editText?.setText(locationInfo.building)
        referenceView<TextInputLayout>(streetTil).editText?.setText(locationInfo.street ?: "")
        referenceView<TextInputLayout>(doorNumberTil).editText?.setText(locationInfo.number)
        referenceView<TextInputLayout>(directionsTil).editText?.setText(locationInfo.note ?: "")

        bindNickname(locationInfo)

        bottomSheetController?.apply {
            // Opens the sheet fully when an empty required field needs input and focusEmptyField
            // has queued the keyboard; otherwise it opens to half height.
            if (focusEmptyField()) expand() else expandToHalf()
        }
    }

    private fun initListeners() {
        referenceView<NicknameInputView>(nicknameNiv).apply {
            // A type change also resends the current nickname, so the presenter gets both values
            // together.
            nicknameTypeListener = {
                presenter.onAddressTypeChanged(toDomainType(it))
                presenter.onNicknameChanged(this.nickname)
            }
            // Typed nickname text is forwarded on every change.
            addTextWatcher(CallbackTextWatcher(now = { charSequence: CharSequence, _: Int, _: Int, _: Int ->
                presenter.onNicknameChanged(charSequence.toString())
            }))
        }
        // This and the next four watchers forward each field's text to the presenter on every
        // change; only onTextChanged does anything.
        referenceView<TextInputEditText>(areaText).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.onAreaChanged(s.toString())
            }
        })
        referenceView<TextInputEditText>(streetText).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.onStreetChanged(s.toString())
            }
        })

        referenceView<TextInputEditText>(buildingText).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.onBuildingChanged(s.toString())
            }
        })
        referenceView<TextInputEditText>(doorNumberText).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.onDoorNumberChanged(s.toString())
            }
        })
        referenceView<TextInputEditText>(directionsText).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.onDirectionsChanged(s.toString())
            }
        })
    }

    private fun initDeleteButton() {
        referenceView<MaterialButton>(deleteAddressBtn).setOnClickListener {

            // Removal happens only after the user presses the positive button; the negative button
            // has no listener and only closes the dialog.
            AlertDialog.Builder(it.context).apply {
                setTitle(StringResources.address_removeAddress)
                setMessage(StringResources.address_removeAddressMessage)
                setPositiveButton(StringResources.default_yes) { _, _ ->
                    presenter.onRemoveAddressConfirmed()
                }
                setNegativeButton(StringResources.default_no, null)
                show()
            }
        }
    }

    override fun onSlide() {
        updateProgressLayout()
    }

    /**
     * Sizes the progress overlay to run from the sheet's top edge to the bottom of the root view.
     * For example, a root height of 2000 px and a sheet top of 1400 px give a 600 px tall overlay.
     */
    private fun updateProgressLayout() {
        val rootRect = Rect().apply {
            view?.getGlobalVisibleRect(this)
        }
        val buttonRect = Rect().apply {
            referenceView<View>(suggestedBottomSheet).getGlobalVisibleRect(this)
        }
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            rootRect.height() - buttonRect.top
        )
        referenceView<FrameLayout>(progressFl).layoutParams = layoutParams
    }

    private fun initMap() {
        val options = GoogleMapOptions().apply {
            zoomControlsEnabled(false)
            zoomGesturesEnabled(true)
            rotateGesturesEnabled(true)
            tiltGesturesEnabled(true)
            scrollGesturesEnabled(true)
            compassEnabled(false)
            mapToolbarEnabled(false)
        }
        // After recreation the child fragment manager already holds the map fragment, so it is
        // reused rather than a second one being added.
        val existing = childFragmentManager.findFragmentById(mapFragmentFl) as? SupportMapFragment
        val instance = existing ?: SupportMapFragment.newInstance(options)
        if (existing == null) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(mapFragmentFl, instance)
            transaction.commit()
        }
        // The map is delivered asynchronously, and onMapReady hands it to mapController.
        instance.getMapAsync(::onMapReady)
    }

    private fun initMapCamera() {
        mapController.whenSelected {
            // Set when the user drags the map; only then is the marker position sent to the presenter.
            var userTriggeredMovement = false
            it.setOnCameraMoveStartedListener(

                object : GoogleMap.OnCameraMoveStartedListener {
                    // Any pending idle handling is cancelled so a new movement does not report a
                    // stale position. Only REASON_GESTURE counts as a user move; camera moves
                    // started by code, such as showSelectedLocation, leave the flag false.
                    override fun onCameraMoveStarted(reason: Int) {
                        view?.cancelDelayed()
                        userTriggeredMovement = reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE
                        if (userTriggeredMovement) {
                            bottomSheetController?.collapse()
                            hideKeyboard()
                        }
                    }
                })

            it.setOnCameraIdleListener(
                object : GoogleMap.OnCameraIdleListener {
                    override fun onCameraIdle() {
                        // Waits 300 before reading the position; a movement that restarts within
                        // that time cancels this block through cancelDelayed.
                        view?.delay(300) {
                            if (userTriggeredMovement) {
                                enableFields()
                                mapController.whenSelected {
                                    val projection = it.projection
                                    // The marker tip is taken as the horizontal centre of its
                                    // bottom edge. For example, x=500, width=40, y=300, height=60
                                    // gives the point (520, 360), which is then converted to a
                                    // LatLng.
                                    val pixels = referenceView<ImageView>(markerIv).run {
                                        Point(
                                            (x + width / 2).toInt(),
                                            (y + height).toInt()
                                        )
                                    }
                                    val latLng = projection.fromScreenLocation(pixels)
                                    bottomSheetController?.expandToHalf()
                                    presenter.onPinLocationChanged(latLng.latitude, latLng.longitude)
                                }
                            }
                        }
                    }
                }
            )
        }
    }

    override fun showSelectedLocation(locationInfo: LocationInfo) {
        mapController.whenSelected {
            // Centres on the address at zoom level 16 without animation.
            it.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(locationInfo.location.lat, locationInfo.location.lng),
                    16f
                )
            )
        }
    }

    override fun updateStatusBar() {
        activity?.window?.statusBarColor = Color.TRANSPARENT
    }

    private fun enableFields() {
        if (!fieldsEnabled) {
            // Only area, building and street are enabled; the door number field is left as it is.
            listOf(areaTil, buildingTil, streetTil).forEach { addressField ->
                referenceView<TextInputLayout>(addressField).isEnabled = true
            }
            fieldsEnabled = true
        }
    }

    /**
     * Returns true as soon as an empty field is found, even though the keyboard opens only after
     * the delay.
     */
    private fun focusEmptyField(): Boolean {
        findEmptyLayout()?.let {
            it.delay(300) {
                it.showKeyboard()
            }
            return true
        }
        return false
    }

    private fun initToolbar() {
        // Moves the toolbar below the status bar by using the top system inset as its margin; the
        // insets are returned unconsumed.
        view?.setOnApplyWindowInsetsListener { v, insets ->
            val toolbar = referenceView<MapToolbar>(toolbar)
            val params: CoordinatorLayout.LayoutParams =
                CoordinatorLayout.LayoutParams(toolbar.layoutParams)
            params.topMargin = insets.systemWindowInsetTop
            toolbar.layoutParams = params
            insets
        }
        referenceView<MapToolbar>(toolbar).apply {
            setNavigationOnClickListener {
                this@EditAddressDetailsFragment.hideKeyboard()
                activity?.onBackPressed()
            }
            applyControlsElevation()
        }
    }

    /**
     * Confirms removal with a toast, then closes the screen through the back action.
     */
    override fun onAddressRemoved() {
        showToastResource(StringResources.address_addressRemovedConfirmation)
        activity?.onBackPressed()
    }

    override fun onAddressSaved() {
        showToastResource(StringResources.address_addressSavedConfirmation)
        activity?.onBackPressed()
    }

    private fun initSaveButton() {
        referenceView<MaterialButton>(saveAddressBtn).setOnClickListener {
            presenter.onSaveClicked()
        }
    }

    private fun onMapReady(googleMap: GoogleMap) {
        // Setting this is what lets the mapController blocks in initMapCamera and
        // showSelectedLocation reach the map.
        mapController.selected = googleMap

        googleMap.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(context, MapStyleIds.map_style)
        )

        googleMap.uiSettings.setMyLocationButtonEnabled(false)
    }

    /**
     * Nickname text is bound only when the type is OTHER or absent; a known type sets only the
     * nickname type, and a null type clears it.
     */
    private fun bindNickname(locationInfo: LocationInfo) {
        val type = locationInfo.type
        if (type != null) {
            if (type == LocationInfo.PlaceType.OTHER) {
                referenceView<NicknameInputView>(nicknameNiv).text = locationInfo.nickname
            }
            referenceView<NicknameInputView>(nicknameNiv).nicknameType =
                toExternalType(type)
        } else {
            referenceView<NicknameInputView>(nicknameNiv).text = locationInfo.nickname
            referenceView<NicknameInputView>(nicknameNiv).nicknameType = null
        }
    }
}
