package app.captain.availability

/**
 * fetch reports only success or failure and carries no data.
 */
interface EtaSource {

    /**
     * Fetch the data.
     *
     * @return - the [Result] of the data.
     */
    suspend fun fetch(): Result<Unit>

    /**
     * Update the location.
     *
     * @param lat - the latitude.
     * @param lng - the longitude.
     */
    fun updateLocation(lat: Double, lng: Double)
}
