/*
 * Abstract RecyclerView adapter that flattens menu groups into one list of mixed rows: an optional
 * message row, group headers, active menu items, and one dropdown row per group that holds back
 * its inactive items. Subclasses supply the item and header view holders; the rest of the binding
 * is done here. setData and setItemsAndGroups rebuild the rows and keep each group's inactive
 * items in groupedItems, which a dropdown click splices into or out of the list. setBasket and
 * setLoadingItems only rebind rows whose menu ids changed. ItemDataSource exposes the item rows to
 * Glide preloading.
 */
package app.menu.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ResourceViewHolder
import app.android.spanned
import app.menu.MenuGroup
import app.menu.MenuItem
import app.menu.Message
import app.menu.adapter.model.DropDownItem
import app.menu.adapter.model.GroupHeader
import app.menu.adapter.model.IndexedMenuItem
import app.menu.adapter.model.MessageItem
import app.order.tracking.ImageType
import app.order.tracking.bindInfoMessage
import app.order.tracking.loadSizedImageWithDefaults
import app.res.strings.ColorResources
import app.res.strings.LayoutIds
import app.res.strings.StringResourceIds
import app.res.strings.ViewIds
import app.timing.letIfNotNull
import app.ui.extensions.ActivityGuard
import app.ui.extensions.actualPosition
import app.view.click.inflate
import app.cache.inject.AuthRepository
import com.bumptech.glide.RequestManager
import kotlinx.android.extensions.LayoutContainer
import orderfood.donations.model.Basket
import orderfood.donations.model.BasketMenuItem
import payment.Currency

abstract class MenuAdapter(
    val configRepository: AuthRepository,
    var callback: MenuItemCallback? = null,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var menuConfig: Currency? = null
    /**
     * Menu ids that were rebound on the last basket change. They are carried into the next call so
     * rows whose items have since left the basket are rebound as well.
     */
    private val selectedIds = mutableSetOf<Int>()
    /**
     * Null until the adapter is attached to a RecyclerView, and it may stay null; every use goes
     * through a safe call.
     */
    var imageManager: RequestManager? = null
        private set
    private var basket: Basket? = null
    /**
     * Positions in this list are adapter positions. Every element must be a GroupHeader,
     * IndexedMenuItem, MessageItem or DropDownItem, or getItemViewType throws.
     */
    val items: MutableList<Any> = mutableListOf()
    /**
     * Inactive items of each group, keyed by the group's header. The headerless group uses a
     * header with index -1 that is never put into items.
     */
    private val groupedItems = mutableMapOf<GroupHeader,List<IndexedMenuItem>>()
    /**
     * Keyed by menu item id, not by group. Each value holds every basket line for that menu item.
     */
    val itemsByGroup = mutableMapOf<Int, MutableList<BasketMenuItem>>()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        imageManager = ActivityGuard.getRequestManagerOrNull(recyclerView.context)
    }

    /**
     * The integer returned here must match a branch in onCreateViewHolder, which throws on any
     * other value.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is GroupHeader -> VIEW_TYPE_GROUP
        is IndexedMenuItem -> VIEW_TYPE_ITEM
        is MessageItem -> VIEW_TYPE_INFO_MESSAGE
        is DropDownItem -> VIEW_TYPE_UNAVAILABLE_DROPDOWN
        else -> throw IllegalArgumentException("unknown item type")
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            VIEW_TYPE_GROUP -> createHeaderViewHolder(parent)

            VIEW_TYPE_ITEM -> createItemViewHolder(parent)

            VIEW_TYPE_INFO_MESSAGE -> MessageViewHolder(
                parent.inflate(LayoutIds.info_message_card)
            )

            VIEW_TYPE_UNAVAILABLE_DROPDOWN -> DropDownViewHolder(
                parent.inflate(LayoutIds.menu_dropdown_item)

            )
            else -> throw IllegalArgumentException("unknown view type")
        }

    abstract fun createItemViewHolder(parent: ViewGroup): MenuItemViewHolder

    abstract fun createHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindViewHolder(holder, items[position])
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val item = items[position]
        // A payload of true is sent by setLoadingItems. Any other or absent payload gives false.
        val updateMessage = payloads.isNotEmpty() && (payloads.first() as? Boolean ?: false)
        bindViewHolder(holder, item, updateMessage)
    }


    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // A position of -1 makes getItemAt return null, so nothing is reported. attachedPositions
        // is never cleared, so each position reports at most once for the adapter's lifetime, even
        // after the rows are rebuilt.
        val itemLoc = holder.adapterPosition
        if (attachedPositions.add(itemLoc)) {
            val item = getItemAt(itemLoc)
            (item as? IndexedMenuItem)?.menuItem?.let { menuItem ->
                callback?.onItemShown(menuItem, itemLoc)
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)

        if (holder is  MenuItemViewHolder) {
            // Clears the Glide request on the reused image view so a late load cannot land in a
            // different row.
            imageManager?.clear(holder.menuItemImage)
        }
    }

    fun getMenuItemAt(position: Int): MenuItem? =
        (items[position] as? IndexedMenuItem)?.menuItem

    /**
     * Returns -1 for headers, message and dropdown rows.
     */
    fun getMenuItemIdAt(position: Int) = (items[position] as? IndexedMenuItem)?.menuItem?.id ?: -1

    /**
     * Looks up the basket lines for the menu item at this position and returns the first line's
     * id. For example, if the row holds menu id 7 and itemsByGroup[7] holds lines with ids 40 and
     * 41, the result is 40. A row not in the basket gives -1.
     */
    fun getCategoryIdAt(position: Int): Int {
        return  itemsByGroup[getMenuItemIdAt(position)]?.firstOrNull()?.id ?: -1
    }

    fun getItemAt(position: Int) = items.getOrNull(position)

    /**
     * True only for item rows whose menu id has basket lines. Other rows look up a null key and
     * give false.
     */
    fun isSwipeable(position: Int) = itemsByGroup[(items[position] as? IndexedMenuItem)?.menuItem?.id] != null

    /**
     * Header rows give their group index, and item rows give the group index they were stored
     * with. Message and dropdown rows give null, and items of the headerless group give -1.
     */
    fun getTabPosition(position: Int): Int? {
        val viewType = getItemViewType(position)
        return if (viewType == VIEW_TYPE_GROUP) (items[position] as? GroupHeader)?.index
        else (items[position] as? IndexedMenuItem)?.position
    }

    /**
     * Linear scan for the header row of a group. The headerless group -1 never matches, so it
     * gives null.
     */
    fun getCategoryPosition(groupIndex: Int): Int? {
        items.forEachIndexed { index, item ->
            if (item is GroupHeader && item.index == groupIndex) {
                return index
            }
        }
        return null
    }

    fun refresh() {
        // Only removes the message row when it is at position 0, where setData places it.
        if (items.isNotEmpty() && items[0] is MessageItem) {
            items.removeAt(0)
            notifyItemRemoved(0)
        }
    }

    /**
     * For example, two basket lines for menu id 7 end up together in itemsByGroup[7]. A null
     * basket leaves the map empty.
     */
    fun indexItemsByGroup(basket: Basket?) {
        itemsByGroup.clear()
        basket?.items?.forEach {
            itemsByGroup.getOrPut(it.menuItem.id, {mutableListOf()})
            itemsByGroup[it.menuItem.id]?.add(it)
        }

    }

    fun setBasket(newBasket: Basket?) {
        // The old basket is kept so that rows for items taken out of the basket are rebound too.
        val oldBasket = basket
        basket = newBasket
        indexItemsByGroup(basket)
        updateUnavailableItems(oldBasket, basket)
    }

    fun setMenuConfig(menuConfig: Currency?) {
        this.menuConfig = menuConfig
    }

    fun getMenuConfig(): Currency? = menuConfig

    fun setItemsAndGroups(
        itemList: List<MenuItem>,
        groupList: List<MenuGroup>
    ) {
        items.clear()
        groupedItems.clear()
        // itemList becomes a headerless group with index -1 at the top. The real groups follow
        // with indexes starting at 0.
        addGroup(
            group = MenuGroup(
                -1,
                "",
                "",
                itemList
            ),
            groupIndex = -1
        )
        groupList.forEachIndexed { groupIndex, category ->
            addGroup(category, groupIndex)
        }
        notifyDataSetChanged()
    }

    /**
     * Adds a header unless groupIndex is -1, then the active items, then one dropdown row if any
     * items are inactive. For example, a group of three items with one inactive adds a header, two
     * item rows and DropDownItem(1).
     */
    fun  addGroup(
        group: MenuGroup,
        groupIndex: Int
    ) {
        val header = GroupHeader(group.nameLocalized, groupIndex)
        if (groupIndex != -1) {
            items.add(header)
        }

        // Only active == true counts as valid, so false and null both go to the dropdown.
        val (valid, invalid) = group.items.partition {
            it.active == true
        }

        valid.forEach {
            items.add(IndexedMenuItem(it, groupIndex))
        }

        if (invalid.isNotEmpty()) {
            items.add(DropDownItem(invalid.size))
        }
        // Set even when empty, so every group has an entry that a dropdown click can look up.
        groupedItems[header] = invalid.map {
            IndexedMenuItem(it, groupIndex)
        }
    }

    fun setData(
        groupList: List<MenuGroup>,
        message: Message? = null,
    ) {
        items.clear()
        groupedItems.clear()
        // The optional message is always row 0, which refresh relies on.
        message?.let { items.add(MessageItem(it)) }
        groupList.forEachIndexed { groupIndex, category ->
            addGroup(
                group = category,
                groupIndex = groupIndex
            )
        }
        notifyDataSetChanged()
    }

    fun bindViewHolder(
        holder: RecyclerView.ViewHolder,
        view: Any?,
        updateMessage: Boolean = false
    ) {
        when (holder) {
            is MenuItemViewHolder -> {
                // The casts assume the row type matches the holder type from onCreateViewHolder. A
                // mismatch throws ClassCastException.
                val indexedMenuItem = view as IndexedMenuItem
                // The tag carries the group index, the same value that GroupHeaderViewHolder
                // stores on header rows.
                holder.itemView.tag = indexedMenuItem.position
                holder.bind(indexedMenuItem.menuItem)
            }

            is GroupHeaderViewHolder -> holder.bindGroupHeader(view as GroupHeader)

            is MessageViewHolder -> holder.bindInfoMessage(view as MessageItem)

            is DropDownViewHolder -> holder.bindDropDown(view as DropDownItem)

        }
    }

    private val attachedPositions = mutableSetOf<Int>()
    /**
     * Unused by this class.
     */
    val updates = com.bumptech.glide.util.ViewPreloadSizeProvider<MenuItem>()

    companion object {
        private const val VIEW_TYPE_GROUP = 0
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_INFO_MESSAGE = 2
        private const val VIEW_TYPE_UNAVAILABLE_DROPDOWN = 3
    }

   /**
    * Gives Glide one menu item to preload for each item row and nothing for other rows. When
    * imageManager is null, the request builder is null.
    */
   inner class ItemDataSource : com.bumptech.glide.ListPreloader.PreloadModelProvider<MenuItem> {

       override fun getPreloadItems(position: Int): List<MenuItem> =
           (getItemAt(position) as? IndexedMenuItem)?.menuItem?.let { mutableListOf(it) } ?: mutableListOf()

        override fun getPreloadRequestBuilder(item: MenuItem) =
            imageManager?.loadSizedImageWithDefaults(
                imageType = ImageType.DISH_THUMB_ROUND_CORNERS,
                url = item.imageUrl,
            )
    }

    inner class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindInfoMessage(item: MessageItem) {
            bindInfoMessage(itemView, item.message)
            // The close button gets a listener only when both the message and the callback are
            // non-null at bind time.
            letIfNotNull(item.message, callback) { msg, cb ->
                itemView.findViewById<ImageButton>(ViewIds.infoMessageCloseBtn).setOnClickListener {
                    cb.onMessage(msg)
                }
            }
        }
    }

    class GroupHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    ) {
        fun bindGroupHeader(groupHeader: GroupHeader) {
            val categoryHeaderTextView = itemView.findViewById<TextView>(ViewIds.textView_header)
            categoryHeaderTextView.text = groupHeader.name
            itemView.tag = groupHeader.index
        }
    }


    inner class DropDownViewHolder(override val containerView: View) :
        ResourceViewHolder(containerView),
        LayoutContainer {

        init {
            itemView.setOnClickListener {
                // actualPosition() can be null, for example while the row is being removed, and
                // then the click is ignored.
                actualPosition()?.let { actualPosition ->
                    val item = items[actualPosition] as DropDownItem

                    // nearest header at or above the dropdown row
                    var header : GroupHeader? = (actualPosition downTo 0)
                        .asSequence()
                        .map { items[it] }
                        .firstOrNull { it is GroupHeader } as GroupHeader?

                    // items added without a header are stored under group index -1
                    if (header == null) {
                        // Used when no header sits above the dropdown, which is the case for the
                        // headerless group -1.
                        header = groupedItems.entries.find{it.key.index == -1}?.key
                    }
                    val groupedItems = groupedItems[header].orEmpty()

                    // While expanded, the group's inactive rows sit just above the dropdown. For n
                    // of them and a dropdown at 10, the loop removes 9, then 8, and so on;
                    // removing from the higher index first keeps the lower indexes valid.
                    // Afterwards the dropdown is at 10 - n.
                    if (item.expanded) {
                        items[actualPosition] = item.copy(expanded = false)
                        notifyItemChanged(actualPosition)
                        val removeCount = groupedItems.size
                        for (i in 1..removeCount) {
                            items.removeAt(actualPosition - i)
                        }
                        notifyItemRangeRemoved(actualPosition - groupedItems.size, groupedItems.size)
                    } else {
                        items[actualPosition] = item.copy(expanded = true)
                        notifyItemChanged(actualPosition)
                        // Inserting at the dropdown's position puts the inactive rows above it and
                        // pushes the dropdown down by their count, which the collapse branch
                        // relies on.
                        items.addAll(actualPosition,groupedItems)
                        notifyItemRangeInserted(actualPosition, groupedItems.size)
                    }

                }
            }
        }

        private var _viewCache: HashMap<Int, View>? = null

        fun findViewCached(id : Int): View? {
            if (_viewCache == null) _viewCache = HashMap()
            // The return null inside the lambda leaves findViewCached, so ids that are not found
            // are never cached and are looked up again on the next call.
            return _viewCache!!.getOrPut(id)  { containerView.findViewById<View>(id) ?: return null }
        }



        fun bindDropDown(item: DropDownItem) {
            // A count of 1 picks the singular text and a larger count the plural. The expanded
            // state picks "hide" over "show". addGroup never creates a count of 0; one would fall
            // to the plural "show" text.
            val textId = when {
                item.count == 1 && item.expanded -> StringResourceIds.menu_unavailableItemDropDownHide
                item.count == 1 && !item.expanded -> StringResourceIds.menu_unavailableItemDropDownShow
                item.count > 1 && item.expanded -> StringResourceIds.menu_unavailableItemsDropDownHide
                else -> StringResourceIds.menu_unavailableItemsDropDownShow
            }
            (findViewCached(ViewIds.unavailableItemsCountTv) as TextView).text =  getSpannedString(textId,spanned(item.count) { addForegroundColor(ColorResources.calvatorGreen100) })
            (findViewCached(ViewIds.unavailableItemsChevronIv) as ImageView).apply {
                // The chevron is activated while the list is collapsed.
                isActivated = !item.expanded
            }
        }
    }

    fun updateUnavailableItems(vararg baskets: Basket?) {
        // The union of menu ids from every non-null basket passed in, plus the previously rebound
        // ids. For example, old basket {3}, new basket {5} and earlier ids {3} rebind items 3 and
        // 5.
        var itemsUpdate =  baskets.asSequence().filterNotNull().flatMap { it.items?.asSequence()?.map { basketMenuItem -> basketMenuItem.menuItem.id }.orEmpty() }.toMutableSet()
        itemsUpdate.addAll(selectedIds)
        if (itemsUpdate.isNotEmpty()) items.forEachIndexed { index, itemPosition ->
            if (itemPosition is IndexedMenuItem && itemPosition.menuItem.id in itemsUpdate) {
                notifyItemChanged(index)
            }
        }

        // selectedIds is replaced by a set that already contains its old contents, so it never
        // shrinks.
        selectedIds.clear()
        selectedIds.addAll(itemsUpdate)
    }

    var subtitle: String = ""
    /**
     * Menu ids from the last setLoadingItems call.
     */
    private var visibleMenuIds = setOf<Int>()

    fun setLoadingItems(menuItemIds: Set<Int>) {
        // Includes the previous ids so rows leaving the loading state are rebound as well. For
        // example, going from {1,2} to {2,3} rebinds items 1, 2 and 3 with the payload true.
        val updateIds = (visibleMenuIds + menuItemIds)
        visibleMenuIds = menuItemIds
        items.forEachIndexed { index, itemPosition ->
            if (itemPosition is  IndexedMenuItem && updateIds.any { it == itemPosition.menuItem.id }) {
                notifyItemChanged(index,true)
            }
        }
    }
}
