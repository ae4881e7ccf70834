/*
 * Renders a profile screen's list of ProfileItem entries as section titles, menu rows and a wallet
 * row in a RecyclerView. getItemViewType maps each item subclass to a ProfileItemType ordinal, and
 * onCreateViewHolder maps that ordinal back to a matching holder and layout. onBindViewHolder then
 * casts the item to the type its holder expects, so these three mappings must be changed together.
 * The adapter owns the item list and changes it through setItems, truncate and updateItem, each of
 * which sends the matching change notification.
 */
package k.h.n.a.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.format.money.CurrencyFormatter
import com.example.delivery.app.R
import app.order.tracking.setBackground
import app.discover.model.ProfileItem
import app.cache.inject.AuthRepository
import app.ui.extensions.setTextRes
import kotlinx.android.synthetic.main.profile_item_menu_entry.view.menuEntryLl
import kotlinx.android.synthetic.main.profile_item_menu_entry.view.numberBadge
import kotlinx.android.synthetic.main.profile_item_menu_entry.view.secondaryTv
import kotlinx.android.synthetic.main.profile_item_menu_entry.view.space
import kotlinx.android.synthetic.main.profile_item_menu_entry.view.textTv
import kotlinx.android.synthetic.main.profile_item_menu_wallet.view.amountTv
import kotlinx.android.synthetic.main.profile_item_section_title.view.sectionTitleTv
import kotlin.math.abs

class ProfileAdapter(private val context: Context,private val configRepository: AuthRepository) : RecyclerView.Adapter<ProfileAdapter.ProfileViewHolder>() {

    /**
     * Declared var so that truncate can replace it with a shorter list.
     */
    private var items = mutableListOf<ProfileItem>()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is ProfileItem.TitleItem -> ProfileItemType.SECTION_TITLE.ordinal
        is ProfileItem.ClickableTitleItem -> ProfileItemType.MENU_ENTRY.ordinal
        is ProfileItem.SecondaryItem -> ProfileItemType.MENU_ENTRY_WITH_TEXT.ordinal
        is ProfileItem.CountItem -> ProfileItemType.MENU_ENTRY_WITH_NUMBER.ordinal
        is ProfileItem.TextItem -> ProfileItemType.MENU_ENTRY_WITH_TOP_SPACE.ordinal
        is ProfileItem.WalletItem -> ProfileItemType.MENU_WALLET.ordinal
    }

    /**
     * Four view types share profile_item_menu_entry. RecyclerView reuses a holder only for the
     * same view type, so a view whose secondaryTv, numberBadge or space was made visible is never
     * handed to a holder type that leaves those views alone. Any viewType outside the enum throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder = when (viewType) {
        ProfileItemType.SECTION_TITLE.ordinal -> ProfileViewHolder.SectionTitleViewHolder(inflateItem(R.layout.profile_item_section_title, parent))
        ProfileItemType.MENU_ENTRY.ordinal -> ProfileViewHolder.MenuEntryViewHolder(inflateItem(R.layout.profile_item_menu_entry, parent))
        ProfileItemType.MENU_ENTRY_WITH_TEXT.ordinal -> ProfileViewHolder.MenuEntryWithTextViewHolder(inflateItem(R.layout.profile_item_menu_entry, parent))
        ProfileItemType.MENU_ENTRY_WITH_NUMBER.ordinal -> ProfileViewHolder.MenuEntryWithNumberViewHolder(inflateItem(R.layout.profile_item_menu_entry, parent))
        ProfileItemType.MENU_ENTRY_WITH_TOP_SPACE.ordinal -> ProfileViewHolder.MenuEntryWithTopSpaceViewHolder(inflateItem(R.layout.profile_item_menu_entry, parent))
        ProfileItemType.MENU_WALLET.ordinal -> ProfileViewHolder.WalletViewHolder(inflateItem(R.layout.profile_item_menu_wallet, parent),configRepository)

        else -> throw IllegalArgumentException("Profile item view type is not recognized")
    }

    /**
     * Each cast holds because the holder was created for the view type of the item at this
     * position. updateItem with a different subclass triggers a fresh getItemViewType call, so the
     * holder still matches its item.
     */
    override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {
        items[position].apply {
            when (holder) {
                is ProfileViewHolder.SectionTitleViewHolder -> holder.bind(this as ProfileItem.TitleItem)
                is ProfileViewHolder.MenuEntryViewHolder -> holder.bind(this as ProfileItem.ClickableTitleItem)
                is ProfileViewHolder.MenuEntryWithTextViewHolder -> holder.bind(this as ProfileItem.SecondaryItem)
                is ProfileViewHolder.MenuEntryWithNumberViewHolder -> holder.bind(this as ProfileItem.CountItem)
                is ProfileViewHolder.MenuEntryWithTopSpaceViewHolder -> holder.bind(this as ProfileItem.TextItem)
                is ProfileViewHolder.WalletViewHolder -> holder.bind(this as ProfileItem.WalletItem)
            }
        }
    }



    private fun inflateItem(viewId: Int, parent: ViewGroup) =
        LayoutInflater.from(context).inflate(viewId, parent, false)

    /**
     * Copies the given elements into the adapter's own list, so later changes to the caller's list
     * are not seen until setItems is called again. A full refresh is signalled.
     */
    fun setItems(items: List<ProfileItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Keeps only the first [size] items and removes the rest.
     */
    fun truncate(size: Int) {
        // Clamps size to the current count. With 10 items, truncate(4) keeps 4 and truncate(12)
        // keeps 10. A negative size makes subList throw.
        val counter = if (size > items.size) {
            items.size
        } else {
            size
        }
        // Number of rows removed. Truncating 10 items to 4 gives 6, announced as a removal
        // starting at position 4. When nothing is cut the count is 0.
        val previousSize = items.size - counter

        items = items.subList(0, counter)
        notifyItemRangeRemoved(counter, previousSize)
    }

    /**
     * Update specific item
     *
     * @param item for update
     * @param position if [item] position is known provide this for performance
     */
    fun updateItem(item: ProfileItem, position: Int? = null) {
        // An explicit position is used without a range check. Otherwise the first item equal to
        // item is looked up, so with duplicates only the first one is replaced, and an item not in
        // the list is ignored.
        val index = position ?: items.indexOf(item)
        if (index < 0) return
        items[index] = item
        notifyItemChanged(index)
    }

    sealed class  ProfileViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        class SectionTitleViewHolder(view: View) : ProfileViewHolder(view) {
            fun bind(item: ProfileItem.TitleItem) {
                itemView.sectionTitleTv.setTextRes(item.titleRes)
            }
        }

        class MenuEntryViewHolder(view: View) : ProfileViewHolder(view) {
            fun bind(item: ProfileItem.ClickableTitleItem) {
                itemView.textTv.setTextRes(item.titleRes)
                // The listener is set again on every bind so that a reused row invokes the
                // callback of the item it now shows.
                itemView.menuEntryLl.setOnClickListener { item.onClick.invoke() }
            }
        }

        class MenuEntryWithTextViewHolder(view: View) : ProfileViewHolder(view) {
            fun bind(item: ProfileItem.SecondaryItem) {
                itemView.menuEntryLl.setOnClickListener { item.onClick.invoke() }

                itemView.textTv.setTextRes(item.primaryRes)
                // Made visible here because the shared layout is also used by menu entry types
                // that do not show secondary text.
                with(itemView.secondaryTv) {
                    text = item.secondary
                    visibility = View.VISIBLE
                }
            }
        }

        class MenuEntryWithNumberViewHolder(view: View) : ProfileViewHolder(view) {
            fun bind(item: ProfileItem.CountItem) {
                itemView.menuEntryLl.setOnClickListener { item.onClick.invoke() }
                itemView.textTv.setTextRes(item.textRes)
                // The badge is shown only for this view type, and its count comes from the item on
                // each bind.
                itemView.numberBadge.visibility = View.VISIBLE
                itemView.numberBadge.setBadgeCount(item.number)
            }
        }

        class MenuEntryWithTopSpaceViewHolder(view: View) : ProfileViewHolder(view) {
            fun bind(item: ProfileItem.TextItem) {
                itemView.menuEntryLl.setOnClickListener { item.onClick.invoke() }
                itemView.textTv.setTextRes(item.textRes)
                itemView.space.visibility = View.VISIBLE
            }
        }

        /**
         * Keeps the repository so that the current session is passed to the currency formatter on
         * every bind.
         */
        class WalletViewHolder(view: View,private val configRepository: AuthRepository) : ProfileViewHolder(view) {
            @SuppressLint("SetTextI18n")
            fun bind(item: ProfileItem.WalletItem) {
                itemView.setOnClickListener { item.onClick.invoke() }
                itemView.textTv.setTextRes(item.textRes)

                val wallet = item.wallet
                if (wallet != null) {
                    val amount = wallet.amount
                    itemView.amountTv.visibility = View.VISIBLE
                    // A negative amount is shown as a minus sign, the currency and the formatted
                    // absolute value on the negative background. For -3.5 the formatter receives
                    // 3.5. Zero and positive amounts get no sign and use the positive background.
                    if (amount < 0) {
                        itemView.amountTv.text ="- ${wallet.currency} ${CurrencyFormatter.formatFloat(abs(amount),configRepository.getSession())}"
                        itemView.amountTv.setBackground(R.drawable.wallet_badge_negative_amount_background)
                    } else {
                        itemView.amountTv.text = "${wallet.currency} ${CurrencyFormatter.formatFloat(amount,configRepository.getSession())}"
                        itemView.amountTv.setBackground(R.drawable.wallet_badge_positive_amount_background)
                    }
                } else {
                    // Without a wallet the amount view is removed from the layout. This also
                    // undoes a VISIBLE left over from a previous bind of this reused holder.
                    itemView.amountTv.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Only the ordinals are used, as view type ids that getItemViewType and onCreateViewHolder
     * share.
     */
    enum class ProfileItemType {
        SECTION_TITLE, MENU_ENTRY, MENU_ENTRY_WITH_TEXT, MENU_ENTRY_WITH_NUMBER, MENU_ENTRY_WITH_TOP_SPACE, MENU_WALLET
    }
}
