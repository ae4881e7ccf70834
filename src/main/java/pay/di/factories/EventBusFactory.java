/*
 * Binds JvInitializer by calling PayModule.provideJvAdjust on each get(); no instance is kept
 * between calls.
 */
package pay.di.factories;

import app.analytics.adjust2.JvInitializer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventBusFactory implements Factory<JvInitializer> {
  public final PayModule module;

  public EventBusFactory(PayModule module2) {
    module = module2;
  }

  public static EventBusFactory create(PayModule module) {
    return new EventBusFactory(module);
  }

  public static JvInitializer provideEventBus(PayModule module) {
    JvInitializer eventBus = module.provideJvAdjust();
    // Throws NullPointerException if the module returns null, so callers of get() always receive a
    // non-null JvInitializer.
    Preconditions.checkNotNull(eventBus, "Cannot return null from a non-@Nullable @Provides method");
    return eventBus;
  }

  @Override
  public JvInitializer get() {
    return provideEventBus(module);
  }
}
