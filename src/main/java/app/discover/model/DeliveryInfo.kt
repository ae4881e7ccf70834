package app.discover.model

import geo.Location as Location2

/**
 * Each location may be null on its own, and all three default to null.
 */
data class DeliveryInfo(
    val foodLocation: Location2? = null,
    val captainLocation: Location2? = null,
    val destinationLocation: Location2? = null
)
