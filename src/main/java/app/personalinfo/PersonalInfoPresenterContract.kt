/*
 * Receives the personal-info screen's events: send tap, confirmed send with its email, confirmed
 * removal.
 */
package app.personalinfo

import app.presentation.base.Refreshable

interface PersonalInfoPresenterContract : Refreshable<PersonalInfoView> {
    fun onSendPersonalDataClicked()
    fun onSendPersonalDataConfirmed(email: String)
    fun onRemovePersonalDataConfirmed()
}
