/*
 * Reads and writes one reflected field on a fixed instance, making the field accessible only for
 * the call and logging any failure instead of throwing it.
 */
package app.translations.cache

import java.lang.reflect.Field
import timber.log.Timber

class FieldAccessor<T>(private val instance: Any, private val field: Field) {
    fun getValue(): T? {
        return runCatching {
            val oldIsAccessible = field.isAccessible
            field.isAccessible = true
            // The inner runCatching lets the old accessibility be restored before a read error is
            // rethrown to the outer block, which logs it so getValue returns null.
            runCatching {
                field.get(instance)
            }.also {
                field.isAccessible = oldIsAccessible
            }.getOrThrow() as? T
        }.onFailure { e ->
            Timber.e(e)
        }.getOrNull()
    }

    fun setValue(value: T?) {
        runCatching {
            val oldIsAccessible = field.isAccessible
            field.isAccessible = true
            runCatching {
                field.set(instance, value)
            }.also {
                field.isAccessible = oldIsAccessible
            }.getOrThrow()
        }.onFailure { e ->
            Timber.e(e)
        }
    }
}
