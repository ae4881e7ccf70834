/*
 * Declares the actions FilterBottomSheet sends to its presenter: view readiness, header taps with
 * a collapse flag that defaults to false, select and deselect calls for each section, and clear
 * and save.
 */
package app.offers.members

import api.model.Cuisine
import app.discover.model.PromoType
import app.presentation.base.Refreshable
import tags.Tag

interface FilterPresenterContract : Refreshable<FilterView> {
    fun onViewReady()
    fun clickedCuisinesHeader(collapse: Boolean = false)
    fun clickedDietaryHeader(collapse: Boolean = false)
    fun clickedPromotionsHeader(collapse: Boolean = false)
    fun selectCuisine(cuisine: Cuisine)
    fun deselectCuisine(cuisine: Cuisine)
    fun selectDietary(dietary: Tag)
    fun deselectDietary(dietary: Tag)
    fun selectPromotion(promotion: PromoType)
    fun deselectPromotion(promotion: PromoType)
    fun onClearFilter()
    fun onSaveFilter()
}
