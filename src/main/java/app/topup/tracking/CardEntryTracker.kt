package app.topup.tracking

/**
 * Receives card-entry text as typed; trackFormInit marks a fresh form.
 */
interface CardEntryTracker {
    fun trackInput(input: String)

    fun trackFormInit()
}
