/*
 * A refreshable presenter for the personal-details view that adds one save call.
 */
package app.profile.details

import app.discover.model.PersonalDetails
import app.presentation.base.Refreshable

interface PersonalDetailsPresenterContract : Refreshable<PersonalDetailsView> {
    fun saveUserDetails(details: PersonalDetails)
}
