/*
 * Stateless Dagger factory for the network interceptor list from
 * InterceptorDefaults.getNetworkInterceptors. It is shaped like ListFactory but reads the other
 * list, and create() returns one shared instance.
 */
package app.core.serialization;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.Interceptor;

public final class OptionalListFactory implements Factory<List<? extends Interceptor>> {
  @Override
  public List<? extends Interceptor> get() {
    return provideOptionalList();
  }

  public static final class InstanceHolder {
    public static final OptionalListFactory instance = new OptionalListFactory();

    public static OptionalListFactory getInstance() {
      return instance;
    }
  }

  public static OptionalListFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Only null is rejected, with a NullPointerException; an empty list is returned as is.
   */
  public static List<? extends Interceptor> provideOptionalList() {
    return Preconditions.checkNotNull(InterceptorDefaults.INSTANCE.getNetworkInterceptors(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
