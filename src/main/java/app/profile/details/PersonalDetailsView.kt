/*
 * Callbacks the presenter uses to show the user and the save results.
 */
package app.profile.details

import app.presentation.base.BaseView
import app.user.model.User

interface PersonalDetailsView : BaseView {
    fun showSaveSuccess()

    fun showSaveError()

    fun showUser(user: User)
}
