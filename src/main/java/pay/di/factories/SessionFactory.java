/*
 * Binds CrashlyticsAgent to PayModule.provideCrashlyticsAgent; get() routes through the static
 * provideSession, which both callers share.
 */
package pay.di.factories;

import app.crashlytics.CrashlyticsAgent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a CrashlyticsAgent from PayModule with no caching. Each get() calls the module again.
 */
public final class SessionFactory implements Factory<CrashlyticsAgent> {
  public final PayModule module;

  public SessionFactory(PayModule module2) {
    module = module2;
  }

  public static SessionFactory create(PayModule module) {
    return new SessionFactory(module);
  }

  public static CrashlyticsAgent provideSession(PayModule module) {
    CrashlyticsAgent session = module.provideCrashlyticsAgent();
    // Throws NullPointerException with this message if the module returns null, so an injected
    // CrashlyticsAgent is never null.
    Preconditions.checkNotNull(session, "Cannot return null from a non-@Nullable @Provides method");
    return session;
  }

  @Override
  public CrashlyticsAgent get() {
    return provideSession(module);
  }
}
