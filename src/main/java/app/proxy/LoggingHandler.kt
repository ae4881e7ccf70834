/*
 * Proxy handler that logs each interface call on obj under a Timber tag, then forwards it. It
 * rethrows the target's own exception. With logTiming it also logs, at debug level, the duration
 * and the result.
 */
package app.proxy

import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import timber.log.Timber

class LoggingHandler(
    private val tag: String,
    private val obj: Any,
    private val logTiming: Boolean
) : InvocationHandler {

    private fun logger(): Timber.Tree = Timber.tag(tag)

    private fun callTarget(method: Method, args: Array<out Any?>): Any? =
        try {
            method.invoke(obj, *args)
        } catch (e: InvocationTargetException) {
            throw e.cause ?: e
        }

    @Suppress("SpreadOperator")
    override fun invoke(proxy: Any, method: Method, args: Array<Any?>?): Any? =
        (args.orEmpty()).run {
            val name = "${obj.javaClass.simpleName}.${method.name}"
            // A Void.TYPE return leaves the value off the timing line. For example, a 2.5 ms call
            // returning 7 logs "<- Foo.bar [2.5ms] = 7".
            val isVoid = method.returnType.let { t -> t == Unit::javaClass || t == Void.TYPE }
            when {
                // toString, hashCode and equals go straight to obj, unlogged and without
                // unwrapping InvocationTargetException.
                method.name in OBJECT_METHODS -> return@run method.invoke(obj, *this)
                isEmpty() -> logger().i("-> $name")
                else -> logger().i("-> $name, args($size): ${contentToString()}")
            }
            if (logTiming) {
                System.nanoTime().let { start ->
                    callTarget(method, this)
                        .also { logger().d("<- $name [${formatDuration(System.nanoTime() - start)}]${if (isVoid) "" else " = $it"}") }
                }
            } else {
                callTarget(method, this)
            }
        }

    companion object {
        val OBJECT_METHODS = arrayOf("toString", "hashCode", "equals")
    }
}
