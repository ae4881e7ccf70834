package pay.di.factories;

import app.core.pay.analytics.integrations.providers.session.Session;
import k.h.p.c.analytics.CrashReporter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Set;
import javax.inject.Provider;

/**
 * Produces the CrashReporter set for a Session. The session is looked up afresh on every get().
 */
public final class ListenersSetFactory implements Factory<Set<CrashReporter>> {
  public final PayModule module;
  public final Provider<Session> sessionProvider;

  public ListenersSetFactory(PayModule module2, Provider<Session> sessionProvider2) {
    module = module2;
    sessionProvider = sessionProvider2;
  }

  public static ListenersSetFactory create(PayModule module, Provider<Session> sessionProvider) {
    return new ListenersSetFactory(module, sessionProvider);
  }

  public static Set<CrashReporter> provideListeners(PayModule module, Session session) {
    Set<CrashReporter> listeners = module.provideCrashReporters(session);
    // An empty set is valid. Only null fails, with NullPointerException.
    Preconditions.checkNotNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
    return listeners;
  }

  @Override
  public Set<CrashReporter> get() {
    return provideListeners(module, sessionProvider.get());
  }
}
