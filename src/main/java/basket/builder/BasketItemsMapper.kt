/*
 * Turns an item's option groups into a flat row list: each group yields a header row, then one row
 * per option, with its price formatted using the session and currency and its state taken from the
 * group's current selection. Single-choice groups get Single rows, others get Multiple rows.
 */
package basket.builder

import api.model.Option
import app.basket.model.OptionListItem
import app.cache.inject.AuthRepository
import app.menu.MenuItemGroup
import app.order.tracking.formatAmount
import payment.Currency

class BasketItemsMapper(private val configRepository: AuthRepository) {


    fun buildItemRows(
        currency: Currency,
        menuItem: List<MenuItemGroup>,
        checkedOption: Map<Int, Set<Option>>,
        animatedGroupId: Int
    ): List<OptionListItem> {
        val list = mutableListOf<OptionListItem>()

        // Only the header whose group id equals animatedGroupId is flagged, so passing an id that
        // no group has flags none.
        menuItem.forEach { group ->
            list += OptionListItem.HeaderItem(
                group.id,
                group.nameLocalized,
                group.isSingleChoice,
                group.id == animatedGroupId,
                group.min,
                group.max
            )

            group.options.forEach { option ->
                val price = formatAmount(
                    configRepository.getSession(),
                    currency,
                    option.price.total
                )

                val state = resolveOptionState(option, group, checkedOption)

                if (group.isSingleChoice) {
                    list += OptionListItem.Single(group.id, option, price, state)
                } else {
                    list += OptionListItem.Multiple(group.id, option, price, state)
                }
            }
        }

        return list
    }

    /**
     * A selected option is marked selected first; an unchosen option becomes unavailable only when
     * its group has a nonzero max that is already filled, e.g. max 2 with 2 chosen; otherwise it
     * stays available.
     */
    private fun resolveOptionState(
        option: Option,
        group: MenuItemGroup,
        checkedOption: Map<Int, Set<Option>>
    ): OptionListItem.OptionState {
        val selected = checkedOption[group.id]
        val isSelected = selected?.contains(option) == true

        return when {
            isSelected -> OptionListItem.OptionState.SELECTED

            selected != null && !isSelected &&
                    group.max != 0 &&
                    group.max == selected.size ->
                OptionListItem.OptionState.UNAVAILABLE

            else -> OptionListItem.OptionState.AVAILABLE
        }
    }
}
