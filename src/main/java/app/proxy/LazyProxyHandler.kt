/*
 * Forwards each proxied call to whatever origin returns at call time, or to dummy when that is
 * null. The target's own exception is rethrown instead of the reflection wrapper.
 */
package app.proxy

import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class LazyProxyHandler(
    private val origin: () -> Any?,
    private val dummy: Any
) : InvocationHandler {
    @Suppress("SpreadOperator")
    override fun invoke(
        proxy: Any,
        method: Method,
        args: Array<Any?>?
    ): Any? {
        val os = args ?: arrayOf<Any?>()
        val obj = origin() ?: dummy
        return try {
            method.invoke(obj, *os)
        } catch (e: InvocationTargetException) {
            throw e.targetException ?: e
        }
    }
}
