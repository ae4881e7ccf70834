package address.mappicker

interface MapCallbacks {
    fun showNearbyRestaurants(places: List<AddressListItem>)
    fun setSaveEnabled(enabled: Boolean)
    /**
     * Takes the same separate latitude/longitude pair as RestaurantMapView.onPinLocationChanged.
     */
    fun showLocation(lat: Double, lon: Double)
}
