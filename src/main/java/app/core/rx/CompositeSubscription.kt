/*
 * Groups disposables so one dispose call reaches each of them, keeping them in an ObserverList
 * that swaps in whole new lists.
 */
package app.core.rx

class CompositeSubscription(initial: List<Disposable> = listOf()) : Disposable {
    private val observers: ObserverList<Disposable> = ObserverList(initial)

    fun add(other: Disposable): CompositeSubscription {
        observers.update { it.append(other) }
        return this
    }

    /**
     * Returns this composite itself rather than nesting it in a new one.
     */
    override fun plus(other: Disposable): Disposable {
        add(other)
        return this
    }

    override fun dispose() {
        observers.read { list ->
            for (observer in list) {
                observer.dispose()
            }
        }
    }
}
