package app.proxy

import app.util.dummy.newProxy
import java.lang.reflect.InvocationHandler

/**
 * Calls on the returned T are passed to handler's invoke.
 */
@PublishedApi
internal fun <T : Any> create(interfaceCls: Class<T>, handler: InvocationHandler): T = newProxy(interfaceCls, handler)
