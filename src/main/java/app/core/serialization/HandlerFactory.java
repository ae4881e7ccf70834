package app.core.serialization;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import t.z;
import w.t_2;

public final class HandlerFactory implements Factory<t_2.b> {
  public final Provider<z> sourceProvider;

  public final Provider<k.t.a.t_2> valueProvider;

  public HandlerFactory(Provider<z> sourceProvider,
      Provider<k.t.a.t_2> valueProvider) {
    this.sourceProvider = sourceProvider;
    this.valueProvider = valueProvider;
  }

  @Override
  public t_2.b get() {
    // DoubleCheck.lazy defers resolving z until the Lazy is first read, then reuses that instance.
    // The other value is fetched eagerly.
    return provideHandler(DoubleCheck.lazy(sourceProvider), valueProvider.get());
  }

  public static HandlerFactory create(Provider<z> sourceProvider,
      Provider<k.t.a.t_2> valueProvider) {
    return new HandlerFactory(sourceProvider, valueProvider);
  }

  public static t_2.b provideHandler(Lazy<z> source,
      k.t.a.t_2 value) {
    return Preconditions.checkNotNull(HttpClientFactory.INSTANCE.createRetrofitBuilder(source, value), "Cannot return null from a non-@Nullable @Provides method");
  }
}
