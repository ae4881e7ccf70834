/*
 * Prices an item with its chosen options and builds the add-to-basket view model: a description
 * row, the option rows from BasketItemsMapper, and a count row, plus the formatted total, whether
 * adding is enabled and where the list should scroll. buildSummary calls computeTotalPrice itself
 * and compares the new state with the previous one.
 */
package basket.builder

import api.model.Option
import app.basket.model.AddBasketViewModel
import app.basket.model.AddToBasketState
import app.basket.model.OptionListItem
import app.basket.model.OptionListItem.CountItem
import app.basket.model.OptionListItem.DescriptionItem
import app.basket.model.OptionListItem.HeaderItem
import app.cache.inject.AuthRepository
import app.menu.MenuItem
import app.order.tracking.containsAnyRequiredOptions
import app.order.tracking.formatAmount
import app.order.tracking.originalFormatted
import app.order.types.StoreCategory

class BasketSummaryBuilder(
    private val configRepository: AuthRepository
) {
    // region price
    fun computeTotalPrice(
        menuItem: MenuItem,
        selectedOptions: Map<Int, Set<Option>>,
        itemCount: Int
    ): Double {
        // Starts from the item's own total, adds each chosen option found in the item's groups,
        // then multiplies by the count; e.g. a base of 5.0 plus one 1.5 option with a count of 2
        // gives 13.0.
        var optionsTotal = menuItem.price.total
        menuItem.groups.orEmpty().forEach { group ->
            val selected = selectedOptions[group.id] ?: return@forEach
            group.options.forEach { option ->
                if (option in selected) {
                    optionsTotal += option.price.total
                }
            }
        }
        return optionsTotal * itemCount
    }


    // endregion
    fun buildSummary(
        state: AddToBasketState,
        previous: AddToBasketState?
    ): AddBasketViewModel {

        val price = state.menuItem.price
        val currency = state.restaurant.currency

        val isActive = state.menuItem.active ?: false
        val isClosed = state.restaurant.hasClosedStatus

        val basePrice = price.originalFormatted(configRepository.getSession(), currency)

        val containsRequired = state.menuItem.containsAnyRequiredOptions
        val rawTotal = computeTotalPrice(state.menuItem, state.selectedOptions, state.itemCount)

        // When the item has required options and the total is exactly 0.0, the total text is left
        // empty rather than formatted.
        val totalFormatted = if (containsRequired && rawTotal == 0.0) {
            ""
        } else {
            formatAmount(configRepository.getSession(), currency, rawTotal)
        }

        val groups = state.menuItem.groups.orEmpty()

        // New items can always be added; an update is enabled only once the state differs from the
        // previous one by data class equality, and a null previous counts as different.
        val enableAdding =
            !state.isUpdate || state != previous

        // items
        val description = DescriptionItem(
            state.menuItem.itemLocalized,
            state.menuItem.descriptionLocalized.orEmpty(),
            basePrice,
            totalFormatted,
            isActive,
            state.menuItem.price.hasDiscount,
            state.imageUrl
        )

        // Only when playAnimation is set does nextGroup's id reach the mapper; otherwise -1 is
        // passed.
        val animatedGroupId = state.nextGroup
            ?.takeIf { state.playAnimation }
            ?.id ?: -1

        val items = buildList<OptionListItem> {
            add(description)
            addAll(
                BasketItemsMapper(configRepository).buildItemRows(
                    currency,
                    groups,
                    state.selectedOptions,
                    animatedGroupId
                )
            )

            add(
                CountItem(
                    state.itemCount,
                    state.comment,
                    configRepository.getSettings() == StoreCategory.FOOD
                )
            )
        }

        // scroll
        val scrollToPosition = when {
            state.scrollToTheEnd -> items.lastIndex
            // The description row sits at index 0, so a found header is at index 1 or later;
            // indexOfFirst gives -1 if no header matches.
            state.nextGroup != null -> {
                items.indexOfFirst {
                    it is HeaderItem && it.groupId == state.nextGroup.id
                }
            }

            else -> -1
        }

        return AddBasketViewModel(
            isActive = isActive,
            totalPrice = totalFormatted,
            isRestaurantClosed = isClosed,
            menuItem = state.menuItem,
            isAddingEnable = enableAdding,
            basketItems = items,
            scrollToPosition = scrollToPosition,
            isUpdate = state.isUpdate,
            closedStatus = state.closedStatus
        )
    }
}
