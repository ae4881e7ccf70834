/*
 * View side of the logs screen, which receives the loaded log text.
 */
package app.debug.ui

import app.presentation.base.BaseView

interface LogsView : BaseView {
    fun showLogs(log: String)
}
