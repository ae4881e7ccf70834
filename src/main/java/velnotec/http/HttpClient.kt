/*
 * Contract for publishing an event payload of any type from a coroutine.
 */
package velnotec.http

interface HttpClient {
    suspend fun publishEvent(event: Any)
}
