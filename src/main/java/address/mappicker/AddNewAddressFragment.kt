/*
 * Shows a map with a pin image drawn over it for choosing an address, plus a bottom sheet holding
 * a search bar and a list of address items. User actions such as search text, confirm, current
 * location and list clicks go to the presenter, which calls back into showLocation, showAddresses
 * and setLoading. After each camera move settles, the screen point under the pin's tip is
 * converted to coordinates and reported to the presenter. With an initial location from the
 * arguments, the screen starts in confirm-pin mode with the sheet hidden; without one, it asks the
 * presenter for the current location.
 */
package address.mappicker

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.address.picker.ColorResources
import app.address.picker.DrawableIds
import app.res.strings.LayoutIds
import app.address.picker.MapStyleIds
import app.address.picker.SearchBarView
import app.address.picker.ViewIds
import app.adapter.TypedDelegate
import app.android.finishOk
import app.android.getColorCompat
import app.android.lazyNone
import app.list.delegate.DelegatingDiffAdapter
import app.list.delegate.click
import app.resources.BaseFragment
import k.h.d.callback.ConditionCheck
import k.h.d.util.PresenterDelegate
import app.util.deferred.MapControllerBase
import com.calvator.design.views.MapToolbar
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import geo.Location
import address.mappicker.AddressListItem as NewAddressesItem

class AddNewAddressFragment : BaseFragment(), ConditionCheck, MapCallbacks, SearchBarView.SearchBarListener,
    BottomSheetController.BottomSheetListener {

  /**
   * Created in onViewCreated, so it must not be used before the view exists.
   */
  private lateinit var bottomSheetController: BottomSheetController
  /**
   * Nulled in onDestroyView; onSheetSettled reaches it through a safe call.
   */
  private var resultsController: SearchBarView? = null
  /**
   * Set by the current-location button. While true, a camera move does not collapse the sheet and
   * an idle task neither expands it nor reports the pin; showLocation resets it to false before
   * moving the camera.
   */
  private var locationRequested = false
  /**
   * Task posted 300 ms after the camera goes idle; replaced on each showLocation and removed when
   * a move starts or the view is destroyed.
   */
  private var idleCallback: Runnable? = null
  var presenter: AddressPickerPresenterContract by PresenterDelegate(this, this, MapCallbacks::class.java,
      AddressPickerPresenterContract::class.java)
  /**
   * onMapReady stores the map in selected; showLocation runs all its map work through
   * whenSelected.
   */
  private val mapHelper = MapControllerBase()
  /**
   * Lazy, so presenter is first read when the list is attached in onViewCreated; the header opens
   * the confirm-pin state and address rows forward clicks to the presenter.
   */
  private val addressAdapter by lazy {
    DelegatingDiffAdapter<NewAddressesItem>(
        TypedDelegate(NewAddressesItem.HeaderItem::class.java, LayoutIds.item_new_address_pin,
            AddressViewHolderFactory).click { showConfirmPinState() },
        AddressItemBindings.suggestionBinding,
        AddressItemBindings.noSuggestionBinding,
        AddressItemBindings.loadingBinding,
        AddressItemBindings.addressBinding(presenter::onAddressClicked)
    )
  }

  /**
   * Only the first showLocation draws the 100 m circle; the flag is then cleared so later moves
   * add none.
   */
  private var showCircle = true

  val args by lazyNone {
    // Arguments are set only by create under the "args" key.
    arguments?.getParcelable<Args>("args") ?: throw IllegalArgumentException(
        "Probably you didn't call newInstance method")
  }

  /**
   * Selects the icon toggleNavigationIcon sets next, true meaning the back arrow; it flips on each
   * toggle, and canShow returns true only while it is false.
   */
  private var showBackArrow = true

  override val layoutRes get() = LayoutIds.fragment_add_new_adress

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only request code 3004 with RESULT_OK finishes the host activity, passing the returned
    // intent on.
    if (requestCode == 3004 && resultCode == Activity.RESULT_OK) {
      activity?.finishOk(data)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // With ADJUST_NOTHING the window is neither resized nor panned when the keyboard opens, so the
    // map layout stays put.
    activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    view?.removeCallbacks(idleCallback)
    resultsController = null
    // Detaching unregisters this RecyclerView from the adapter, which lives in a field and is
    // reused by the next view.
    requireView().findViewById<RecyclerView>(ViewIds.addressesList).adapter = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    bottomSheetController = BottomSheetController(view.findViewById(ViewIds.suggestedBottomSheet), this)

    resultsController = SearchBarView(view, this)

    view.findViewById<RecyclerView>(ViewIds.addressesList).adapter = addressAdapter

    // Returning true marks the touch handled; without an initial location, each finger down here
    // collapses the sheet.
    view.findViewById<FrameLayout>(ViewIds.mapFragmentContainerFl).setOnTouchListener { _, event ->
      if (args.initialLocation == null) {
        if (event.action == MotionEvent.ACTION_DOWN) {
          bottomSheetController.collapse()
        }
      }
      true
    }

    initMap()

    view.findViewById<MaterialButton>(ViewIds.confirmPinLocation).setOnClickListener {
      presenter.onConfirmPinClicked()
    }

    view.findViewById<FloatingActionButton>(ViewIds.buttonCurrentLocation).setOnClickListener {
      // Set before asking the presenter, so it is already true when the presenter responds.
      locationRequested = true
      presenter.onCurrentLocationRequested()
    }

    setupToolbar()
    // With an initial location, start in the confirm-pin state with the sheet hidden and the
    // camera on that point; otherwise fetch the current location.
    val initialLocation = args.initialLocation
    if (initialLocation != null) {
      view.findViewById<ImageView>(ViewIds.googleLogo).visibility = View.GONE

      view.findViewById<MaterialButton>(ViewIds.confirmPinLocation).apply {
        visibility = View.VISIBLE
      }
      bottomSheetController.hide()
      showLocation(initialLocation.lat, initialLocation.lng)
    } else {
      presenter.onCurrentLocationRequested()
    }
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

    // Reuses a map fragment the child fragment manager already holds and adds a new one only when
    // none is found, so the options apply only to a freshly created map.
    val mapFragment = childFragmentManager.findFragmentById(ViewIds.mapFragmentContainerFl) as? SupportMapFragment
        ?: SupportMapFragment.newInstance(options).also {
          childFragmentManager.beginTransaction()
              .add(ViewIds.mapFragmentContainerFl, it)
              .commit()
        }
    mapFragment.getMapAsync { onMapReady(it) }
  }

  private fun onMapReady(googleMap: GoogleMap) {
    mapHelper.selected = googleMap
    googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, MapStyleIds.map_style))
    // The my-location dot is enabled only when fine location permission is granted; the built-in
    // button is turned off because the fragment's floating button requests location instead.
    context?.let {
      if (ContextCompat.checkSelfPermission(it, Manifest.permission.ACCESS_FINE_LOCATION) ==
          PackageManager.PERMISSION_GRANTED) {
        googleMap.isMyLocationEnabled = true
      }
      googleMap.uiSettings.setMyLocationButtonEnabled(false)
    }
  }

  override fun onCancel() {
    presenter.onSearchCancelled()
  }

  override fun updateStatusBar() {
    if (activity?.window != null) {
      activity?.window?.statusBarColor = Color.TRANSPARENT
    }
  }

  override fun showLocation(lat: Double, lng: Double) {
    mapHelper.whenSelected {
      val position = LatLng(lat, lng)
      // Zoom level 16 centred on the given point.
      val newPosition = CameraUpdateFactory.newLatLngZoom(position, 16f)
      // Cancels a previously posted idle task so only the newest Runnable can fire.
      idleCallback?.let { view?.handler?.removeCallbacks(it) }
      // Once the camera settles, report the coordinates under the tip of the pin.
      idleCallback = Runnable {
        if (!locationRequested) {
          bottomSheetController.expandToHalf()
          mapHelper.whenSelected {
            val projection = it.projection
            requireView().findViewById<ImageView>(ViewIds.markerIv).let {
              // Bottom centre of the pin in its parent's coordinates: for x=100, width=40, y=200,
              // height=60 the point is (120, 260).
              val pinLocationPoint = Point((it.x + it.width / 2).toInt(), (it.y + it.height).toInt())
              val pinLocationLatLng = projection.fromScreenLocation(pinLocationPoint)
              presenter.onPinLocationChanged(pinLocationLatLng.latitude, pinLocationLatLng.longitude)
            }
          }
        }
      }
      // Reset before moving, so the next idle reports the pin again.
      locationRequested = false
      it.moveCamera(newPosition)
      if (showCircle) {
        // Falls back to 0, a fully transparent colour, when there is no context.
        val circleColor = context?.getColorCompat(ColorResources.maps_circle) ?: 0
        it.addCircle(CircleOptions().center(position).clickable(false).radius(100.0).fillColor(circleColor).strokeWidth(0f))
        showCircle = false
      }
      // Any camera move cancels the pending idle report and hides the pin description; unless a
      // location was requested, it also collapses the sheet.
      it.setOnCameraMoveStartedListener(object : GoogleMap.OnCameraMoveStartedListener {
        override fun onCameraMoveStarted(reason: Int) {
          view?.removeCallbacks(idleCallback)
          if (!locationRequested) {
            bottomSheetController.collapse()
          }
          requireView().findViewById<TextView>(ViewIds.pinDescriptionLabel).visibility = View.GONE
        }
      })
      it.setOnCameraIdleListener(object : GoogleMap.OnCameraIdleListener {
        override fun onCameraIdle() {
          // Posts the current idleCallback 300 ms after the camera stops; a new move removes it
          // first, so short pauses between gestures report nothing.
          view?.postDelayed(idleCallback, 300L)
        }
      })
    }
  }

  private fun setupToolbar() {
    // Copies the toolbar's layout params and sets the top system inset as the top margin, so the
    // toolbar sits below the status bar.
    view?.setOnApplyWindowInsetsListener { _, insets ->
      var params = CoordinatorLayout.LayoutParams(requireView().findViewById<MapToolbar>(ViewIds.toolbar).layoutParams)
      params.topMargin = insets.systemWindowInsetTop
      requireView().findViewById<MapToolbar>(ViewIds.toolbar).layoutParams = params
      insets
    }
    requireView().findViewById<MapToolbar>(ViewIds.toolbar).apply {
      applyControlsElevation()
      // Tapping the toolbar opens the sheet only in search mode, meaning no initial location.
      if (args.initialLocation == null) {
        setOnClickListener { bottomSheetController.expandToHalf() }
      }
      setNavigationOnClickListener { activity?.onBackPressed() }
    }
  }

  /**
   * Entered from the list header: flips the navigation icon, hides the logo and the sheet, and
   * shows the confirm button.
   */
  private fun showConfirmPinState() {
    toggleNavigationIcon()
    requireView().findViewById<ImageView>(ViewIds.googleLogo).visibility = View.GONE
    requireView().findViewById<MaterialButton>(ViewIds.confirmPinLocation).visibility = View.VISIBLE
    bottomSheetController.hide()
  }

  private fun showSearchState() {
    requireView().findViewById<ImageView>(ViewIds.googleLogo).visibility = View.VISIBLE
    requireView().findViewById<MaterialButton>(ViewIds.confirmPinLocation).visibility = View.GONE
    bottomSheetController.show()
  }

  /**
   * Sets the icon chosen by showBackArrow, then flips the flag; without a context nothing happens
   * and the flag stays unchanged.
   */
  private fun toggleNavigationIcon() {
    context?.let {
      requireView().findViewById<MapToolbar>(ViewIds.toolbar).setNavigationIcon(
          if (showBackArrow) {
            DrawableIds.ic_back_arrow_black100
          } else {
            DrawableIds.ic_close_black100
          })
      showBackArrow = !showBackArrow
    }
  }

  override fun setLoading(loading: Boolean) {
    requireView().findViewById<FrameLayout>(ViewIds.progressFl).visibility = if (loading) View.VISIBLE else View.GONE
  }

  override fun showAddresses(addressList: List<NewAddressesItem>) {
    // Ends running item animations before the new list is diffed.
    requireView().findViewById<RecyclerView>(ViewIds.addressesList).itemAnimator?.endAnimations()
    addressAdapter.setItems(addressList)
  }

  override fun onQueryChanged(queryText: String) {
    presenter.onSearchTextChanged(queryText)
  }

  override fun onSheetSettled() {
    resultsController?.hideKeyboard()
  }

  /**
   * True only in search mode after the confirm-pin state was entered (showBackArrow false); in
   * that case it first toggles the icon back and restores the search state.
   */
  override fun canShow(): Boolean {
    val shouldShow = args.initialLocation == null && !showBackArrow
    if (shouldShow) {
      toggleNavigationIcon()
      showSearchState()
    }
    return shouldShow
  }

  /**
   * Expands the sheet fully before telling the presenter the search was opened.
   */
  override fun onSearchExpanded() {
    bottomSheetController.expand()
    presenter.onSearchClicked()
  }

  companion object {

    /**
     * Packs the values into one Args under the "args" key that args reads; inputRowId is stored as
     * restaurantId.
     */
    fun create(
        initialLocation: Location?,
        showOptionalSave: Boolean,
        inputRowId: Int?): AddNewAddressFragment {

      val fragment = AddNewAddressFragment()
      fragment.arguments = Bundle().apply {
        putParcelable("args", Args(
            initialLocation = initialLocation,
            optionalSave = showOptionalSave,
            restaurantId = inputRowId))
      }
      return fragment
    }
  }

}
