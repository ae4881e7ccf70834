/*
 * Keeps the latest area result in a state flow and serves it both as an area source and as an area
 * id source. Until updateLocation is first called, resolveArea gives Empty.
 */
package app.feature.location

import app.area.id.AreaIdResult
import app.area.id.AreaIdSource
import app.location.area.AreaResult
import app.location.area.AreaSource
import kotlinx.coroutines.flow.MutableStateFlow

class LocationFlow : AreaSource, AreaIdSource {

    private val locationResults = MutableStateFlow<AreaResult?>(null)


    override fun resolveArea(): AreaResult {
        return locationResults.value ?: AreaResult.Empty
    }

    /**
     * Returns NotFound until the first update.
     */
    override val areaIdResult: AreaIdResult get() {
        return toAreaIdResult(resolveArea())
    }

    private fun toAreaIdResult(areaResult: AreaResult): AreaIdResult {
        // Only Success carries a service area id; every other result, Empty included, maps to
        // NotFound.
        return when (areaResult) {
            is AreaResult.Success -> AreaIdResult.Found(areaResult.serviceAreaId)
            else -> AreaIdResult.NotFound
        }
    }

    /**
     * Since updateLocation only takes non-null results, this is true only before the first update.
     */
    fun hasNoLocation() = locationResults.value == null

    fun updateLocation(locationResult: AreaResult ) {
        locationResults.value = locationResult
    }
}
