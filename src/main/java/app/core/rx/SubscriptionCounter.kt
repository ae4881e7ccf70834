/*
 * Keeps a list of registered Disposables and publishes its size through a ValueSubject. subscribe
 * appends an entry and returns a wrapper whose dispose removes that entry, disposes it and
 * republishes the count.
 */
package app.core.rx

/**
 * Helper class that can count subscriptions and provide back count updates.
 */
class SubscriptionCounter {
	private val count = ValueSubject(0)
	private val subscriptions = ObserverList<Disposable>()

	fun getCurrentCount(): Int = count.value

	fun subscribe(subscription: Disposable) =
			object : Disposable {
				override fun dispose() {
					// The size check means a dispose that removes nothing does not dispose the
					// inner subscription again and does not republish the count.
					subscriptions.update { subList ->
						subList.removeElement(subscription).also { newSubList ->
							if (subList.size != newSubList.size) {
								// actually change
								subscription.dispose()
								count.value = newSubList.size
							}
						}
					}
				}
			}.also {
				subscriptions.update { subList ->
					subList.append(subscription).also { newSubList ->
						count.value = newSubList.size
					}
				}
			}

	fun observeCount(subCountUpdate: (Int) -> Unit): Disposable =
			count.observe(subCountUpdate)
}
