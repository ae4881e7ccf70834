package pay.di.factories;

import app.core.pay.analytics.integrations.providers.wrapper.Tracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a Tracker straight from PayModule. Each get() calls the module again.
 */
public final class TrackerFactory implements Factory<Tracker> {
  public final PayModule module;

  public TrackerFactory(PayModule module2) {
    module = module2;
  }

  public static TrackerFactory create(PayModule module) {
    return new TrackerFactory(module);
  }

  public static Tracker provideTracker(PayModule module) {
    Tracker tracker = module.provideTracker();
    // A null tracker throws NullPointerException.
    Preconditions.checkNotNull(tracker, "Cannot return null from a non-@Nullable @Provides method");
    return tracker;
  }

  @Override
  public Tracker get() {
    return provideTracker(module);
  }
}
