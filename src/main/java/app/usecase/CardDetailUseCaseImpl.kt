/*
 * Suspends until Appboy's next feed update, then searches that update's cards for the requested
 * id.
 */
package app.usecase

import com.appboy.Appboy
import com.appboy.events.FeedUpdatedEvent
import com.appboy.events.IEventSubscriber
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class CardDetailUseCaseImpl(
    private val appboy: Appboy
) : CardDetailUseCase {
    override suspend fun run(input: CardDetailUseCase.Input): CardDetailUseCase.Output = suspendCoroutine { cont ->
        // One-shot subscriber: unsubscribes itself on the first feed update
        appboy.subscribeToFeedUpdates(object : IEventSubscriber<FeedUpdatedEvent> {
            override fun trigger(event: FeedUpdatedEvent) {
                // Unsubscribing first stops later updates from resuming the same continuation
                // twice, which would throw.
                appboy.removeSingleSubscription(this, FeedUpdatedEvent::class.java)
                event.feedCards.find { it.id == input.cardId }?.let {
                    cont.resume(CardDetailUseCase.Output.Success(it))
                } ?: cont.resume(CardDetailUseCase.Output.Failure)
            }
        })
        // This is requested after subscribing, so the resulting update cannot arrive before a
        // listener exists.
        appboy.requestFeedRefresh()
    }
}
