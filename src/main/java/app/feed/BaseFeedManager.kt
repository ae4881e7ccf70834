package app.feed

/**
 * A simple feed manager that will forward the responsibility of actually loading the feed to the
 * subclass [reload].
 */
abstract class BaseFeedManager : FeedManager {

  val listeners = arrayListOf<FeedManager.Listener>()

  abstract fun reload()

  final override fun refresh() {
    reload()
    // Listeners are notified only after reload returns. If reload throws, no listener is called.
    listeners.forEach(FeedManager.Listener::onChanged)
  }

  final override fun addListener(listener: FeedManager.Listener) {
    // Duplicates are allowed: a listener added twice is notified twice and needs two removals.
    listeners.add(listener)
  }

  final override fun removeListener(listener: FeedManager.Listener) {
    listeners.remove(listener)
  }
}
