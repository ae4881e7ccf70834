package velnotec.storage2

/**
 * A provider interface for creating persistence objects.
 */
interface StorageProvider {
    /**
     * Returns a SessionStore instance for persisting session objects.
     */
    val sessionStorage: SessionStorage

    /**
     * Returns an EventStore instance for persisting event objects.
     */
    val eventStorage: EventStorage
}
