/*
 * Lets the presenter ask for the send confirmation with an email and report each flow's success or
 * failure.
 */
package app.personalinfo

import app.presentation.base.BaseView

interface PersonalInfoView : BaseView {
    fun showSendPersonalDataConfirmation(email: String)
    fun showSendPersonalDataSuccess()
    fun showSendPersonalDataError()
    fun showRemovePersonalDataSuccess()
    fun showRemovePersonalDataError()
}
