/*
 * Wraps a nullable list of LocationInfo addresses, which defaults to null when no list is given.
 */
package app.discover.model

import api.model.LocationInfo

data class LocationInfoResponse(
    var addresses: List<LocationInfo>? = null
)
