/*
 * Enumerates four order stages: none, tracking, placing and cancelled by the user.
 */
package app.discover.model

enum class OrderStage {
    NONE,
    TRACKING_ORDER,
    PLACING_ORDER,
    CANCELLED_BY_USER
}
