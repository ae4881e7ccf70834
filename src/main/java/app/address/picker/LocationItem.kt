/*
 * Read-only view of one location row: texts, status flags and its PlaceType.
 */
package app.address.picker

import api.model.LocationInfo.PlaceType

interface LocationItem {
    val title: String
    val subtitle: String
    val isDefault: Boolean
    val isVerified: Boolean
    val isSelected: Boolean
    val isLoading: Boolean
    val locationType: PlaceType
}
