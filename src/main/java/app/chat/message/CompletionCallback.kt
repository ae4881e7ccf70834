package app.chat.message

/**
 * Reports how an operation with no result value ended: success, or the exception that caused
 * failure.
 */
interface CompletionCallback {
    fun onSuccess()

    fun onFailure(e: Exception)
}
