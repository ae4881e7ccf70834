package address.mappicker

import app.resources.Presenter

interface RestaurantMapView : Presenter<MapCallbacks> {
    /**
     * Coordinates arrive as separate latitude and longitude doubles, not as a geo.Location.
     */
    fun moveCamera(lat: Double, lon: Double)
    fun showProgress()
    fun hideProgress()
    fun finishScreen()
    fun showEvent(event: AddressListItem.AddressItem)
    fun showEmptyState()
    fun showMessage(message: String)
}
