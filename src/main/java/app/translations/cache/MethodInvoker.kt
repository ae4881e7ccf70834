/*
 * Calls one reflected method on a fixed instance, making it accessible only during the call;
 * errors are logged and returned in the Result, not thrown.
 */
package app.translations.cache

import java.lang.reflect.Method
import timber.log.Timber

class MethodInvoker(private val instance: Any, private val method: Method) {

    fun invoke(vararg args: Any?): Result<Any?> {
        return runCatching {
            val oldIsAccessible = method.isAccessible
            method.isAccessible = true
            runCatching {
                method.invoke(instance, *args)
            }.also {
                method.isAccessible = oldIsAccessible
            }.getOrThrow()
        }.onFailure { e ->
            Timber.e(e)
        }
    }
}
