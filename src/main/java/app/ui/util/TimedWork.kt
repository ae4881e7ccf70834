/*
 * Wraps work in a PollingSubject on the main dispatcher. Its interval lambda reads the session's
 * refreshInterval in seconds when called and converts it to milliseconds.
 */
package app.ui.util

import app.cache.inject.AuthRepository
import app.coroutines.DispatcherProvider
import app.core.rx.PollingSubject
import java.util.concurrent.TimeUnit

fun <T> timedWork(
    work: suspend () -> T,
    configRepository: AuthRepository,
    dispatchers: DispatcherProvider
): PollingSubject<T> = PollingSubject(work, {
    TimeUnit.SECONDS.toMillis(configRepository.getSession().config.refreshInterval)
}, dispatchers.mainDispatcher)
