/*
 * Supplies AppResources from a fixed ActivityModule instance rather than a provider. Each get
 * calls the module's provideResources again, and a null result becomes a NullPointerException
 * carrying the message shown.
 */
package app.wallet.di;

import app.android.AppResources;
import app.di.modules.ActivityModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The Dagger factory of ActivityModule's resources, which both wallet components scope per activity
 * (ActivityModuleFactory / ResourcesModule.provideResources).
 */
public final class ActivityModuleFactory implements Factory<AppResources> {
  /**
   * The module is captured once at create time, so every get uses the same activity's module.
   */
  private final ActivityModule module;

  public ActivityModuleFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public AppResources get() {
    return provideResources(module);
  }

  public static ActivityModuleFactory create(ActivityModule module) {
    return new ActivityModuleFactory(module);
  }

  public static AppResources provideResources(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideResources(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
