/*
 * Holds a current value, starting at initial, replays it to each new observer and emits every
 * assignment.
 */
package app.core.rx

class ValueSubject<T>(initial: T) : ValueConsumer<T> {
    private val subject = Subject<T>()

    @Volatile
    var value: T = initial
        @Synchronized
        set(newValue) {
            field = newValue
            subject.emit(newValue)
        }

    @Synchronized
    override fun observe(onChange: (T) -> Unit): Disposable {
        onChange(value)
        return subject.observe(onChange)
    }

    override fun update(o: T) {
        value = o
    }

}
