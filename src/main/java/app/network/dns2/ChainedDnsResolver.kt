package app.network.dns2

import java.net.InetAddress
import java.net.UnknownHostException
import okhttp3.Dns

/**
 * DNS resolver that tries resolvers sequentially and returns the first successful result.
 *
 * Resolution order:
 * 1. Try first resolver in the chain
 * 2. If it fails (UnknownHostException), try next resolver
 * 3. Continue until one succeeds or all fail
 * 4. If all fail, throw UnknownHostException
 */
class ChainedDnsResolver : Dns {

    var resolvers: List<Dns> = listOf(Dns.SYSTEM)

    override fun lookup(hostname: String): List<InetAddress> {
        // Snapshot once so reassigning resolvers mid-lookup can't alter the chain being walked.
        val resolversSnap = resolvers

        for (resolver in resolversSnap) {
            try {
                return resolver.lookup(hostname).toList()
            } catch (e: UnknownHostException) {
            } catch (e: Exception) {
                // Other failures are printed and skipped, so one faulty resolver doesn't end the
                // chain.
                e.printStackTrace()
            }
        }

        throw UnknownHostException("Unable to resolve host: $hostname")
    }

}
