/*
 * Binds Set<CrashReporter>: get() obtains a CrashlyticsAgent from sessionProvider and lets
 * PayModule.provideAgentSet build the set through the static provideListeners.
 */
package pay.di.factories;

import app.crashlytics.CrashlyticsAgent;
import k.h.p.c.analytics.CrashReporter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Set;
import javax.inject.Provider;

/**
 * Produces the CrashReporter set for a CrashlyticsAgent. The session is looked up afresh on every get().
 */
public final class ListenersSetFactory implements Factory<Set<CrashReporter>> {
  public final PayModule module;
  public final Provider<CrashlyticsAgent> sessionProvider;

  public ListenersSetFactory(PayModule module2, Provider<CrashlyticsAgent> sessionProvider2) {
    module = module2;
    sessionProvider = sessionProvider2;
  }

  public static ListenersSetFactory create(PayModule module, Provider<CrashlyticsAgent> sessionProvider) {
    return new ListenersSetFactory(module, sessionProvider);
  }

  /**
   * Returns the module's set itself; an empty set passes the check and only a null return throws
   * NullPointerException.
   */
  public static Set<CrashReporter> provideListeners(PayModule module, CrashlyticsAgent session) {
    Set<CrashReporter> listeners = module.provideAgentSet(session);
    Preconditions.checkNotNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
    return listeners;
  }

  @Override
  public Set<CrashReporter> get() {
    // Nothing is cached, so two get() calls mean two module calls, each with whatever
    // CrashlyticsAgent the provider yields at that moment.
    return provideListeners(module, sessionProvider.get());
  }
}
