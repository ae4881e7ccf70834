package app.auth.view

import app.presentation.base.BaseView

/**
 * Session screen contract; retry and empty are separate states, each with its own call.
 */
interface SessionView : BaseView {
    fun hideProgress()
    fun close()
    fun showRetry()
    fun showEmpty()
}
