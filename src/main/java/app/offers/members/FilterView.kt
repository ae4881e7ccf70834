/*
 * Declares what the presenter can drive on the filter screen: expanding or collapsing each
 * section, filling each section with its options and current selection, the clear button's
 * visibility, and label refreshes.
 */
package app.offers.members

import api.model.Cuisine
import app.discover.model.PromoType
import app.presentation.base.BaseView
import tags.Tag

interface FilterView : BaseView {
    fun showCuisinesExpanded(isExpanded: Boolean)
    fun showDietaryExpanded(isExpanded: Boolean)
    fun showPromotionsExpanded(isExpanded: Boolean)
    fun showCuisineOptions(cuisineList: List<Cuisine>, selectedCuisineList: List<Cuisine>)
    fun showDietaryOptions(dietaryList: List<Tag>, selectedDietaryList: List<Tag>)
    fun showPromotionOptions(promotionList: List<PromoType>, selectedPromotionList: List<PromoType>)
    fun setClearFilterVisible(visible: Boolean)
    fun refreshSelectedLabels()
}
