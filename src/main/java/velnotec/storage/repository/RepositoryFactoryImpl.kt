package velnotec.storage.repository

import velnotec.storage2.EventStorage
import velnotec.storage2.SessionStorage
import velnotec.storage2.StorageProvider
import velnotec.storage.dao.EventStore
import velnotec.storage.dao.SessionStore
import velnotec.storage.mapper.EventMapper

/**
 * Factory implementation for creating repository instances for managing sessions and events.
 * Implements the [StorageProvider] interface as a concrete factory.
 *
 * @property sessionStore Data access object for session persistence
 * @property eventStore Data access object for event persistence
 * @property eventMapper Mapper for converting between VelnotecEvent and VelnotecEventModel
 */
internal class RepositoryFactoryImpl(
    private val sessionStore: SessionStore,
    private val eventStore: EventStore,
    private val eventMapper: EventMapper
) : StorageProvider {
    /**
     * Creates a new instance of [SessionRepositoryImpl].
     *
     * @return [SessionStorage] A repository implementation for session management
     */
    override val sessionStorage: SessionStorage get() = SessionRepositoryImpl(sessionStore)

    /**
     * Creates a new instance of [EventRepositoryImpl].
     *
     * @return [EventStorage] A repository implementation for event management
     */
    override val eventStorage: EventStorage get() = EventRepositoryImpl(eventStore, eventMapper)
}
