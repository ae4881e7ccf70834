/*
 * Defines the closed set of row types an order-tracking list shows: status cards and their
 * expandable container, order info, courier chat, two kinds of totals, header, dish and shopping
 * lines, and instructions. Several subclasses write equals and hashCode by hand so that
 * CharSequence fields compare by their text instead of by the CharSequence implementation's own
 * equals. In each hand-written pair, hashCode mixes exactly the fields that equals checks, so
 * objects that are equal always hash alike. For example, a Status whose warning is the String
 * "Late" and one whose warning is a styled sequence reading "Late" are equal.
 */
package app.order.tracking.ui

import androidx.annotation.DrawableRes
import app.discover.model.OrderStatusCard
import app.order.model.OrderStage
import app.order.model.OrderStatus
import java.util.Date

sealed class OrderTrackingItem {
    class Status(
        val card: OrderStatusCard,
        val warningMessage: CharSequence? = null,
        val stage: Stage? = null,
    ) : OrderTrackingItem() {

        // Stage is left out of equality; the warning message is compared by its text
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing javaClass rather than using an is-check means an instance of any other
            // class never equals a Status.
            if (javaClass != other?.javaClass) return false

            other as Status

            if (card != other.card) return false
            // Two null warnings pass this check, but a null warning and an empty one differ
            // because null is compared against "".
            if (warningMessage?.toString() != other.warningMessage?.toString()) return false

            return true
        }

        override fun hashCode(): Int {
            var result = card.hashCode()
            // A null warning adds 0, and the text hash keeps this in step with the text comparison
            // in equals.
            result = 31 * result + (warningMessage?.toString()?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            // Stage is printed even though equality ignores it, so two equal Status objects can
            // print differently.
            return "Status(card=$card, warningMessage=$warningMessage, stage=$stage)"
        }
    }

    /**
     * The generated equals compares statusList element by element through Status.equals, so a
     * change of stage alone leaves two containers equal.
     */
    data class StatusContainer(
        val isExpanded: Boolean,
        val statusList: List<Status>,
    ) : OrderTrackingItem()

    /**
     * The createdAt default is read from the clock when each Info is built, so two Info objects
     * that both rely on the defaults usually differ by this field.
     */
    data class Info(
        val status: OrderStatus,
        val addressNickname: String = "",
        val mins: Int = 0,
        val expected: String? = null,
        val createdAt: Date = Date(),
        val deliveredAt: Date? = null,
        val canceledAt: Date? = null,
        val rating: Int? = null,
        val progressStages: List<OrderStage>? = null,
    ) : OrderTrackingItem()

    data class Captain(
        val name: String,
        val chat: ChatType,
        val unreadMsgCount: Int,
    ) : OrderTrackingItem() {
        enum class ChatType { NONE, WHATSAPP, CALVATOR }
    }

    /**
     * Total has exactly two variants, and each overrides equality to compare its CharSequence
     * price text by content.
     */
    sealed class Total : OrderTrackingItem() {

        data class MelneTo(
            val orderValue: CharSequence? = null,
            val priceDetailed: CharSequence,
            @DrawableRes val iconRes: Int,
            val payment: String,
        ) : Total() {
            // orderValue is left out of equality; CharSequences are compared by their text
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false

                other as MelneTo

                if (priceDetailed.toString() != other.priceDetailed.toString()) return false
                if (iconRes != other.iconRes) return false
                if (payment != other.payment) return false

                return true
            }

            override fun hashCode(): Int {
                // orderValue never enters the hash, matching equals, so items that differ only in
                // orderValue collide and compare equal.
                var result = priceDetailed.toString().hashCode()
                result = 31 * result + iconRes
                result = 31 * result + payment.hashCode()
                return result
            }
        }

        data class Food(
            val priceDetailed: CharSequence,
            val totalPrice: String,
            @DrawableRes val iconRes: Int,
            val payment: String,
        ) : Total() {
            /**
             * All four fields take part here, with priceDetailed compared as text while totalPrice
             * and payment are plain strings.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false

                other as Food

                if (priceDetailed.toString() != other.priceDetailed.toString()) return false
                if (totalPrice != other.totalPrice) return false
                if (iconRes != other.iconRes) return false
                if (payment != other.payment) return false

                return true
            }

            override fun hashCode(): Int {
                var result = priceDetailed.toString().hashCode()
                result = 31 * result + totalPrice.hashCode()
                result = 31 * result + iconRes
                result = 31 * result + payment.hashCode()
                return result
            }

        }
    }

    data class DetailsHeader(
        val title: String,
        val subtitle: CharSequence,
        val isSubtitleClickable: Boolean,
    ) : OrderTrackingItem() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as DetailsHeader

            if (title != other.title) return false
            // Only the subtitle is a CharSequence, so it alone is converted to text before
            // comparing.
            if (subtitle.toString() != other.subtitle.toString()) return false
            if (isSubtitleClickable != other.isSubtitleClickable) return false

            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + subtitle.toString().hashCode()
            result = 31 * result + isSubtitleClickable.hashCode()
            return result
        }
    }

    data class Dish(
        val title: String,
        val ingredients: CharSequence,
        val comment: String,
        val count: String,
        val price: CharSequence,
    ) : OrderTrackingItem() {
        /**
         * Both ingredients and price are compared as text, while the other three fields already
         * are strings.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Dish

            if (title != other.title) return false
            if (ingredients.toString() != other.ingredients.toString()) return false
            if (comment != other.comment) return false
            if (count != other.count) return false
            if (price.toString() != other.price.toString()) return false

            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + ingredients.toString().hashCode()
            result = 31 * result + comment.hashCode()
            result = 31 * result + count.hashCode()
            result = 31 * result + price.toString().hashCode()
            return result
        }
    }

    data class ShoppingItem(
        val title: String,
        val count: String,
    ) : OrderTrackingItem()

    data class Instructions(
        val text: String,
    ) : OrderTrackingItem()

    /**
     * Only Status carries a Stage, and it stays out of that class's equals and hashCode.
     */
    enum class Stage { COMPLETED, CURRENT, UPCOMING }
}
