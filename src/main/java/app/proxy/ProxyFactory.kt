/*
 * Proxy forwarding to getter's result, or a dummy when it is null.
 */
package app.proxy

object ProxyFactory {
fun <T : Any> create(
    interfaceCls: Class<T>,
    getter: () -> T?
): T = create(interfaceCls, LazyProxyHandler(getter, create(interfaceCls)))
}
