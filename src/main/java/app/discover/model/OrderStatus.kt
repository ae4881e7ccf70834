/*
 * Maps each order-tracking state to the Android resource IDs used to render it: a status label
 * with an icon and text colour, and a card with a title, an optional description, a background, an
 * icon and colours. Constants set only what differs from the constructor defaults, so most
 * in-progress states fall back to the bike icon and purple card styling. Failure and cancellation
 * states share a dark card with the cancelled icon, while the constants suffixed _OA use their own
 * set of strings.
 */
package app.discover.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.R

/**
 * Only displayName and cardTitle lack defaults, so every constant must supply both;
 * cardDescription defaults to null, meaning the card shows no description.
 */
enum class OrderStatus(
    @StringRes val displayName: Int,
    @DrawableRes val iconId: Int = R.drawable.ic_bike,
    @ColorRes val textColorId: Int = R.color.amethyst,
    @StringRes val cardTitle: Int,
    @StringRes val cardDescription: Int? = null,
    @DrawableRes val cardBackground: Int = R.drawable.shape_rounded_rect_purple,
    @DrawableRes val cardIcon: Int = R.drawable.ic_group_5,

    @ColorRes val cardColorId: Int = R.color.amethyst,
    @ColorRes val cardRestaurantTextColorId: Int = R.color.french_lilac
) {
    /**
     * Sets only its strings, so it takes every default and renders as a purple card with the bike
     * icon.
     */
    PROCESSING(
        displayName = R.string.orderTracking_statusProcessing,
        cardTitle = R.string.orderTracking_statusProcessing
    ),
    /**
     * Uses the dark cancelled styling but passes a null cardDescription, so its card shows only
     * the title.
     */
    PLACING_ORDER_FAILED(
        displayName = R.string.orderTracking_statusFailedPlacingOrder,
        iconId = R.drawable.ic_cancelled,
        textColorId = R.color.persimmon,
        cardTitle = R.string.orderTracking_statusFailedPlacingOrder,
        cardDescription = null,
        cardBackground = R.drawable.shape_rounded_rect_dark,
        cardIcon = R.drawable.ic_cancelled_icon,
        cardColorId = R.color.black100,
        cardRestaurantTextColorId = R.color.gray_suit
    ),
    PENDING(
        displayName = R.string.order_statusPending,
        cardTitle = R.string.orderTracking_statusPending
    ),
    ACCEPTED(
        displayName = R.string.order_statusAccepted,
        cardTitle = R.string.orderTracking_statusAccepted
    ),
    READY(
        displayName = R.string.order_statusReady,
        cardTitle = R.string.orderTracking_statusReady
    ),
    CAPTAIN_PICKUP(
        displayName = R.string.order_statusCaptainPickup,
        cardTitle = R.string.orderTracking_statusCaptainPickup
    ),
    ON_THE_WAY(
        displayName = R.string.order_statusOnTheWay,
        cardTitle = R.string.orderTracking_statusOnTheWay
    ),
    /**
     * Reuses the ON_THE_WAY label and card title, so the two states look identical on screen; only
     * the constant itself tells them apart.
     */
    ARRIVED(
        displayName = R.string.order_statusOnTheWay,
        cardTitle = R.string.orderTracking_statusOnTheWay
    ),
    /**
     * Keeps the default purple card but swaps in the tick icon, green text and the loaders card
     * icon.
     */
    DELIVERED(
        displayName = R.string.order_statusDelivered,
        iconId = R.drawable.ic_tick,
        textColorId = R.color.calvatorGreen100,
        cardTitle = R.string.orderTracking_statusDelivered,
        cardIcon = R.drawable.ic_loaders
    ),
    /**
     * One of only two constants with a cardDescription, alongside CANCELLED; the rest leave it
     * null.
     */
    NOT_RECEIVED(
        displayName = R.string.order_statusNotReceived,
        iconId = R.drawable.ic_cancelled,
        textColorId = R.color.persimmon,
        cardTitle = R.string.orderTracking_statusNotReceived,
        cardDescription = R.string.orderTracking_statusDescriptionNotReceived,
        cardBackground = R.drawable.shape_rounded_rect_dark,
        cardIcon = R.drawable.ic_cancelled_icon,
        cardColorId = R.color.black100,
        cardRestaurantTextColorId = R.color.gray_suit
    ),
    CANCELLED(
        displayName = R.string.order_statusCancelled,
        iconId = R.drawable.ic_cancelled,
        textColorId = R.color.persimmon,
        cardTitle = R.string.orderTracking_statusCancelled,
        cardDescription = R.string.orderTracking_statusDescriptionCancelled,
        cardBackground = R.drawable.shape_rounded_rect_dark,
        cardIcon = R.drawable.ic_cancelled_icon,
        cardColorId = R.color.black100,
        cardRestaurantTextColorId = R.color.gray_suit
    ),
    /**
     * Matches CANCELLED in every resource except the description, so a cancellation by the user
     * shows the same label and dark card without explanatory text.
     */
    CANCELLED_BY_USER(
        displayName = R.string.order_statusCancelled,
        iconId = R.drawable.ic_cancelled,
        textColorId = R.color.persimmon,
        cardTitle = R.string.orderTracking_statusCancelled,
        cardDescription = null,
        cardBackground = R.drawable.shape_rounded_rect_dark,
        cardIcon = R.drawable.ic_cancelled_icon,
        cardColorId = R.color.black100,
        cardRestaurantTextColorId = R.color.gray_suit
    ),
    // MelneTo
    PROCESSING_OA(
        displayName = R.string.melneTo_statusPending,
        cardTitle = R.string.melneToTracking_statusPlacing
    ),
    /**
     * Shares its displayName with PROCESSING_OA, so only the card title distinguishes the placing
     * and pending steps.
     */
    PENDING_OA(
        displayName = R.string.melneTo_statusPending,
        cardTitle = R.string.melneToTracking_statusPending
    ),
    DRIVER_ASSIGNED_OA(
        displayName = R.string.melneTo_statusDriverAssigned,
        cardTitle = R.string.melneToTracking_statusDriverAssigned
    ),
    /**
     * This constant and TRIP_STARTED_OA reuse the driver-assigned label, so the status label stays
     * the same across these three states while the card title changes.
     */
    DRIVER_HERE_OA(
        displayName = R.string.melneTo_statusDriverAssigned,
        cardTitle = R.string.melneToTracking_statusDriverHere
    ),
    TRIP_STARTED_OA(
        displayName = R.string.melneTo_statusDriverAssigned,
        cardTitle = R.string.melneToTracking_statusTripStarted
    ),
    /**
     * Like DELIVERED, the final state swaps the card icon for the loaders drawable but keeps the
     * default colours and bike status icon.
     */
    TRIP_ENDED_OA(
        displayName = R.string.melneTo_statusTripEnded,
        cardTitle = R.string.melneToTracking_statusTripEnded,
        cardIcon = R.drawable.ic_loaders
    )
}
