package k.h.d.t.repository

/**
 * Holds the last used card id; 0 is returned when none was stored.
 */
interface LastUsedCardRepository {

    /**
     * Get last used card id.
     * Default value = 0
     */
    fun getLastUsedCardId() : Int

    /**
     * Set last used card id.
     */
    fun setLastUsedCardId(cardId: Int)
}
