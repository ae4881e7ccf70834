/*
 * Renders the dishes of a bill in a RecyclerView, with one of two row layouts per item: a plain
 * row when the item has no options, and a richer row with a nested options list when it has some.
 * getItemViewType picks the type from item.options, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder hands the item to that holder's bind. Both holders format prices
 * with extension functions that take the session from the injected AuthRepository plus an optional
 * Currency. Because of this, itemListener should be set before rows are created and bound.
 */
package k.h.n.a.adapters

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.order.model.MenuItemTotal
import app.order.model.OrderItemOption
import com.example.food.app.R
import app.order.tracking.customizedTotalFormatted
import app.order.tracking.enablePaintFlag
import app.order.tracking.isNotBlank
import app.order.tracking.originalFormatted
import app.order.tracking.originalPriceFormatted
import app.order.tracking.originalWithOptionsFormatted
import app.order.tracking.totalFormatted
import app.cache.inject.AuthRepository
import payment.Currency
import app.view.click.inflate

class BillDishAdapter(private val configRepository: AuthRepository) : SimpleRecyclerAdapter<MenuItemTotal, RecyclerView.ViewHolder>() {


    companion object {
        private const val OPTIONS_TYPE = 0
        private const val SIMPLE_TYPE = 1

    }


    /**
     * Optional value passed to every price formatter. SimpleDishViewHolder copies it when the
     * holder is created, while OptionsDishViewHolder receives the current value on each bind.
     */
    var itemListener: Currency? = null

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        // An empty options list gives SIMPLE_TYPE, and one or more options give OPTIONS_TYPE.
        return if (item.options.isEmpty()) SIMPLE_TYPE else OPTIONS_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder's runtime class. Only these two classes are ever created by
        // onCreateViewHolder.
        when (holder) {
            is OptionsDishViewHolder -> holder.bind(getItem(position), itemListener)
            is SimpleDishViewHolder -> holder.bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            // Any view type other than OPTIONS_TYPE falls back to the plain row, so SIMPLE_TYPE
            // needs no branch of its own.
            viewType != OPTIONS_TYPE -> SimpleDishViewHolder(parent.inflate(R.layout.bill_details_dish_item_no_options), itemListener)

            else -> OptionsDishViewHolder(parent.inflate(R.layout.bill_details_dish_item_with_options))
        }
    }


    /**
     * Inner, so that bind can reach the adapter's configRepository and read the session at bind
     * time.
     */
    inner class SimpleDishViewHolder(itemView: View, private val listener: Currency?) : RecyclerView.ViewHolder(itemView) {
        private val countView = itemView.findViewById<TextView>(R.id.singleDishCountTv)
        private val nameView = itemView.findViewById<TextView>(R.id.singleDishNameTv)
        private val totalPriceView = itemView.findViewById<TextView>(R.id.singleDishTotalPriceTv)
        private val originalPriceView = itemView.findViewById<TextView>(R.id.singleDishOriginalPriceTv)


        init {
            // Set once per holder, because the flag stays on the TextView across rebinds of a
            // recycled row.
            originalPriceView.enablePaintFlag(Paint.STRIKE_THRU_TEXT_FLAG)
        }

        fun bind(item: MenuItemTotal) {

            // The count is passed as a string argument to the orderDetails_itemCount format; for
            // example, a count of 3 becomes the argument "3".
            countView.text = itemView.context.getString(R.string.orderDetails_itemCount, item.count.toString())
            nameView.text = item.nameLocalized
            totalPriceView.text = item.price.totalFormatted(configRepository.getSession(),listener)
            // Visibility is set in both branches because a recycled row may still show the
            // previous item's original price.
            if (item.price.hasDiscount) {
                originalPriceView.visibility = View.VISIBLE
                originalPriceView.text = item.price.originalFormatted(configRepository.getSession(),listener)
            } else originalPriceView.visibility = View.GONE

        }
    }



    inner class OptionsDishViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * One options adapter per holder, reused across binds; only its items and selectedOption
         * change.
         */
        private val optionsAdapter: DishOptionAdapter = DishOptionAdapter(itemView.context, configRepository)
        private val optionsCountView = itemView.findViewById<TextView>(R.id.dishOptionsCountTv)
        private val nameView = itemView.findViewById<TextView>(R.id.dishNameTv)
        private val totalPriceView = itemView.findViewById<TextView>(R.id.dishTotalPriceTv)
        private val totalIncludingOptionsView = itemView.findViewById<TextView>(R.id.dishTotalIncludingOptionsTv)
        private val originalIncludingOptionsView = itemView.findViewById<TextView>(R.id.dishOriginalIncludingOptionsTv)
        private val originalPriceView = itemView.findViewById<TextView>(R.id.dishOriginalPriceTv)
        private val commentContainer = itemView.findViewById<ConstraintLayout>(R.id.commentContainer)
        private val commentView = itemView.findViewById<TextView>(R.id.commentTv)
        private val optionsList = itemView.findViewById<RecyclerView>(R.id.dishOptionsRv)


        init {
            optionsList.adapter = optionsAdapter
            // Fixed size lets the nested list skip relayout of itself when its adapter contents
            // change.
            optionsList.setHasFixedSize(true)

            originalPriceView.enablePaintFlag(Paint.STRIKE_THRU_TEXT_FLAG)
            originalIncludingOptionsView.enablePaintFlag(Paint.STRIKE_THRU_TEXT_FLAG)

        }


        fun bind(item: MenuItemTotal, currency: Currency?) {
            optionsCountView.text = itemView.context.getString(R.string.orderDetails_itemCount, item.count.toString())
            nameView.text = item.nameLocalized
            totalPriceView.text = item.price.totalFormatted(configRepository.getSession(),currency)
            totalIncludingOptionsView.text = item.price.customizedTotalFormatted(configRepository.getSession(),currency)
            if (item.price.hasDiscount) {
                originalPriceView.visibility = View.VISIBLE
                originalPriceView.text = item.price.originalPriceFormatted(configRepository.getSession(),currency)
            } else originalPriceView.visibility = View.GONE

            // The struck-through total with options needs both a discount and a non-null
            // totalWithOptions. A discounted item whose totalWithOptions is null shows only the
            // plain original price.
            if (item.price.hasDiscount && item.price.totalWithOptions != null) {
                originalIncludingOptionsView.text = item.price.originalWithOptionsFormatted(configRepository.getSession(),currency)
                originalIncludingOptionsView.visibility = View.VISIBLE
            } else originalIncludingOptionsView.visibility = View.GONE
            // The whole container is hidden for a blank comment, so no empty comment box is left
            // from a recycled row.
            if (item.comment.isNotBlank()) {
                commentView.text = item.comment
                commentContainer.visibility = View.VISIBLE
            } else commentContainer.visibility = View.GONE
            bindOptions(item.options, currency)
        }


        /**
         * The currency is assigned before replaceItems, so rows bound as a result of the
         * replacement can already use it.
         */
        fun bindOptions(options: List<OrderItemOption>, currency: Currency?) {

            optionsAdapter.selectedOption=currency
            optionsAdapter.replaceItems(options)
        }
    }


}
