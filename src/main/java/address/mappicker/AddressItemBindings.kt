/*
 * Declares the list row delegates for the address picker. Each one ties an AddressListItem subtype
 * to its layout and to a factory that wraps the inflated view in a ContainerViewHolder. The
 * suggestion, no-suggestion and loading rows are fixed values with no per-item binding. The
 * address row is built on each call so that the caller's click handler can be attached together
 * with AddressBinder, which fills the row's text views. HeaderItem has no delegate in this object.
 */
package address.mappicker

import android.view.View
import android.widget.TextView
import app.adapter.TypedDelegate
import app.address.picker.R
import app.list.delegate.ContainerViewHolder
import app.list.delegate.bind
import app.list.delegate.click

object AddressItemBindings {

    val suggestionBinding = TypedDelegate(
            AddressListItem.SuggestionItem::class.java,
            R.layout.item_new_address_suggestion,
            SuggestionViewFactory
    )

    val noSuggestionBinding = TypedDelegate(
            AddressListItem.NoSuggestionItem::class.java,
            R.layout.item_new_address_no_suggestion,
            NoSuggestionViewFactory
    )

    val loadingBinding = TypedDelegate(
            AddressListItem.LoadingItem::class.java,
            R.layout.item_new_address_loading,
            LoadingViewFactory
    )

    /**
     * Returns a new delegate on each call, capturing the given click handler, and attaches
     * AddressBinder to fill the title, subtitle and distance labels.
     */
    fun addressBinding(click: (AddressListItem.AddressItem) -> Unit) =
            TypedDelegate(
                    AddressListItem.AddressItem::class.java,
                    R.layout.item_new_address,
                    AddressViewFactory)
                    .click(click)
                    .bind(AddressBinder)

    object SuggestionViewFactory : (View) -> ContainerViewHolder<AddressListItem.SuggestionItem> {
        override fun invoke(itemView: View) = ContainerViewHolder<AddressListItem.SuggestionItem>(itemView)
    }

    object NoSuggestionViewFactory : (View) -> ContainerViewHolder<AddressListItem.NoSuggestionItem> {
        override fun invoke(itemView: View) = ContainerViewHolder<AddressListItem.NoSuggestionItem>(itemView)
    }

    object LoadingViewFactory : (View) -> ContainerViewHolder<AddressListItem.LoadingItem> {
        override fun invoke(itemView: View) = ContainerViewHolder<AddressListItem.LoadingItem>(itemView)
    }

    object AddressViewFactory : (View) -> ContainerViewHolder<AddressListItem.AddressItem> {
        override fun invoke(itemView: View) = ContainerViewHolder<AddressListItem.AddressItem>(itemView)
    }

    /**
     * Writes the item's already formatted strings into the row by view id, so the item layout must
     * contain TextViews with the ids titleLabel, subTitleLabel and distanceLabel.
     */
    object AddressBinder : (ContainerViewHolder<AddressListItem.AddressItem>, AddressListItem.AddressItem) -> Unit {
        override fun invoke(holder: ContainerViewHolder<AddressListItem.AddressItem>, item: AddressListItem.AddressItem) {
            with(holder) {
                containerView.findViewById<TextView>(R.id.titleLabel).text = item.title
                containerView.findViewById<TextView>(R.id.subTitleLabel).text = item.subTitle
                containerView.findViewById<TextView>(R.id.distanceLabel).text = item.distance
            }
        }
    }

}
