package app.chat.care.services

import app.res.drawable.ChannelIdentifiable
import app.core.rx.Disposable
import app.util.dummy.DummyDefaults
import app.util.dummy.DummyFactory

/**
 * An [ActiveChatsSource] decorator that gates access based on feature enablement.
 */
open class FeatureGatedSource<T : ChannelIdentifiable>(
    private val origin: ActiveChatsSource<T>,
    private val isChatEnabled: () -> Boolean
) : ActiveChatsSource<T> {

    /**
     * Observes the channels if chat is enabled.
     * If disabled, immediately emits an empty list and returns a dummy [Disposable].
     */
    override fun observe(onChange: (List<LinkedTicket<T>>) -> Unit): Disposable {
        // The flag is read once per call; an observer registered while disabled keeps the dummy
        // and never reaches origin if chat is enabled later.
        return when {
            isChatEnabled() -> origin.observe(onChange)
            else -> {
                // Emitted synchronously, before the Disposable is returned.
                onChange(emptyList())
                DummyFactory.create(Disposable::class.java, DummyDefaults())
            }
        }
    }

    /**
     * Refreshes the channel list *only* if chat is enabled.
     */
    override fun refresh() {
        when {
            isChatEnabled() -> origin.refresh()
            else -> Unit
        }
    }
}
