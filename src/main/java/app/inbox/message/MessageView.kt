/*
 * View for showing a message built from a User.
 */
package app.inbox.message

import app.presentation.base.BaseView
import app.user.model.User

interface MessageView : BaseView {
    fun showMessage(user: User)
}
