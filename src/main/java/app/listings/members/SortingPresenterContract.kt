/*
 * Presenter side of the sorting sheet: loads the options and records a selection.
 */
package app.listings.members

import app.discover.model.SortingOption
import app.presentation.base.Refreshable

interface SortingPresenterContract : Refreshable<SortingView> {

    fun loadOptions()

    fun selectOption(option: SortingOption)
}
