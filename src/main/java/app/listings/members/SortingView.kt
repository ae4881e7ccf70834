/*
 * Lets the presenter show sort options with one marked as checked.
 */
package app.listings.members

import app.discover.model.SortingOption
import app.presentation.base.BaseView

interface SortingView : BaseView {

    fun showOptions(options: List<SortingOption>, checked: SortingOption)
}
