package app.analytics.log

internal class LoggerHolder {

    private val loggerProvider = r.b.b.d(LeveledLogger(ConsoleLogger()))

    var logger: LeveledLogger
        get() = loggerProvider.b()
        set(value) {
            loggerProvider.c(value)
        }


    companion object {
        /**
         * Process-wide shared holder. Setting logger here changes it for every reader of instance.
         */
        val instance = LoggerHolder()
    }

}
