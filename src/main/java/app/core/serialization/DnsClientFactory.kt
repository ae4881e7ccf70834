/*
 * Builds the OkHttp Dns implementations used for host lookup. A small cached bootstrap client
 * carries the DNS-over-HTTPS queries to Google and Cloudflare. createCompositeDns then combines
 * these resolvers with the system resolver and DnsResolver. The bootstrap client must be created
 * first, because every DNS-over-HTTPS factory here takes it.
 */
package app.core.serialization

import android.content.Context
import app.network.dns.DnsResolver
import app.network.dns2.ChainedDnsResolver
import okhttp3.Cache
import okhttp3.Dns
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.dnsoverhttps.DnsOverHttps
import java.io.File
import app.res.strings.AppConfigs

object DnsClientFactory {

    /**
     * DNS-over-HTTPS responses are cached on disk under the app cache directory, capped at 1 MiB
     * (1024 * 1024 bytes).
     */
    fun createBootstrapOkHttpClient(context: Context): OkHttpClient =
        OkHttpClient.Builder()
            .cache(Cache(File(context.cacheDir, "superapp/dns"), 1024 * 1024L))
            .build()

    /**
     * Cloudflare is queried by IP literal, and only IPv4 results are requested.
     */
    fun createCloudflareDns(bootstrapOkHttpClient: OkHttpClient): Dns =
        DnsOverHttps.Builder()
            .client(bootstrapOkHttpClient)
            .url("https://1.1.1.1/dns-query".toHttpUrl())
            .includeIPv6(false)
            .build()


    /**
     * When AppConfigs.isOverride() is true, all three parameters are ignored and only DnsResolver
     * is returned.
     */
    fun createCompositeDns(
        googleGetDns: Dns,
        googlePostDns: Dns,
        cloudflareDns: Dns
    ): Dns = if (AppConfigs.isOverride()) DnsResolver else
        ChainedDnsResolver().apply {
            // Resolvers are listed in this order: system first, DnsResolver next, then Google GET,
            // Cloudflare and Google POST.
            resolvers = (
                listOf(
                    Dns.SYSTEM,
                    DnsResolver,
                    googleGetDns,
                    cloudflareDns,
                    googlePostDns,
                )
            )
        }


    fun createGoogleGetDns(bootstrapOkHttpClient: OkHttpClient): Dns =
        DnsOverHttps.Builder()
            .client(bootstrapOkHttpClient)
            .url("https://dns.google/dns-query".toHttpUrl())
            .build()


    fun createGooglePostDns(bootstrapOkHttpClient: OkHttpClient): Dns =
        DnsOverHttps.Builder()
            .client(bootstrapOkHttpClient)
            .url("https://dns.google/dns-query".toHttpUrl())
            .post(true)
            .build()

}
