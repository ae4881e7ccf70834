package com.calvator.now.app.presentation.screens.profile.debug

import com.calvator.now.app.presentation.base.AppBasePresenterImpl
import app.debug.ui.LogsPresenterContract
import app.debug.ui.LogsView
import timber.log.Timber
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class LogsPresenter : AppBasePresenterImpl<LogsView>(), LogsPresenterContract {

    /**
     * Only the tail is shown: a 100000-character dump displays characters 20000 to 99999.
     */
    private val maxLength = 80000

    /**
     * Holds the full untrimmed dump, not the displayed tail, and is null after any failed read.
     */
    private var logs: String? = null

    override fun getLogs(): String? = logs

    private fun setLogs(value: String?) = run { logs = value }

    override fun loadLogs() {
        try {
            readLogcat()?.let {
                setLogs(it)
                val startPos = Math.max(0, it.length - maxLength)
                val endPos = it.length
                view?.showLogs(it.substring(startPos, endPos))
            } ?: run {
                setLogs(null)
                view?.showLogs("Couldn't read logs")
            }
        } catch (e: Exception) {
            setLogs(null)
            Timber.e(e, "Error reading logs")
            view?.showLogs("Error reading logs: " + e.message)
        }

    }

    private fun readLogcat(): String? {

        // The -d flag makes logcat dump and exit rather than stream, so the read loop below can
        // finish.
        return try {
            // Dumps the current logcat buffer.
            val process = Runtime.getRuntime().exec("logcat -d")
            // Reads the output of the process line by line.
            val bufferedReader = BufferedReader(InputStreamReader(process.getInputStream()))
            // We use a string builder in order to append the lines of the stream.
            val log = StringBuilder()
            var line: String? = ""
            // And finally, we append the lines of the stream to the string builder, and return it.
            while (line != null) {
                line = bufferedReader.readLine()
                log.append(line).append("\n")
            }
            log.toString()
        } catch (e: IOException) {
            // Covers IOException from exec and from reading; loadLogs reports this as unreadable.
            null
        }
    }

}
