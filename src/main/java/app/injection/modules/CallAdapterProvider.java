package app.injection.modules;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import t.z;

import w.t_2;

/**
 * Produces a t_2.b from a z and an executor-type dependency.
 */
public final class CallAdapterProvider implements Factory<t_2.b> {
    public final Provider<z> client;
    public final Provider<k.t.a.t_2> executor;

    public CallAdapterProvider(final Provider<z> client, final Provider<k.t.a.t_2> executor) {
        this.client = client;
        this.executor = executor;
    }

    public static CallAdapterProvider create(final Provider<z> client, final Provider<k.t.a.t_2> executor) {
        return new CallAdapterProvider(client, executor);
    }

    /**
     * The client comes as a Lazy, so the z is not built unless createRetrofitBuilder reads it.
     */
    public static t_2.b provideAdapter(Lazy<z> client, k.t.a.t_2 executor) {
        final t_2.b adapter = NetworkConfigProvider.INSTANCE.createRetrofitBuilder(client, executor);
        Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
        return (t_2.b)adapter;
    }

    @Override
    public t_2.b get() {
        // A new Lazy wraps the client on each get(), so its cached value is shared only within one
        // call.
        return provideAdapter(DoubleCheck.lazy(this.client), this.executor.get());
    }
}
