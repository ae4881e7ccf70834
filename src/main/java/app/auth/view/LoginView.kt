package app.auth.view

import app.presentation.base.BaseView

/**
 * Login screen contract adding only a loading indicator toggle to BaseView.
 */
interface LoginView : BaseView {
    fun showLoading()
    fun hideLoading()
}
