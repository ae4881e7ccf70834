/*
 * Shows a list of OrderItemOption rows, each with a name, a formatted total price and, only for
 * discounted prices, a struck-through original price. Both prices are formatted from the session
 * returned by configRepository together with the adapter's selectedOption. The two text colours
 * are looked up once from the context at construction, and every bind chooses between them. Set
 * selectedOption before rows are bound, because bind reads it each time.
 */
package k.h.n.a.adapters

import android.content.Context
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.cache.inject.AuthRepository
import app.order.model.OrderItemOption
import app.order.tracking.enablePaintFlag
import app.order.tracking.originalPriceFormatted
import app.order.tracking.priceFormatted
import app.res.strings.ColorResources
import app.res.strings.LayoutIds
import app.res.strings.ViewIds
import app.view.click.inflate
import payment.Currency

class DishOptionAdapter(context: Context, private val configRepository: AuthRepository) : SimpleRecyclerAdapter<OrderItemOption, DishOptionAdapter.DishOptionViewHolder>() {
    /**
     * Read by every bind for both price strings. Setting it triggers no notify call, so rows
     * already on screen keep their old formatting until they are bound again.
     */
    var selectedOption: Currency? = null
        set

    /**
     * Used when the total is above zero; inactiveColor covers zero and negative totals.
     */
    private val activeColor: Int
    private val inactiveColor: Int
    override fun onBindViewHolder(holder: DishOptionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DishOptionViewHolder {
        return DishOptionViewHolder(parent.inflate(LayoutIds.dish_option_list_item))
    }

    public inner class DishOptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val originalPriceView = itemView.findViewById<TextView>(ViewIds.dishOptionPriceOriginalTv)

        private val nameView = itemView.findViewById<TextView>(ViewIds.dishOptionNameTv)

        private val totalPriceTv = itemView.findViewById<TextView>(ViewIds.dishOptionTotalPriceTv)

        init {
            // Applied once per holder because the same TextView is reused across binds. Nothing
            // clears the flag afterwards.
            originalPriceView.enablePaintFlag(STRIKE_THRU_TEXT_FLAG)
        }

        fun bind(orderItemOption: OrderItemOption) {
            nameView.text = orderItemOption.nameLocalized
            totalPriceTv.text = orderItemOption.price.priceFormatted(configRepository.getSession(), this@DishOptionAdapter.selectedOption)
            // Example: a total of 0.0 gets inactiveColor, while 2.5 gets activeColor.
            totalPriceTv.setTextColor(if (orderItemOption.price.total > 0.0) activeColor else inactiveColor)
            // Visibility is set in both branches because holders are recycled. Otherwise a
            // discounted row's original price could stay visible on a later row that has no
            // discount.
            if (orderItemOption.price.hasDiscount) {
                originalPriceView.visibility = View.VISIBLE
                originalPriceView.text = orderItemOption.price.originalPriceFormatted(configRepository.getSession(), this@DishOptionAdapter.selectedOption)
            } else {
                originalPriceView.visibility = View.GONE
            }
        }
    }

    /**
     * Assigns the two colour vals here, so the context is used only during construction and is not
     * kept as a field.
     */
    init {
        activeColor = ContextCompat.getColor(context, ColorResources.black100)
        inactiveColor = ContextCompat.getColor(context, ColorResources.now_black80)
    }

}
