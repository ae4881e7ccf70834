/*
 * Creates a JDK dynamic proxy implementing only the given interface, loaded by that interface's
 * class loader; the cast is unchecked.
 */
package app.util.dummy

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

@Suppress("UNCHECKED_CAST")
fun <T> newProxy(interfaceCls: Class<T>, handler: InvocationHandler): T =
    Proxy.newProxyInstance(interfaceCls.classLoader, arrayOf(interfaceCls), handler) as T
