/*
 * Renders saved-address rows for a RecyclerView-style adapter and routes row taps and
 * overflow-menu actions to the callbacks passed in. The delegate inflates each holder once and
 * wires the row and overflow-button listeners there; bind then restyles the holder for each item.
 * The holder keeps the bound item in currentAddress, which every listener reads when it fires, so
 * each callback gets the item shown at tap time. The popup menu is built lazily on the first
 * overflow tap. After that, setAddress refreshes the hide/unhide entry only when isSelected or
 * isVerified changes.
 */
package address.listpicker

import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import api.model.LocationInfo
import app.adapter.ResourceViewHolder
import app.address.picker.ColorResources
import app.address.picker.DrawableIds
import app.address.picker.FontIds
import app.res.strings.LayoutIds
import app.address.picker.LocationItem
import app.address.picker.SavedAddressIds
import app.address.picker.StringResources
import app.address.picker.ViewIds
import app.list.delegate.TypedDelegate
import app.menu2.MenuPopupView
import app.ui.extensions.backgroundRes as setBackgroundRes
import app.ui.extensions.setImageRes
import app.ui.extensions.setSelectableItemBackground
import app.ui.extensions.setTitleRes
import app.ui.extensions.setTypefaceRes
import app.view.click.inflate
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_saved_address.*

class SavedAddressDelegate<T : LocationItem> constructor(
    private val addressType: Class<out T>,
    private val onAddressSelected: (T) -> Unit,
    private val onEditAddressClicked: (T) -> Unit,
    private val onDeleteAddressClicked: (T) -> Unit,
    private val onHideAddressClicked: (T) -> Unit
) : TypedDelegate<T, SavedAddressDelegate.SavedAddressViewHolder<T>> {

    override val modelClass: Class<out T> get() = addressType

    override fun bind(
        position: Int,
        item: T,
        viewHolder: SavedAddressViewHolder<T>
    ) {
        // This runs before the loading check, so a row that shows only a spinner still has its
        // item set for clicks and menu actions.
        viewHolder.setAddress(item)

        // Loading items show only the progress bar; isInvisible keeps the content's space, so
        // the row height stays the same.
        if (item.isLoading) {
            viewHolder.progressBar.isVisible = true
            viewHolder.contentGr.isInvisible = true
        } else {
            viewHolder.progressBar.isVisible = false
            viewHolder.contentGr.isVisible = true

            val isMoved = item.isSelected

            // Unselected rows always get the logo drawable whatever their type; only selected rows
            // get a drawable for their place type. For example, a selected WORK address shows
            // ic_work.
            val icon = if (!item.isSelected) {
                DrawableIds.ic_calvator_logo_24dp
            } else {
                when (item.locationType) {
                    LocationInfo.PlaceType.HOME -> DrawableIds.ic_home
                    LocationInfo.PlaceType.WORK -> DrawableIds.ic_work
                    LocationInfo.PlaceType.STORE -> DrawableIds.ic_store
                    LocationInfo.PlaceType.OTHER -> DrawableIds.ic_location_pin_plain
                }
            }
            viewHolder.icon.setImageRes(icon)

            // The when is exhaustive over PlaceType. The three named types show a localized
            // nickname, and only OTHER shows the item's own title.
            viewHolder.titleTv.text = when (item.locationType) {
                LocationInfo.PlaceType.HOME -> viewHolder.titleTv.context.getString(StringResources.address_nicknameHome)
                LocationInfo.PlaceType.WORK -> viewHolder.titleTv.context.getString(StringResources.address_nicknameWork)
                LocationInfo.PlaceType.STORE -> viewHolder.titleTv.context.getString(StringResources.address_nicknameStore)
                LocationInfo.PlaceType.OTHER -> item.title
            }

            // Selected rows show the subtitle as it is. Other rows show the door-number-missing
            // text coloured black70, followed by the subtitle.
            viewHolder.subtitleTv.text = if (isMoved) {
                item.subtitle
            } else {
                viewHolder.buildSpannable("\n", false) {
                    appendResource(
                        StringResources.address_doorNumberMissing,
                        { addForegroundColor(ColorResources.black70) }
                    )
                    append(item.subtitle)
                }
            }

            // Both branches reset the background and the typeface, so recycled holders don't carry
            // over the default-address styling.
            if (item.isDefault) {
                viewHolder.itemView.setBackgroundRes(ColorResources.calvatorGreen60)
                viewHolder.titleTv.setTypefaceRes(FontIds.inter_bold)
            } else {
                viewHolder.itemView.setSelectableItemBackground()
                viewHolder.titleTv.setTypefaceRes(FontIds.inter_medium)
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): SavedAddressViewHolder<T> {
        val holder = SavedAddressViewHolder(
            parent.inflate(LayoutIds.item_saved_address),
            onEditAddressClicked,
            onDeleteAddressClicked,
            onHideAddressClicked
        )

        // The row click reads currentAddress when the tap happens, not when the listener is set,
        // and does nothing if no item has been bound yet.
        holder.itemView.setOnClickListener {
            holder.currentAddress?.let(onAddressSelected)
        }
        holder.overflowBtn.setOnClickListener { holder.showOverflowMenu() }
        return holder
    }

    class SavedAddressViewHolder<T : LocationItem>(
        override val containerView: View,
        private val onEditAddressClicked: (T) -> Unit,
        private val onDeleteAddressClicked: (T) -> Unit,
        private val onHideAddressClicked: (T) -> Unit
    ) : ResourceViewHolder(containerView), LayoutContainer {

        /**
         * This stays null until the first overflow tap, and its presence tells setAddress and
         * updateMenuItems whether there is a menu to refresh.
         */
        private var popupMenu: PopupMenu? = null

        var currentAddress: T? = null

        /**
         * The lazy lookup runs on first access and caches its result, so it must not be read
         * before popupMenu is assigned, or the null would stick for the holder's lifetime.
         */
        private val hideMenuItem: MenuItem? by lazy { popupMenu?.menu?.findItem(ViewIds.hide) }

        fun createOverflowMenu() {
            val menuView = MenuPopupView(itemView.context, overflowBtn).apply {
                menuInflater.inflate(SavedAddressIds.saved_address_actions, menu)
            }
            // The listener returns true only when currentAddress is non-null and the id is edit,
            // delete or hide. Every other case falls through to false.
            menuView.setOnMenuItemClickListener { menuItem ->
                currentAddress?.let { address ->
                    when (menuItem.itemId) {
                        ViewIds.edit -> {
                            onEditAddressClicked(address)
                            return@setOnMenuItemClickListener true
                        }
                        ViewIds.delete -> {
                            onDeleteAddressClicked(address)
                            return@setOnMenuItemClickListener true
                        }
                        ViewIds.hide -> {
                            onHideAddressClicked(address)
                            return@setOnMenuItemClickListener true
                        }
                        else -> Unit
                    }
                }
                return@setOnMenuItemClickListener false
            }
            // The menu is stored before updateMenuItems runs because that call reads hideMenuItem,
            // whose lazy lookup needs popupMenu to be set.
            popupMenu = menuView
            updateMenuItems()
        }

        /**
         * The hide entry is shown only when a menu exists and the current address is not selected;
         * its title is default_hide for unverified addresses and address_unhideAddress for
         * verified ones. In every other case, including a null address, the entry is hidden.
         */
        fun updateMenuItems() {
            popupMenu?.let { popupMenuView ->
                currentAddress?.takeIf { !it.isSelected }?.let { address ->
                    hideMenuItem?.setTitleRes(
                        if (!address.isVerified) StringResources.default_hide else StringResources.address_unhideAddress
                    )
                    hideMenuItem?.isVisible = true
                    return
                }
            }
            hideMenuItem?.isVisible = false
        }

        /**
         * For example, if the bound item changes from isSelected false to true while the menu
         * exists, the address is replaced and updateMenuItems hides the entry. If neither flag
         * changes, only the field is replaced and the menu is left as it is.
         */
        fun setAddress(address: T?) {
            // Once the menu exists, refresh it only when a value it depends on changes
            popupMenu?.let {
                if (currentAddress?.isSelected != address?.isSelected) {
                    currentAddress = address
                    updateMenuItems()
                    return
                }
                if (currentAddress?.isVerified != address?.isVerified) {
                    currentAddress = address
                    updateMenuItems()
                    return
                }
            }
            currentAddress = address
        }

        /**
         * The menu is created on the first tap and reused after that; createOverflowMenu also
         * brings the hide entry up to date before the menu is shown.
         */
        fun showOverflowMenu() {
            if (popupMenu == null) {
                createOverflowMenu()
            }
            popupMenu?.show()
        }
    }
}
