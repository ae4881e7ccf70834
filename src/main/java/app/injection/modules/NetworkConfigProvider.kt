/*
 * Builds the networking pieces for injection: a DNS resolver with fallback hosts, an OkHttpClient
 * derived from a base client, and a Retrofit builder using Moshi. The DNS resolver is meant as the
 * Dns passed to createHttpClient, and that client is meant as the provider given to
 * createRetrofitBuilder. Because the Retrofit builder takes a Provider, the client is resolved
 * only when a request is created, not when Retrofit is built.
 */
package app.injection.modules

import app.config.hosts.S3HostResolver
import app.network.dns2.FallbackDnsResolver
import app.network.interceptors.AppHeadersInterceptor
import app.network.interceptors.AuthInterceptor
import com.calvator.auth.core.idp.tokenRefresh.TokenRefreshInterceptor
import com.squareup.moshi.Moshi
import javax.inject.Provider
import okhttp3.Call
import okhttp3.CertificatePinner
import okhttp3.Dns
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

internal object NetworkConfigProvider {

    fun createDnsResolver(dnsBase: Dns, dnsFallbackDomains: S3HostResolver): Dns {
        // The method reference passes the lookup itself, so the fallback hosts are fetched
        // whenever the resolver asks for them, not once here.
        return FallbackDnsResolver(dns = dnsBase, getFallbacks = dnsFallbackDomains::resolveHosts)
    }

    fun createHttpClient(
        okHttpBaseClient: OkHttpClient,
        calvatorHeadersInterceptor: AppHeadersInterceptor,
        certificatePinner: CertificatePinner,
        authenticationInterceptor: AuthInterceptor,
        tokenRefreshInterceptor: TokenRefreshInterceptor,
        calvatorDns: Dns,
    ): OkHttpClient {
        // newBuilder keeps the base client's settings and adds to them. Application interceptors
        // run in the order added, so on an outgoing request the headers go first, then auth, then
        // token refresh.
        return okHttpBaseClient.newBuilder()
            .certificatePinner(certificatePinner)
            .dns(calvatorDns)
            .addInterceptor(calvatorHeadersInterceptor)
            .addInterceptor(authenticationInterceptor)
            .addInterceptor(tokenRefreshInterceptor)
            .build()
    }

    fun createRetrofitBuilder(okHttpClient: Provider<OkHttpClient>, moshi: Moshi): Retrofit.Builder {
        return Retrofit.Builder()
            .callFactory(LazyCallFactory(okHttpClient))
            .addConverterFactory(MoshiConverterFactory.create(moshi))
    }

    /**
     * Adding several pins for one pattern lets a host pass if any certificate in its chain matches
     * any pin. In OkHttp, the leading wildcard matches exactly one label below the domain.
     */
    fun createCertificatePinner(): CertificatePinner {
        return CertificatePinner.Builder()
            .add("*.service.example", "sha256/7NNHv+LlDKIGqfLylqJmcAx2razAHBquqLLPn6o2m80=")
            .add("*.service.example", "sha256/PoYBHV7+ZIOauZVG5LA49xdkuC/7KsUd7NzZmM2jYt8=")
            .add("*.service.example", "sha256/YQ8JSQcVWsbk+INvojWqNdctbBxmKgDBRNu7RTVZfVs=")
            .add("*.service.example", "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=")
            .add("*.service.example", "sha256/f0KW/FtqTjs108NpYj42SrGvOB2PpxIVM8nWxjPqJGE=")
            .add("*.service.example", "sha256/NqvDJlas/GRcYbcWE8S/IceH9cq77kg0jVhZeAPXq8k=")
            .add("*.service.example", "sha256/9+ze1cZgR9KO1kZrVDxA4HQ6voHRCSVNz4RdTCx4U8U=")
            .add("*.service.example", "sha256/KwccWaCgrnaw6tsrrSO61FgLacNgG2MMLq8GE6+oP5I=")
            .build()
    }

    // Resolves the client only when a call is actually made
    private class LazyCallFactory(private val client: Provider<OkHttpClient>) : Call.Factory {

        /**
         * get is called for every request. Whether it returns the same client each time depends on
         * how the Provider is bound.
         */
        override fun newCall(request: Request): Call {
            return client.get().newCall(request)
        }
    }
}
