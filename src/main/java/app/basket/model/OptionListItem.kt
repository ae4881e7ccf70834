/*
 * Defines the closed set of row models for an option list, so a delegate-based list can pick one
 * view type per subclass. Single and Multiple rows carry a group id and an OptionState, which the
 * adapters turn into check state, styling and click handling.
 */
package app.basket.model

import api.model.Option

sealed class OptionListItem {
    /**
     * Selection status of one option row; the adapters show SELECTED rows checked, in bold green
     * text.
     */
    enum class OptionState {
        SELECTED,
        AVAILABLE,
        UNAVAILABLE,
    }

    data class DescriptionItem(
        val name: String,
        val description: String,
        val originalPrice: String,
        val totalPrice: String,
        val active: Boolean,
        val discounted: Boolean,
        val imageUrl: String?
    ) : OptionListItem()

    /**
     * min and max default to 0 when a header is built without them.
     */
    data class HeaderItem(
        val groupId: Int,
        val name: String,
        val isSingleChoice: Boolean,
        val animate: Boolean,
        val min:Int = 0,
        val max: Int = 0
    ) : OptionListItem()

    data class Single(
        val groupId: Int,
        val option: Option,
        val price: String,
        val state: OptionState
    ) : OptionListItem()

    data class Multiple(
        val groupId: Int,
        val option: Option,
        val price: String,
        val state: OptionState
    ) : OptionListItem()

    data class CountItem(
        val count: Int,
        val comment: String,
        val isCommentVisible: Boolean
    ) : OptionListItem()

}
