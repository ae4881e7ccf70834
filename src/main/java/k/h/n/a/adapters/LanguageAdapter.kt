/*
 * Lists languages to choose from, each named in its own locale, on top of SelectableAdapter with a
 * selection listener supplied by the caller. Each view holder forwards clicks to the adapter's
 * onItemClick. In bind, it switches between the selected and unselected look according to the flag
 * it receives.
 */
package k.h.n.a.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.android.getDisplayNameSelf
import app.ui.extensions.setTextColorRes
import com.app.feature.discover.R
import app.discover.model.LanguageItem

class LanguageAdapter(context: Context, onLanguageSelected: SelectableAdapter.SelectionListener<LanguageItem>) : SelectableAdapter<LanguageItem, LanguageAdapter.LanguageViewHolder>(onLanguageSelected) {

  private val inflater = LayoutInflater.from(context)

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
    val itemView = inflater.inflate(R.layout.language_item, parent, false)
    return LanguageViewHolder(itemView)
  }

  /**
   * Declared inner so that ::onItemClick refers to the enclosing adapter's method.
   */
  inner class LanguageViewHolder(itemView: View) : SelectableViewHolder<LanguageItem>(itemView, ::onItemClick) {

    private val nameView: TextView = itemView.findViewById(R.id.languageNameTv)
    private val selectedIcon: ImageView = itemView.findViewById(R.id.selectedIv)
    private val languageContainer: LinearLayout = itemView.findViewById(R.id.languageLl)

    override fun bind(item: LanguageItem, selected: Boolean) {
      nameView.text = item.locale.getDisplayNameSelf()
      if (selected) {
        showSelected()
      } else {
        showUnselected()
      }
    }

    /**
     * Restores clickability and focus on the container, undoing showSelected on a recycled holder.
     * It also hides the check icon and uses the black text color.
     */
    fun showUnselected() {
      with(languageContainer) {
        isClickable = true
        isFocusable = true
      }

      selectedIcon.visibility = View.GONE
      nameView.setTextColorRes(R.color.black100)
    }

    /**
     * Makes the selected row's container non-clickable and non-focusable, shows the check icon and
     * switches the name to the green color resource.
     */
    fun showSelected() {
      with(languageContainer) {
        isClickable = false
        isFocusable = false
      }

      selectedIcon.visibility = View.VISIBLE
      nameView.setTextColorRes(R.color.calvatorGreen100)
    }
  }
}
