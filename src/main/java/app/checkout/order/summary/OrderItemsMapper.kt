/*
 * Turns an order and its status card into the status rows shown in order tracking, and the
 * container always starts collapsed. A delivery order gets a single row, built from its first
 * stage when one exists, with a self-delivery warning that only food orders can carry. Other
 * orders get one row per stage when the multipart-progress feature is on, and otherwise one row
 * holding the plain card. A stage's completion value picks completed, upcoming or current.
 */
package app.checkout.order.summary

import app.android.AppResources
import app.android.withStyle
import app.discover.model.OrderStatusCard
import app.feed.FeedManager
import api.model.ServiceProvider as DeliveryType
import app.order.model.Order
import app.order.model.OrderStage
import app.order.tracking.ui.OrderTrackingItem
import app.res.strings.FontRes
import app.res.strings.StringResourceIds

internal class OrderItemsMapper(
    private val resources: AppResources,
    private val featureManager: FeedManager,
) : OrderSectionsMapper {

    override fun mapSections(
        card: OrderStatusCard,
        order: Order,
    ): OrderTrackingItem.StatusContainer {

        val items: MutableList<OrderTrackingItem.Status> = mutableListOf()

        if (order.isDelivery) {
            // The warning is computed before the stages are checked, so both branches below can
            // attach it.
            val (selfDeliveryWarning, stages) = buildSelfDeliveryWarning(card, order) to order.stages

            // Uses the first entry of a non-null, non-empty stage list.
            if (stages != null && stages.isNotEmpty()) {
                items.add(
                    OrderTrackingItem.Status(
                        card = card.copy(
                            title = stages[0].title,
                            description = stages[0].subtitle,
                        ),
                        warningMessage = selfDeliveryWarning,
                        stage = stages[0].toItemStatus(),
                    ),
                )
            } else {
                items.add(
                    OrderTrackingItem.Status(
                        card = card,
                        warningMessage = selfDeliveryWarning,
                    ),
                )
            }
        } else {
            val stages = order.stages
            // When the flag is off or there are no stages, the plain card is shown with no warning
            // and no stage. A non-null but empty list with the flag on adds nothing, which leaves
            // statusList empty.
            if (stages != null && featureManager.feedState.isMultipartProgressEnabled()) {
                stages.forEach { stage ->
                    items.add(
                        OrderTrackingItem.Status(
                            card = card.copy(
                                title = stage.title,
                                description = stage.subtitle,
                            ),
                            warningMessage = stage.message,
                            stage = stage.toItemStatus(),
                        ),
                    )
                }

            } else {
                items.add(
                    OrderTrackingItem.Status(
                        card = card,
                    ),
                )
            }
        }

        return OrderTrackingItem.StatusContainer(
            isExpanded = false,
            statusList = items,
        )
    }

    /**
     * Only exactly 1f and 0f are matched. Any other value, such as 0.5f or a value outside 0 to 1,
     * counts as the current stage.
     */
    private fun OrderStage.toItemStatus(): OrderTrackingItem.Stage = when (completion) {
        1f -> OrderTrackingItem.Stage.COMPLETED
        0f -> OrderTrackingItem.Stage.UPCOMING
        else -> OrderTrackingItem.Stage.CURRENT
    }

    private fun buildSelfDeliveryWarning(card: OrderStatusCard, order: Order): CharSequence? {
        // Orders that are not food never get a warning.
        val food = order as? Order.Food ?: return null

        // The warning is left out only when the delivery type is not trackable and the card is not
        // floating. A trackable type or a floating card each show it, with the merchant's
        // localized name in bold.
        return if (!DeliveryType.fromValue(food.deliveryType).isTrackable && !card.floating) {
            null
        } else {
            resources.getSpannedString(
                StringResourceIds.order_selfDeliveryWarning,
                food.merchant.nameLocalized.withStyle { addTypeface(FontRes.inter_bold) },
            )
        }
    }
}
