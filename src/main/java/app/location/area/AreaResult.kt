/*
 * Outcome of resolving a service area: an id with optional names and country, or Empty.
 */
package app.location.area

sealed class AreaResult {
    data class Success(
        val serviceAreaId: Int,
        val serviceAreaName: String? = null,
        val countryCode: String? = null,
        val countryName: String? = null,
    ) : AreaResult()

    object Empty : AreaResult()
}
