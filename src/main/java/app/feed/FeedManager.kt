package app.feed

interface FeedManager {
  fun refresh()
  fun addListener(listener: FeedManager.Listener)
  suspend fun awaitInit(timeout: Long)
  /**
   * feedState and config are read-only here; only an implementation can change them.
   */
  val feedState: FeedState
  val config: FeedConfig
  fun removeListener(listener: FeedManager.Listener)

  /**
   * This listener will be notified after each refresh.
   */
  interface Listener {
    fun onChanged()
  }
}
