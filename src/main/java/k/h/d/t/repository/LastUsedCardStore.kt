/*
 * Keeps the last used card id in memory, backed by preferences, and writes it only when it
 * changes.
 */
package k.h.d.t.repository

import app.storage.PrefsStore

class LastUsedCardStore(private val prefManager: PrefsStore) : LastUsedCardRepository {

    private var cachedCardId: Int = 0

    override fun getLastUsedCardId(): Int {
        // Zero doubles as "not loaded", so a stored id of 0 triggers a preference read on every
        // call.
        if (cachedCardId == 0) {
            cachedCardId = prefManager.getInt(LAST_USED_CARD_ID, 0)
        }
        return cachedCardId
    }

    override fun setLastUsedCardId(cardId: Int) {
        if (cardId != cachedCardId) {
            prefManager.putInt(LAST_USED_CARD_ID, cardId)
            cachedCardId = cardId
        }
    }

    companion object {
        private const val LAST_USED_CARD_ID = "LAST_USED_CARD_ID"
    }
}
