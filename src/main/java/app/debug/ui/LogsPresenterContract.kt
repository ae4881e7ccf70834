/*
 * Presenter side of the logs screen: loads the log text and returns it.
 */
package app.debug.ui

import app.presentation.base.Refreshable

interface LogsPresenterContract: Refreshable<LogsView> {
    fun loadLogs()

    fun getLogs(): String?

}
