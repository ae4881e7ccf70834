/*
 * Wraps a Dns so that, when a hostname cannot be resolved, alternative hostnames from getFallbacks
 * are tried in order, and the first one that resolves supplies the addresses.
 */
package app.network.dns2

import java.net.InetAddress
import java.net.UnknownHostException
import okhttp3.Dns

class FallbackDnsResolver(
    private val dns: Dns,
    private val getFallbacks: (hostname: String) -> List<String>,
): Dns {

    override fun lookup(hostname: String): List<InetAddress> {
        try {
            return dns.lookup(hostname).toList()
        } catch (e: UnknownHostException) {
            val fallbacks = getFallbacks(hostname)
            if (fallbacks.isEmpty()) {
                throw e
            }
            // For example, if a.com fails and the fallbacks are [b.com, c.com], the addresses of
            // b.com are returned for a.com unless b.com also fails.
            for (fallback in fallbacks) {
                try {
                    return dns.lookup(fallback).toList()
                } catch (e: UnknownHostException) {
                }
            }
            throw UnknownHostException("Unable to resolve host: $hostname")
        }
    }

}
