/*
 * Process-wide holder of the current LeveledLogger, reached through getInstance(). The logger sits
 * in an atomicfu atomic reference, so a replacement set on one thread is visible to readers on
 * other threads. It defaults to a LeveledLogger over ConsoleLogger at INFO.
 */
package app.analytics.log

import kotlinx.atomicfu.atomic

internal class LoggerHolder {

    private val loggerProvider = atomic(LeveledLogger(ConsoleLogger()))

    var logger: LeveledLogger
        get() = loggerProvider.value
        set(value) {
            loggerProvider.value = value
        }


    companion object {
        private val instance = LoggerHolder()

        fun getInstance(): LoggerHolder = instance
    }

}
