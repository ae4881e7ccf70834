/*
 * RecyclerView holder that keeps the history row binding, whose root view becomes the item view.
 */
package loyalty.history.presenter

import androidx.recyclerview.widget.RecyclerView
import app.loyalty.databinding.LoyaltyHistoryBinding

class HistoryViewHolder(
    val binding: LoyaltyHistoryBinding
) : RecyclerView.ViewHolder(binding.root)
