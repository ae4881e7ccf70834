package app.chat.care.services

import app.chat.model.AgentStatus
import app.core.rx.Disposable
import app.core.rx.Observable

/**
 * Observable stream of [AgentStatus] updates for a single ticket/chat.
 */
interface ChatStatusSource : Observable<AgentStatus> {

    /**
     * Emits status changes for one ticket; dispose the result to stop.
     */
    override fun observe(onChange: (AgentStatus) -> Unit): Disposable
}
