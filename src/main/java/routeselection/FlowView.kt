package routeselection

import api.model.AddressItem
import app.resources.Presenter

/**
 * showPoint and showLocation take a whole AddressItem, while showItem takes only a
 * RouteSelectionItem.Location.
 */
interface FlowView : Presenter<ContentView> {

    fun setStep(step: Int)
    fun showPoint(point: AddressItem)
    fun setCount(cnt: Int)
    fun setEnabled(isEnabled: Boolean)
    fun finish()
    fun showLocation(loc: AddressItem)
    fun showItem(item: RouteSelectionItem.Location)
    fun clearFields()
    fun setProgress(progress: Int)
    fun setLimit(limit: Int)
    fun refresh()
    fun setLoading(isLoading: Boolean)
    fun showTitle(title: String)

}
