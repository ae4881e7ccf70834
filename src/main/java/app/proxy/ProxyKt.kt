package app.proxy

import app.util.dummy.newProxy
import java.lang.reflect.InvocationHandler

/**
 * Calls on the returned T are passed to handler's invoke.
 */
@PublishedApi
internal fun <T : Any> create(interfaceCls: Class<T>, handler: InvocationHandler): T = newProxy(interfaceCls, handler)

/**
 * A proxy of interfaceCls that logs each call under tag (with its duration when logTiming) and
 * passes it on to obj.
 */
fun <T : Any> createProxy(obj: T, interfaceCls: Class<T>, tag: String, logTiming: Boolean): T =
    create(interfaceCls, LoggingHandler(tag, obj, logTiming))
