/*
 * Holds the active Session in an atomic reference and mirrors it into SessionStorage. Each
 * property change builds a new Session by copy, swaps it in and then schedules a save, and both
 * tasks are queued on singleScheduler. The save reads session when it runs, not when it was
 * queued. getCurrentSession and setCurrentSession deal with other stored sessions, the ones a
 * recovery flush sends and then deletes.
 */
package analytics.service

import velnotec.VelnotecContext as AnalyticsContext
import velnotec.events.SessionState
import app.analytics.log.Logger
import app.analytics.log.LoggerHolder
import velnotec.model.Property
import velnotec.model.Session
import velnotec.schedule.SchedulersProvider
import velnotec.storage2.SessionStorage
import velnotec.time.TimeProvider
import com.badoo.reaktive.completable.completableFromFunction
import com.badoo.reaktive.completable.subscribe
import com.badoo.reaktive.completable.subscribeOn
import com.badoo.reaktive.single.singleFromFunction
import com.badoo.reaktive.single.subscribe
import com.badoo.reaktive.single.subscribeOn
import kotlinx.atomicfu.atomic

/**
 * Manages the current [Session] state.
 *
 * This service maintains the active session, provides access to session information,
 * and handles persistence and retrieval from the [SessionStorage].
 *
 * @param platformConfiguration The configuration for the current platform.
 * @property sessionRepository The storage for persisting sessions.
 * @property schedulersProvider Provides schedulers for background operations.
 */
class SessionService(
    platformConfiguration: AnalyticsContext,
    private val sessionRepository: SessionStorage,
    private val schedulersProvider: SchedulersProvider,
    timeProvider: TimeProvider,
): SessionState {

    private val logger: Logger
        get() = LoggerHolder.getInstance().logger

    override var session: Session
        get() = currentSession.value
        set(value) {
            currentSession.value = value
        }

    /**
     * Starts with the context's session ID and user profile, no properties and the creation time.
     * It must stay above init, because initializers and init run in declaration order and init
     * saves this session.
     */
    private val currentSession = atomic(
        Session(
            platformConfiguration.sessionId,
            mapOf(),
            platformConfiguration.userProfile,
            timeProvider.currentTimeMillis()
        )
    )

    init {
        persistCurrentSession()
        logger.debug("Session ID: ${session.sessionId}")
    }

    /**
     * Adds or updates a custom property for the current session.
     */
    override fun addProperty(property: Property) {
        logger.debug("SessionService::updateUserProperty::${property.key}::${property.value}")
        // The update and the save below both go to singleScheduler with the save queued second, so
        // if that scheduler runs tasks in order, the stored session includes the new property.
        completableFromFunction {
            applyUserProperty(property)
        }
            .subscribeOn(schedulersProvider.singleScheduler)
            .subscribe()
        persistCurrentSession()
    }

    override fun setSessionUuid(propertyKey: String) {
        logger.debug("SessionService::removeUserProperty::$propertyKey")
        // Checked on the calling thread; when the key is absent, nothing is queued and nothing is
        // saved.
        if (session.userProperties.containsKey(propertyKey)) {
            completableFromFunction {
                val updatedProperties = session.userProperties.toMutableMap()
                updatedProperties.remove(propertyKey)
                updateSessionProperties(updatedProperties)
            }
                .subscribeOn(schedulersProvider.singleScheduler)
                .subscribe()
            persistCurrentSession()
        }
    }

    /**
     * Clears the user properties of the current session; when [keys] is given,
     * only the properties with those keys are kept.
     */
    override fun removeKeys(keys: List<String>?) {
        logger.debug("SessionService::clearUserProperties")
        singleFromFunction {
            if (session.userProperties.isEmpty()) {
                false
            } else {
                // Example: properties {userId=a, plan=b} with keys [userId] become {userId=a},
                // while null keys leave them empty.
                updateSessionProperties(
                    keys?.let { keyList -> session.userProperties.filter { it.key in keyList } } ?: emptyMap()
                )
                true
            }
        }
            .subscribeOn(schedulersProvider.singleScheduler)
            .subscribe(
                onSuccess = { didClearProperties ->
                    if (didClearProperties) {
                        // Runs only after the update, since onSuccess follows it, and is skipped
                        // when the properties were already empty.
                        persistCurrentSession()
                    } else logger.debug("SessionService::clearUserProperties already empty")
                }
            )
    }

    /**
     * Returns a stored session other than the current one, if there is any.
     */
    override fun getCurrentSession(): Session? {
        // Runs synchronously on the caller's thread and returns the first loaded session whose ID
        // differs from the current one. It returns null when there is none, which includes storage
        // holding only the current session saved by init.
        return sessionRepository.loadSessions(2L)
            .also { logger.debug("Found ${it.size} Sessions: $it") }
            .firstOrNull { it.sessionId != session.sessionId }
    }

    override fun setCurrentSession(item: Session) {
        completableFromFunction {
            // Only the session ID of item is used.
            sessionRepository.deleteSession(item.sessionId)
        }
            .subscribeOn(schedulersProvider.singleScheduler)
            .subscribe()
    }

    fun persistCurrentSession() {
        logger.debug("SessionService::persistCurrentSession")
        completableFromFunction {
            sessionRepository.saveSession(session)
        }
            .subscribeOn(schedulersProvider.singleScheduler)
            .subscribe()
    }

    private fun updateSessionProperties(sessionProperties: Map<String, String?>) {
        // Swaps in a whole new Session that keeps the other fields; code holding the old object
        // still sees the old properties.
        session = session.copy(userProperties = sessionProperties)
    }

    fun applyUserProperty(property: Property) {
        val updatedProperties = session.userProperties.toMutableMap()
        updatedProperties[property.key] = property.value
        updateSessionProperties(updatedProperties)
    }
}
