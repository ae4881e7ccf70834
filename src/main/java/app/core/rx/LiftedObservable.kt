/*
 * Shares one upstream subscription among its observers, passing upstream values into a
 * ValueConsumer that the observers actually subscribe to.
 */
package app.core.rx

class LiftedObservable<T>(private val observable: Observable<T>, private val subject: ValueConsumer<T>) :
        Observable<T> {
    private val counter = SubscriptionCounter()
    private var subscription: Disposable? = null

    init {
        // Subscribe upstream with the first observer, drop it when none are left
        counter.observeCount {
            when {
                it <= 0 -> subscription?.dispose()
                // At a count of one, any previous upstream subscription is disposed first, then
                // upstream is observed anew, feeding subject::update.
                it == 1 -> {
                    subscription?.dispose()
                    subscription = observable.observe(subject::update)
                }
                else -> {}
            }
        }
    }

    override fun observe(onChange: (T) -> Unit): Disposable {
        // The observer attaches to the consumer rather than upstream, so a consumer that keeps
        // values can replay them.
        return counter.subscribe(subject.observe(onChange))
    }
}
