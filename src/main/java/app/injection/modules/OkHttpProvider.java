/*
 * A Dagger factory that builds the app's OkHttpClient. It passes a base client, an app-headers
 * interceptor, an auth interceptor, a token-refresh interceptor, a certificate pinner and a DNS
 * resolver to NetworkConfigProvider.createHttpClient. Several field names do not match the types
 * they supply, so the types below are the reliable guide. get resolves all six providers on every
 * call and returns a null-checked client.
 */
package app.injection.modules;

import com.calvator.auth.core.idp.tokenRefresh.TokenRefreshInterceptor;
import app.network.interceptors.AppHeadersInterceptor;
import app.network.interceptors.AuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Dns;
import okhttp3.OkHttpClient;

public final class OkHttpProvider implements Factory<OkHttpClient> {
    /**
     * Supplies an already built OkHttpClient, not a builder, which createHttpClient takes as its
     * base.
     */
    public final Provider<OkHttpClient> okHttpBuilder;
    /**
     * Supplies the app-headers interceptor, whatever the field name suggests.
     */
    public final Provider<AppHeadersInterceptor> loggingInterceptor;
    /**
     * Supplies the certificate pinner, the same type that CacheFactory produces.
     */
    public final Provider<okhttp3.CertificatePinner> cache;
    /**
     * Supplies the auth interceptor.
     */
    public final Provider<AuthInterceptor> headers;
    public final Provider<TokenRefreshInterceptor> tokenRefreshInterceptor;
    /**
     * Supplies the DNS resolver, the same type that RetrofitProvider produces.
     */
    public final Provider<Dns> retrofit;

    public OkHttpProvider(final Provider<OkHttpClient> okHttpBuilder,
                          final Provider<AppHeadersInterceptor> loggingInterceptor,
                          final Provider<okhttp3.CertificatePinner> cache,
                          final Provider<AuthInterceptor> headers,
                          final Provider<TokenRefreshInterceptor> tokenRefreshInterceptor,
                          final Provider<Dns> retrofit) {
        this.okHttpBuilder = okHttpBuilder;
        this.loggingInterceptor = loggingInterceptor;
        this.cache = cache;
        this.headers = headers;
        this.tokenRefreshInterceptor = tokenRefreshInterceptor;
        this.retrofit = retrofit;
    }

    public static OkHttpProvider create(final Provider<OkHttpClient> okHttpBuilder,
                                        final Provider<AppHeadersInterceptor> loggingInterceptor,
                                        final Provider<okhttp3.CertificatePinner> cache,
                                        final Provider<AuthInterceptor> headers,
                                        final Provider<TokenRefreshInterceptor> tokenRefreshInterceptor,
                                        final Provider<Dns> retrofit) {
        return new OkHttpProvider(okHttpBuilder, loggingInterceptor, cache, headers, tokenRefreshInterceptor, retrofit);
    }

    public static OkHttpClient provideOkHttp(OkHttpClient okHttpBuilder, AppHeadersInterceptor loggingInterceptor, okhttp3.CertificatePinner cache, AuthInterceptor headers, TokenRefreshInterceptor tokenRefreshInterceptor, Dns retrofit) {
        // Arguments are passed positionally, so their order must match createHttpClient's
        // parameters. The two interceptor types differ, so the compiler catches a swap between
        // them, but not every possible misordering.
        final OkHttpClient client = NetworkConfigProvider.INSTANCE.createHttpClient(okHttpBuilder, loggingInterceptor, cache, headers, tokenRefreshInterceptor, retrofit);
        Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }

    @Override
    public OkHttpClient get() {
        // All six providers are resolved on every call, so each get builds a new client from
        // whatever the providers return.
        return provideOkHttp(this.okHttpBuilder.get(), loggingInterceptor.get(), this.cache.get(), this.headers.get(), tokenRefreshInterceptor.get(), this.retrofit.get());
    }
}
