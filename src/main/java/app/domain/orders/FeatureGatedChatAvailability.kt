/*
 * Gates an order's chat availability on the feed state's chat flag. When chat is disabled, the
 * observer is told false once and receives a placeholder Disposable. The origin is never
 * subscribed in that case.
 */
package app.domain.orders

import app.chat.care.services.ChatEnabledObservable as ChatAvailability
import app.core.rx.Disposable
import app.feed.FeedManager
import app.util.dummy.DummyDefaults
import app.util.dummy.DummyFactory

class FeatureGatedChatAvailability(
  private val origin: ChatAvailability,
  private val featureManager: FeedManager
) : ChatAvailability {
  override fun observe(onChange: (Boolean) -> Unit): Disposable {
    // The flag is read once per observe call, so later flag changes do not affect an existing
    // subscription.
    return if (featureManager.feedState.isChatEnabled) {
      origin.observe(onChange)
    } else {
      onChange(false)
      DummyFactory.create(Disposable::class.java, DummyDefaults())
    }

  }
}
