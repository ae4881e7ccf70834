/*
 * Emits values to current observers with no replay; emit is synchronized so concurrent emissions
 * are handled one at a time.
 */
package app.core.rx

class PlainSubject<T> : ValueConsumer<T> {
    private val subject = Subject<T>()
    override fun observe(onChange: (T) -> Unit): Disposable = subject.observe(onChange)
    override fun update(o: T) = emit(o)

    @Synchronized
    fun emit(o: T) = subject.emit(o)
}
