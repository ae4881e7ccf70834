/*
 * Shows one burn option category as a titled section that holds a nested list of its options.
 * Option rows are built once, when the item is constructed. Each bind submits that same list to
 * the nested ItemAdapter that createViewHolder installed. All category lists share the view pool
 * passed in, so option row views can move between sections.
 */
package app.loyalty.info

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.loyalty.R
import app.loyalty.databinding.CategoryBindingBase
import app.base.showIf
import app.ui.list.BaseListItem
import app.ui.list.ItemAdapter
import app.ui.list.ItemViewHolder
import com.calvator.loyalty.reward.model.BurnOption
import com.calvator.loyalty.reward.model.BurnOptionCategory
import com.bumptech.glide.RequestManager

/**
 * The item id is the hash of the category name, so categories with equal names, or names whose
 * hashes collide, get the same id.
 */
class BurnOptionsCategoryItem(
  val requestManager: RequestManager,
  val viewPool: RecyclerView.RecycledViewPool,
  val isLastCategory: Boolean,
  val optionCategory: BurnOptionCategory,
  val onOptionSelected: (ImageView, BurnOption, BurnOptionCategory) -> Unit,
  val userLanguage: () -> String
) : BaseListItem<CategoryBindingBase>(optionCategory.name.hashCode().toLong()) {

  /**
   * sorted() uses BurnOption's natural ordering. Because the rows are built here, every rebind
   * submits the same BurnOptionItem instances.
   */
  val optionItems = optionCategory.burnOptions.sorted().map { option ->
    BurnOptionItem(requestManager, option, optionCategory, onOptionSelected, userLanguage)
  }

  override val viewType: Int = R.layout.burn_options_category_item

  override fun createViewHolder(itemView: View): ItemViewHolder<CategoryBindingBase> {
    val holder = super.createViewHolder(itemView)
    holder.binding.optionsList.apply {
      // The adapter is created once per holder; onBind casts back to ItemAdapter to submit items.
      adapter = ItemAdapter()
    }
    holder.binding.optionsList.setRecycledViewPool(viewPool)
    // The nested list does not dispatch nested scroll events to its parent.
    holder.binding.optionsList.isNestedScrollingEnabled = false
    return holder
  }

  override fun onBind(binding: CategoryBindingBase) {
    // The divider is hidden only below the last category.
    binding.divider.showIf(!isLastCategory)
    binding.categoryName.text = optionCategory.name
    (binding.optionsList.adapter as ItemAdapter).submitItems(optionItems)
  }
}
