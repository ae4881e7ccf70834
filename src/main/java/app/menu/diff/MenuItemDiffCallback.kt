/*
 * Tells DiffUtil how to match option-list items between updates. Description, header and count
 * items match any item of the same type, while single and multiple items match only when group id
 * and option are both equal.
 */
package app.menu.diff

import android.annotation.SuppressLint
import app.basket.model.OptionListItem
import androidx.recyclerview.widget.DiffUtil

/**
 * Сравнение элементов списка опций; заголовок с анимацией всегда считается изменённым.
 */
class MenuItemDiffCallback : DiffUtil.ItemCallback<OptionListItem>() {
    /**
     * Silences lint's warning about the equality check used below.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: OptionListItem, newItem: OptionListItem): Boolean {
        // A header whose animate flag is set always counts as changed, so it is rebound and its
        // label pulses again even when all fields are equal.
        return if (oldItem is OptionListItem.HeaderItem && newItem is OptionListItem.HeaderItem) {
            oldItem == newItem
            && !newItem.animate // вернет false, если нужно обновить данные
        } else {
            oldItem == newItem
        }
    }

    override fun areItemsTheSame(oldItem: OptionListItem, newItem: OptionListItem): Boolean {
        return (oldItem is OptionListItem.DescriptionItem && newItem is OptionListItem.DescriptionItem)
               || (oldItem is OptionListItem.HeaderItem && newItem is OptionListItem.HeaderItem)
               || (oldItem is OptionListItem.CountItem && newItem is OptionListItem.CountItem)
               || (oldItem is OptionListItem.Single && newItem is OptionListItem.Single
                     && oldItem.groupId == newItem.groupId && oldItem.option == newItem.option)
               || (oldItem is OptionListItem.Multiple && newItem is OptionListItem.Multiple
                     && oldItem.groupId == newItem.groupId && oldItem.option == newItem.option)
    }

}
