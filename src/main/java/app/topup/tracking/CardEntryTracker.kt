package app.topup.tracking

/**
 * Receives card-entry text as typed, with reset to clear it.
 */
interface CardEntryTracker {
    fun trackInput(input: String)

    fun reset()
}
