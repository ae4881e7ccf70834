package app.topup.tracking

/**
 * Top-up form events: submit, then success or failure.
 */
interface FormTracker {
    fun onSubmit()
    fun onFailure()
    fun onSuccess()
}
