/*
 * Registration point where Listener instances are added and removed.
 */
package app.listener

interface ListenerRegistry {
    fun addListener(listener: Listener)
    fun removeListener(listener: Listener)
}
