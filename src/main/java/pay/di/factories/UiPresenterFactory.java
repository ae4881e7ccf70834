/*
 * Binds FirebaseAnalyticsAgent: get() reads Context, IdpSession and BuildInfo and passes them, in
 * that order, to PayModule.provideFirebaseAgent through the static providePresenter.
 */
package pay.di.factories;

import android.content.Context;
import app.analytics.firebase.FirebaseAnalyticsAgent;
import app.auth.IdpSession;
import app.bootstrap.config.BuildInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a FirebaseAnalyticsAgent from the Android Context, IdpSession and BuildInfo. All three are resolved
 * eagerly in get().
 */
public final class UiPresenterFactory implements Factory<FirebaseAnalyticsAgent> {
  public final PayModule module;
  public final Provider<Context> contextProvider;
  public final Provider<IdpSession> prefsProvider;
  /**
   * Holds the BuildInfo provider, while prefsProvider holds the IdpSession provider.
   */
  public final Provider<BuildInfo> trackerProvider;

  public UiPresenterFactory(PayModule module, Provider<Context> contextProvider, Provider<IdpSession> prefsProvider, Provider<BuildInfo> trackerProvider) {
    this.module = module;
    this.contextProvider =contextProvider;
    this.prefsProvider = prefsProvider;
    this.trackerProvider = trackerProvider;
  }

  public static UiPresenterFactory create(PayModule module, Provider<Context> contextProvider, Provider<IdpSession> prefsProvider, Provider<BuildInfo> trackerProvider) {
    return new UiPresenterFactory(module, contextProvider, prefsProvider, trackerProvider);
  }

  /**
   * Static route shared with get(); arguments reach the module unchanged and in the same order.
   */
  public static FirebaseAnalyticsAgent providePresenter(PayModule module, Context context, IdpSession session, BuildInfo info) {
    FirebaseAnalyticsAgent presenter = module.provideFirebaseAgent(context, session, info);
    // Only a null agent is rejected, with NullPointerException carrying this message.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  @Override
  public FirebaseAnalyticsAgent get() {
        // The three providers are read left to right; a throw from any of them stops the call
        // before the module is reached.
        return providePresenter(module, contextProvider.get(), prefsProvider.get(), trackerProvider.get());
  }
}
