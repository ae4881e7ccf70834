package app.loyalty.logging

import app.base.ErrorHandler

public class ThrowableLogger(
    private val logging: ErrorHandler
) {
    /**
     * logThrowable and reportThrowable both pass the throwable to the same handler.
     */
    fun logThrowable(throwable: Throwable) {
        logging.handle(throwable)
    }

    fun reportThrowable(throwable: Throwable) {
        logging.handle(throwable)
    }

    fun e(throwable: Throwable) {
        logging.handle(throwable)
    }

    /**
     * Connection failures (IOException) are expected on a phone and are not logged.
     */
    fun logNonNetworkErrors(throwable: Throwable) {
        if (throwable !is java.io.IOException) {
            logging.handle(throwable)
        }
    }
}
