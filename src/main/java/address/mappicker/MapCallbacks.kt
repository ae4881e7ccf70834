package address.mappicker

interface MapCallbacks {
    fun showAddresses(places: List<AddressListItem>)
    fun setLoading(loading: Boolean)
    /**
     * Takes the same separate latitude/longitude pair as
     * AddressPickerPresenterContract.onPinLocationChanged.
     */
    fun showLocation(lat: Double, lon: Double)
}
