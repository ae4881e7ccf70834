/*
 * Binds FirebaseInitializer; the static provideTracker is the single route to
 * PayModule.provideFirebaseInitializer for both get() and direct callers.
 */
package pay.di.factories;

import app.analytics.firebase.FirebaseInitializer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a FirebaseInitializer straight from PayModule. Each get() calls the module again.
 */
public final class TrackerFactory implements Factory<FirebaseInitializer> {
  public final PayModule module;

  public TrackerFactory(PayModule module2) {
    module = module2;
  }

  public static TrackerFactory create(PayModule module) {
    return new TrackerFactory(module);
  }

  public static FirebaseInitializer provideTracker(PayModule module) {
    FirebaseInitializer tracker = module.provideFirebaseInitializer();
    // Rejects a null from the module with NullPointerException and this message, so get() never
    // hands out null.
    Preconditions.checkNotNull(tracker, "Cannot return null from a non-@Nullable @Provides method");
    return tracker;
  }

  @Override
  public FirebaseInitializer get() {
    return provideTracker(module);
  }
}
