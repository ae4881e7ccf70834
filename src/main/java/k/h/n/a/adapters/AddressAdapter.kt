/*
 * Shows autocomplete address results in a RecyclerView with two text lines per row, styling
 * matches of the current query inside the name line. The caller sets query, then passes results to
 * submitAddresses, which swaps the list and redraws every row. A tap on a row hands the matching
 * AutocompleteAddress to the click callback given at construction.
 */
package k.h.n.a.adapters

import android.content.Context
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.android.buildSpannable
import app.view.ext.span.spanAll
import com.app.feature.discover.R
import app.discover.model.AutocompleteAddress
import app.list.delegate.ItemViewHolder
import kotlinx.android.synthetic.main.list_item_two_lines.view.itemTextLine1Tv
import kotlinx.android.synthetic.main.list_item_two_lines.view.itemTextLine2Tv

class AddressAdapter(context: Context, private val itemClickListener: (AutocompleteAddress) -> Unit) : RecyclerView.Adapter<AddressAdapter.AddressViewHolder>() {

  private val inflater = LayoutInflater.from(context)

  private var addresses = emptyList<AutocompleteAddress>()

  /**
   * Read only when a row binds, so changing it does not restyle rows already on screen; set it
   * before calling submitAddresses.
   */
  var query = ""

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
    val view = inflater.inflate(R.layout.list_item_two_lines, parent, false)
    return AddressViewHolder(view)
  }

  override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
    holder.bind(addresses[position], query)
  }

  override fun getItemCount(): Int = addresses.size

  fun submitAddresses(items: List<AutocompleteAddress>) {
    addresses = items
    // Rebinds every row without diffing; the list reference is kept as passed, not copied.
    notifyDataSetChanged()
  }

  inner class AddressViewHolder(view: View) : ItemViewHolder(view) {

    init {
      itemView.setOnClickListener {
        // adapterPosition is NO_POSITION (-1) while a row is being removed or not yet laid out,
        // and indexing addresses with -1 would throw.
        if (adapterPosition != RecyclerView.NO_POSITION) {
          itemClickListener(addresses[adapterPosition])
        }
      }
    }

    fun bind(address: AutocompleteAddress, keyword: String) {
      itemView.itemTextLine1Tv.let { textView ->
        textView.text = SpannableString(address.name.orEmpty()).also {
          it.spanAll(keyword, buildSpannable(this@AddressViewHolder) {
            addForegroundColor(R.color.black100)
            addTypeface(R.font.inter_bold)
          })
        }
      }
      itemView.itemTextLine2Tv.text = address.formattedAddress
    }
  }
}
