/*
 * Reads go to the bound property reference, so the delegating property always mirrors that
 * property.
 */
package app.util.delegate

import kotlin.reflect.KProperty
import kotlin.reflect.KProperty0

open class ReadOnlyDelegate<T>(private val delegate: KProperty0<T>) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = delegate.get()
}
