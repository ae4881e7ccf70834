/*
 * Three optional locations for food, captain and destination during delivery.
 */
package app.discover.model

import geo.Location

data class DeliveryInfo(
    val foodLocation: Location? = null,
    val captainLocation: Location? = null,
    val destinationLocation: Location? = null
)
