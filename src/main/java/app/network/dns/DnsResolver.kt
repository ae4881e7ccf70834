package app.network.dns

import com.google.firebase.crashlytics.FirebaseCrashlytics
import okhttp3.Dns
import org.xbill.DNS.Address
import org.xbill.DNS.ExtendedResolver
import org.xbill.DNS.Lookup
import org.xbill.DNS.SimpleResolver
import java.net.InetAddress
import java.net.UnknownHostException
import app.res.strings.AppConfigs

object DnsResolver : Dns {
    override fun lookup(hostname: String): List<InetAddress> {
        return resolveAddresses(hostname).toList()
    }

    /**
     * Under override, every host resolves to loopback. Otherwise, each call resets dnsjava's
     * process-wide default resolver before the lookup.
     */
    fun resolveAddresses(hostname: String): Array<InetAddress> = if (AppConfigs.isOverride()) arrayOf(InetAddress.getLoopbackAddress()) else try {
        Lookup.setDefaultResolver(
            ExtendedResolver(
                arrayOf(
                    SimpleResolver("8.8.8.8"),
                    SimpleResolver("1.1.1.1"),
                )
            )
        )
        Address.getAllByName(hostname)
    } catch (e: LinkageError) {
        val exception = UnknownHostException("Failed to set default resolver.").initCause(e)
        FirebaseCrashlytics.getInstance().recordException(exception)
        throw exception
    }
}
