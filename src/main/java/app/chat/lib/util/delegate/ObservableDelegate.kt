package app.chat.lib.util.delegate

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The chat library's property delegate helper: a property whose value is read from and written to
 * [source].
 */
fun <T> observable(source: ValueSource<T>): ReadWriteProperty<Any?, T> = object : ReadWriteProperty<Any?, T> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = source.get()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = source.set(value)
}

/**
 * Where an [observable] property keeps its value.
 */
interface ValueSource<T> {
    fun get(): T
    fun set(value: T)
}
