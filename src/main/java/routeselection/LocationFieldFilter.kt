package routeselection

import api.model.LocationInfo
import delivery.estimate.OrderFlow

/**
 * Location Field Filter
 *
 * Provides:
 * - isMissing(field): Boolean  (check if specific field has no data)
 * - missingFields(): List<FieldType>  (which fields have no data)
 * - missingFieldsForFlow(): List<FieldType>  (which fields are missing for current flow)
 */

class LocationFieldFilter(
    @JvmField val flow: OrderFlow
) {
    /**
     * Lists returned below follow this declaration order, so reordering these constants changes
     * result order.
     */
    enum class FieldType {
        AREA,
        BUILDING,
        NUMBER,
        LOCATION
    }

    /**
     * Check if a specific field is missing on the location.
     * 
     * @param location LocationInfo to check
     * @param field FieldType to check
     * @return true if field has no data
     */
    fun isMissing(location: LocationInfo, field: FieldType): Boolean {
        // AREA is read from area and BUILDING from building. Only an empty string counts
        // as missing, so whitespace passes.
        return when (field) {
            FieldType.AREA -> location.area.isEmpty()
            FieldType.BUILDING -> location.building.isEmpty()
            FieldType.NUMBER -> location.number.isEmpty()
            FieldType.LOCATION -> !location.location.hasCoordinates
        }
    }

    /**
     * Get list of fields that are missing on this location.
     * 
     * @param location LocationInfo to check
     * @return List of FieldType values without data
     */
    fun missingFields(location: LocationInfo): List<FieldType> {
        // An empty number and an invalid latLng give [NUMBER, LOCATION]. The list is empty when
        // nothing is missing.
        return FieldType.values().filter { isMissing(location, it) }
    }

    /**
     * Get list of fields that are missing for the current flow.
     * 
     * BUY flow: Area, Building, Location (no Number)
     * SEND flow: Area, Building, Number, Location
     * 
     * @param location LocationInfo to check
     * @return List of FieldType values without data
     */
    fun missingFieldsForFlow(location: LocationInfo): List<FieldType> {
        // There is no else branch, so every new OrderFlow value needs a branch here. SEND uses
        // values(), so new FieldTypes become required for SEND only.
        val requiredForFlow = when (flow) {
            OrderFlow.BUY -> listOf(FieldType.AREA, FieldType.BUILDING, FieldType.LOCATION)
            OrderFlow.SEND -> FieldType.values().toList()  // SEND flow checks all
        }
        // Keeps the order of requiredForFlow.
        return requiredForFlow.filter { isMissing(location, it) }
    }
}
