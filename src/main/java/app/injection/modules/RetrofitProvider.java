/*
 * A Dagger factory that wraps a base DNS resolver with an S3 host resolver, using
 * NetworkConfigProvider.createDnsResolver. It returns the combined resolver after a null check,
 * and its output has the Dns type that OkHttpProvider consumes.
 */
package app.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Dns;

public final class RetrofitProvider implements Factory<Dns> {
    /**
     * Despite its name, this supplies the base DNS resolver that gets wrapped.
     */
    public final Provider<Dns> retrofitBuilder;
    /**
     * Despite its name, this supplies the S3 host resolver that is combined with the base DNS.
     */
    public final Provider<app.config.hosts.S3HostResolver> converterSource;

    public RetrofitProvider(final Provider<Dns> retrofitBuilder, final Provider<app.config.hosts.S3HostResolver> converterSource) {
        this.retrofitBuilder = retrofitBuilder;
        this.converterSource = converterSource;
    }

    public static RetrofitProvider create(final Provider<Dns> retrofitBuilder, final Provider<app.config.hosts.S3HostResolver> converterSource) {
        return new RetrofitProvider(retrofitBuilder, converterSource);
    }

    public static Dns provideRetrofit(Dns retrofitBuilder, app.config.hosts.S3HostResolver converterSource) {
        final Dns proxy = NetworkConfigProvider.INSTANCE.createDnsResolver(retrofitBuilder, converterSource);
        Preconditions.checkNotNull(proxy, "Cannot return null from a non-@Nullable @Provides method");
        return proxy;
    }

    @Override
    public Dns get() {
        // Both providers are resolved on each call, and no resolver is cached here.
        return provideRetrofit(this.retrofitBuilder.get(), this.converterSource.get());
    }
}
