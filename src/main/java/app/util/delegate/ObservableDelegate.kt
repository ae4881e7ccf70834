/*
 * Forwards reads and writes to a bound mutable property, and after each write calls onSet with the
 * value just stored.
 */
package app.util.delegate

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KProperty

class ObservableDelegate<T>(private val delegate: KMutableProperty0<T>, val onSet: (T) -> Unit) :
    ReadOnlyDelegate<T>(delegate), ReadWriteProperty<Any?, T> {
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        delegate.set(value)
        onSet(value)
    }
}
