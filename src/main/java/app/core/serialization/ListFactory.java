/*
 * Stateless Dagger factory for the base interceptor list read from
 * InterceptorDefaults.getBaseInterceptors; create() hands out one shared factory instance.
 */
package app.core.serialization;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.Interceptor;

public final class ListFactory implements Factory<List<? extends Interceptor>> {
  @Override
  public List<? extends Interceptor> get() {
    return provideList();
  }

  public static final class InstanceHolder {
    public static final ListFactory instance = new ListFactory();

    public static ListFactory getInstance() {
      return instance;
    }
  }

  public static ListFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * A null list from InterceptorDefaults throws a NullPointerException, while an empty list passes
   * the check.
   */
  public static List<? extends Interceptor> provideList() {
    return Preconditions.checkNotNull(InterceptorDefaults.INSTANCE.getBaseInterceptors(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
