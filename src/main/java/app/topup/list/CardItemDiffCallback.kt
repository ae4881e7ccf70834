/*
 * Tells the top-up list's diff which TopUpOption rows are the same item and whether they changed.
 * Identity is decided by subtype alone and content by equals, so a new amount on the same subtype
 * redraws that row in place.
 */
package app.topup.list

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import app.wallet.topup.TopUpOption

class CardItemDiffCallback : DiffUtil.ItemCallback<TopUpOption>() {
    override fun areItemsTheSame(oldItem: TopUpOption, newItem: TopUpOption): Boolean =
        oldItem is TopUpOption.PredefinedOption && newItem is TopUpOption.PredefinedOption ||
        oldItem is TopUpOption.CustomOption && newItem is TopUpOption.CustomOption ||
        oldItem is TopUpOption.SelectedCard && newItem is TopUpOption.SelectedCard ||
        oldItem is TopUpOption.AddCardOption && newItem is TopUpOption.AddCardOption

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(
        oldItem: TopUpOption,
        newItem: TopUpOption
    ): Boolean = oldItem == newItem
}
