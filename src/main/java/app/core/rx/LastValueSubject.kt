/*
 * Replays the latest value to each new observer, then forwards later values; nothing is replayed
 * before the first setValue.
 */
package app.core.rx

class LastValueSubject<T> : ValueConsumer<T> {
    private val subject = Subject<T>()

    @Volatile
    private var value: T? = null

    override fun observe(onChange: (T) -> Unit): Disposable {
        // A stored null counts as no value and is not replayed.
        val current = value
        if (current != null) {
            onChange(current)
        }
        return subject.observe(onChange)
    }

    override fun update(o: T) = setValue(o)

    @Synchronized
    fun setValue(newValue: T) {
        value = newValue
        subject.emit(newValue)
    }

}
