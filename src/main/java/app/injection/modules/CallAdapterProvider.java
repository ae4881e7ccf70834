/*
 * A Dagger factory that builds a Retrofit builder from the HTTP client and a Moshi instance. The
 * client is resolved lazily, so NetworkConfigProvider.createRetrofitBuilder receives a callback
 * rather than an instance.
 */
package app.injection.modules;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CallAdapterProvider implements Factory<Retrofit.Builder> {
    public final Provider<OkHttpClient> client;
    /**
     * Despite its name, this supplies the Moshi instance, which get resolves at once.
     */
    public final Provider<com.squareup.moshi.Moshi> executor;

    public CallAdapterProvider(final Provider<OkHttpClient> client, final Provider<com.squareup.moshi.Moshi> executor) {
        this.client = client;
        this.executor = executor;
    }

    public static CallAdapterProvider create(final Provider<OkHttpClient> client, final Provider<com.squareup.moshi.Moshi> executor) {
        return new CallAdapterProvider(client, executor);
    }

    public static Retrofit.Builder provideAdapter(Lazy<OkHttpClient> client, com.squareup.moshi.Moshi executor) {
        // client::get defers building the HTTP client until createRetrofitBuilder invokes the
        // callback, and the Lazy caches it after that first invocation.
        final Retrofit.Builder adapter = NetworkConfigProvider.INSTANCE.createRetrofitBuilder(client::get, executor);
        Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
        return adapter;
    }

    @Override
    public Retrofit.Builder get() {
        // A new Lazy is made per call, so each builder resolves its own client at most once.
        return provideAdapter(DoubleCheck.lazy(this.client), this.executor.get());
    }
}
