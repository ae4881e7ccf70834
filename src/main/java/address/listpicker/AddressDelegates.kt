/*
 * Builds three list-row delegates for the address picker, one for each LocationState subtype it
 * imports. Each factory pairs a model class and a layout id with a holder factory, attaches a
 * click handler and, for two of them, a bind step; the adapter then routes rows by model class.
 * Clicks and binds run with the holder as receiver, so the synthetic view references (titleTv,
 * subtitleTv, titleLabel and others) resolve against the row's own views.
 */
package address.listpicker

import api.model.AddressItem as LocationDetails
import app.adapter.BindDelegate
import app.adapter.ClickDelegate
import app.adapter.TypedDelegate as LayoutDelegate
import app.address.picker.ColorResources
import app.address.picker.FontIds
import app.res.strings.LayoutIds
import address.listpicker.LocationState.Idle as AddNewAddressItem
import address.listpicker.LocationState.CurrentLocation as BuyingItem
import address.listpicker.LocationState.Search as NewAddressItem
import app.list.delegate.ContainerViewHolder as DelegateViewHolder
import app.adapter.AdapterDelegate
import app.list.delegate.bind
import app.list.delegate.click as clickListener
import app.ui.extensions.backgroundRes as setBackgroundRes
import app.ui.extensions.setHidableText
import app.ui.extensions.setSelectableItemBackground
import app.ui.extensions.setTypefaceRes
import kotlinx.android.synthetic.main.item_current_location.*
import kotlinx.android.synthetic.main.item_new_address.*

inline fun currentLocationDelegate(
    noinline onClick: (LocationDetails) -> Unit
): BindDelegate<BuyingItem, DelegateViewHolder<BuyingItem>> =
    LayoutDelegate(BuyingItem::class.java, LayoutIds.item_current_location) { DelegateViewHolder<BuyingItem>(it) }
        .clickListener { onClick(it.locationItem) }
        .bindModel { item ->
            subtitleTv.setHidableText(item.subtitle)

            // Both branches set the background and the typeface, so a recycled holder that last
            // showed a selected row does not keep the green background or bold title.
            if (item.locationItem.selected) {
                itemView.setBackgroundRes(ColorResources.calvatorGreen60)
                titleTv.setTypefaceRes(FontIds.inter_bold)
            } else {
                itemView.setSelectableItemBackground()
                titleTv.setTypefaceRes(FontIds.inter_medium)
            }
        }

/**
 * This row has no bind step, so its layout is shown as inflated, and the click ignores the item
 * and just calls the callback.
 */
inline fun addNewAddressDelegate(
    crossinline onAddNewAddressClick: () -> Unit
): ClickDelegate<AddNewAddressItem, DelegateViewHolder<AddNewAddressItem>> =
    LayoutDelegate(AddNewAddressItem::class.java, LayoutIds.item_add_new_address) { DelegateViewHolder<AddNewAddressItem>(it) }
        .clickListener { _ -> onAddNewAddressClick() }

/**
 * Unlike currentLocationDelegate, which passes only item.locationItem, the click here hands the
 * whole NewAddressItem to the callback.
 */
inline fun newAddressDelegate(
    noinline onItemClick: (NewAddressItem) -> Unit
): BindDelegate<NewAddressItem, DelegateViewHolder<NewAddressItem>> =
    LayoutDelegate(NewAddressItem::class.java, LayoutIds.item_new_address) { DelegateViewHolder<NewAddressItem>(it) }
        .clickListener(onItemClick)
        .bindModel { newAddressItem ->
            titleLabel.text = newAddressItem.title
            subTitleLabel.text = newAddressItem.subTitle
            distanceLabel.text = newAddressItem.distance
        }

/**
 * The rows above bind with the holder as receiver; this forwards to the (holder, item) form of bind.
 */
inline fun <T : Any, reified V : DelegateViewHolder<T>> AdapterDelegate<T, V>.bindModel(
    noinline block: V.(T) -> Unit
): BindDelegate<T, V> = bind(block)
