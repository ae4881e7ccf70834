/*
 * Lists order states for two families, the plain constants and the _OA constants, each tied to the
 * response string it is reported as. Predicates built from fixed sets of these constants classify
 * a state as active, on route, delivered, failed or cancelled.
 */
package app.order.model

/**
 * responseName is not unique: each _OA constant shares its string with a plain one. For example,
 * PROCESSING_OA and PROCESSING are both "processing", so the string alone cannot tell them apart.
 */
enum class OrderStatus(val responseName: String) {
    PROCESSING("processing"),
    PLACING_ORDER_FAILED("placing_failed"),
    PENDING("pending"),
    ACCEPTED("accepted"),
    READY("ready"),
    CAPTAIN_PICKUP("captain-pickup"),
    ON_THE_WAY("on-the-way"),
    ARRIVED("arrived"),
    DELIVERED("delivered"),
    NOT_RECEIVED("not-received"),
    CANCELLED("cancelled"),
    CANCELLED_BY_USER("cancelled-by-user"),
    PROCESSING_OA("processing"),
    PENDING_OA("pending"),
    DRIVER_ASSIGNED_OA("accepted"),
    DRIVER_HERE_OA("captain-pickup"),
    TRIP_STARTED_OA("on-the-way"),
    TRIP_ENDED_OA("delivered");

    fun isPlacingOrderFailed(): Boolean {
        return this == PLACING_ORDER_FAILED
    }

    /**
     * Covers only the two cancel states; NOT_RECEIVED and PLACING_ORDER_FAILED count in isFailed
     * but not here.
     */
    fun isAnyCancelled(): Boolean {
        return isCancelled() || isCancelledByUser()
    }

    fun isArrived(): Boolean {
        return this == ARRIVED
    }

    fun isActiveDelivery(): Boolean {
        return this in listOf(ACCEPTED, READY, CAPTAIN_PICKUP, ON_THE_WAY, ARRIVED, DRIVER_ASSIGNED_OA)
    }

    fun isOnRoute(): Boolean {
        return this in listOf(ON_THE_WAY, ARRIVED, TRIP_ENDED_OA, DRIVER_HERE_OA, TRIP_STARTED_OA)
    }

    /**
     * True for every state that is not on the way, arrived, delivered or failed, so PENDING,
     * ACCEPTED and DRIVER_HERE_OA all pass. DRIVER_HERE_OA is also accepted by isOnRoute.
     */
    fun isWaitingForDriver(): Boolean {
        return !isOnTheWay() && !isArrived() && !isTerminal()
    }

    fun isCancelled(): Boolean {
        return this == CANCELLED
    }

    fun isCancelledByUser(): Boolean {
        return this == CANCELLED_BY_USER
    }

    fun isTerminal(): Boolean {
        return isDelivered() || isFailed()
    }

    fun isDelivered(): Boolean {
        return this in listOf(
            DELIVERED,
            TRIP_ENDED_OA
        )
    }

    /**
     * These twelve constants are exactly the eighteen minus the six that isTerminal accepts, so
     * isActive equals not isTerminal for every value.
     */
    fun isActive(): Boolean {
        return this in listOf(
            PROCESSING,
            PENDING,
            ACCEPTED,
            READY,
            CAPTAIN_PICKUP,
            ON_THE_WAY,
            ARRIVED,
            PROCESSING_OA,
            PENDING_OA,
            DRIVER_ASSIGNED_OA,
            DRIVER_HERE_OA,
            TRIP_STARTED_OA
        )
    }

    fun isOnTheWay(): Boolean {
        return this == ON_THE_WAY || this == TRIP_STARTED_OA
    }

    fun isFailed(): Boolean {
        return this in listOf(
            CANCELLED,
            CANCELLED_BY_USER,
            NOT_RECEIVED,
            PLACING_ORDER_FAILED
        )
    }

    fun isPending(): Boolean {
        return this in listOf(PENDING, PENDING_OA,)
    }

    fun isProcessing(): Boolean {
        return this in listOf(PROCESSING, PROCESSING_OA)
    }

}
