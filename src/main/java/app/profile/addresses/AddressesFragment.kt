/*
 * Shows the saved addresses as a list with an add-new row, sends every tap to the injected
 * presenter, and renders what the presenter pushes back. The fragment is both the AddressesView
 * and the AddressErrorView. The presenter is injected in setupViews. The RecyclerView gets the
 * lazily built adapter in onViewCreated, and only then is the presenter attached to the view
 * lifecycle. Removal first goes through a yes/no dialog. Results and failures appear as toasts.
 */
package app.profile.addresses

import address.listpicker.SavedAddressDelegate
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import app.decor.DividerFactory
import app.fragment.showToast as showToastResource
import app.list.delegate.DelegatingDiffAdapter
import app.presentation.R
import app.presentation.base.BaseFragment
import app.res.strings.StringResourceIds
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_addresses.*

class AddressesFragment : BaseFragment(), AddressesView, AddressErrorView {

  @Inject
  lateinit var presenter: AddressesPresenterContract

  companion object {
    fun newInstance(): AddressesFragment {
      return AddressesFragment()
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_addresses, container, false)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The adapter lives on the fragment and outlives the view, so it is detached here; the next
    // onViewCreated attaches it to the new RecyclerView.
    addressesRv.adapter = null
  }

  override fun setupViews() {
    appComponent.inject(this)
  }

  // Bound references such as presenter::onNewAddressClick read the lateinit presenter when the
  // adapter is built, so the first access must come after injection. Both row-click callbacks of
  // the saved-address row go to the same presenter handler, and removal is routed through the
  // local dialog.
  val adapter by lazy {
    DelegatingDiffAdapter<AddressItem>(
      delegates = arrayOf(
        NewAddressDelegate(presenter::onNewAddressClick),
        SavedAddressDelegate(
          AddressItem.ExistingAddressItem::class.java,
          presenter::onAddressItemClick,
          presenter::onAddressItemClick,
          ::onRemoveAddressClicked,
          presenter::onToggleHideAddressClick
        )
      )
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    addressesRv.layoutManager = LinearLayoutManager(addressesRv.context)
    addressesRv.addItemDecoration(DividerFactory.createDrawableDivider(addressesRv.context))
    addressesRv.adapter = adapter
    setupToolbar()
    // Attaching last means anything the presenter renders right away already finds the adapter on
    // the RecyclerView.
    presenter.attach(this, viewLifecycleOwner)
  }

  private fun setupToolbar() {
    toolbar.setNavigationOnClickListener {
      activity?.onBackPressed()
    }
  }

  override fun showAddresses(addresses: List<AddressItem>) {
    adapter.setItems(addresses)
  }

  override fun showAddressRemovedConfirmation() {
    showToastResource(StringResourceIds.address_addressRemovedConfirmation)
  }

  override fun setProgressVisible(visible: Boolean) {
    // GONE also frees the progress bar's layout space when it is hidden.
    progressBar.visibility = if (visible) View.VISIBLE else View.GONE
  }

  override fun getErrorView(): AddressErrorView {
    // The fragment returns itself because it implements both interfaces.
    return this
  }

  override fun showAddressesLoadingError() {
    showToastResource(StringResourceIds.address_addressesLoadingError)
  }

  override fun showAddressRemovingError() {
    showToastResource(StringResourceIds.address_addressRemovingError)
  }

  // Asks for confirmation before the presenter removes the address
  private fun onRemoveAddressClicked(addressItem: AddressItem.ExistingAddressItem) {
    val dlgBuilder = AlertDialog.Builder(requireContext())
    dlgBuilder.setTitle(StringResourceIds.address_removeAddress)
    dlgBuilder.setMessage(StringResourceIds.address_removeAddressMessage)
    // Only "Yes" reaches the presenter; the dialog and button-index arguments are ignored.
    dlgBuilder.setPositiveButton(StringResourceIds.default_yes) { dialogInterface, i ->
      presenter.onDeleteAddressClick(addressItem)
    }
    // With a null listener, "No" only closes the dialog, and nothing is sent to the presenter.
    dlgBuilder.setNegativeButton(StringResourceIds.default_no, null)
    dlgBuilder.show()
  }

  override fun replaceAddress(oldAdd: AddressItem, newAdd: AddressItem) {
    // Swaps a single row in the adapter instead of resending the whole list.
    adapter.replaceItem(oldAdd, newAdd)
  }

  override fun showUnhideAddressSuccess() {
    showToastResource(StringResourceIds.address_unhideAddressSuccess)
  }

  override fun showHideAddressSuccess() {
    showToastResource(StringResourceIds.address_hideAddressSuccess)
  }
}
