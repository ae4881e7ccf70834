package app.core.serialization;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import t.w_2;

public final class OptionalListFactory implements Factory<List<? extends w_2>> {
  @Override
  public List<? extends w_2> get() {
    return provideOptionalList();
  }

  /**
   * The factory holds no state, so one lazily created holder instance is shared by all callers.
   */
  public static final class InstanceHolder {
    public static final OptionalListFactory instance = new OptionalListFactory();

    public static OptionalListFactory getInstance() {
      return instance;
    }
  }

  public static OptionalListFactory create() {
    return InstanceHolder.getInstance();
  }

  public static List<? extends w_2> provideOptionalList() {
    // Returns InterceptorDefaults' network interceptors. A null list throws NullPointerException;
    // an empty list passes.
    return Preconditions.checkNotNull(InterceptorDefaults.INSTANCE.getNetworkInterceptors(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
