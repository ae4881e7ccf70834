/*
 * Contract for one lazily loaded result that can be reloaded in the background or cancelled.
 */
package app.fetch

interface Fetcher<R> {
    suspend fun fetch(): Result<R>
    fun refresh()
    fun cancel()
}
