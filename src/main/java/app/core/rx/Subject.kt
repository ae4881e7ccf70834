/*
 * Broadcasts each value to every registered observer; each subscription removes itself from the
 * shared ObserverList on dispose.
 */
package app.core.rx

class Subject<T> : Observable<T>, Observer<T> {
    private val observers: ObserverList<Observer<T>> = ObserverList()

    inner class Subscription(
        @Suppress("unused") onChange: (T) -> Unit,
        onChange1: (T) -> Unit
    ) :
            ChangeListener<T>(onChange1) {
        override fun dispose() {
            observers.update { it.removeElement(this) }
        }
    }

    override fun observe(onChange: (T) -> Unit): Disposable {
        // Each call registers a new Subscription, so the same callback observed twice is called
        // twice per value.
        val observer = Subscription(onChange, onChange)
        observers.update { it.append(observer) }
        return observer
    }

    override fun emit(o: T) {
        // Iterates a snapshot, so observers added or removed during emission do not change this
        // pass.
        observers.read { list ->
            for (observer in list) {
                observer.emit(o)
            }
        }
    }

    override fun dispose() {
        observers.read { list ->
            for (observer in list) {
                observer.dispose()
            }
        }
    }
}
