/*
 * Models UI states as a closed hierarchy: an empty state, states wrapping an OrderBuyingItem with
 * count checks, a name and count with step flags, and a box size title.
 */
package app.ui.state

import app.order.model.OrderBuyingItem

sealed class UiState() {
    class Empty() : UiState() {
        companion object {
            val EMPTY = Empty()
        }
    }

    sealed class Bounded() : UiState() {
        abstract val data: OrderBuyingItem

        fun hasItems(): Boolean {
            return data.count > 0
        }

        fun isUnderLimit(): Boolean {
            // True up to a count of 24; a count of 25 returns false.
            return data.count < 25
        }

        data class None(override val data: OrderBuyingItem) : Bounded()
        data class Editing(override val data: OrderBuyingItem) : Bounded() {
            /**
             * Declared in the body, so equals, hashCode and copy ignore it.
             */
            var active: Boolean = false
        }
    }
    data class Current(
        val name: String,
        val count: Int,
        val canDecrement: Boolean = true,
        val canIncrement: Boolean = true
    ) : UiState()
    data class Title(val sizeOfBox: String) : UiState()
}
