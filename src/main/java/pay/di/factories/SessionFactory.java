package pay.di.factories;

import app.core.pay.analytics.integrations.providers.session.Session;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a Session from PayModule with no caching. Each get() calls the module again.
 */
public final class SessionFactory implements Factory<Session> {
  public final PayModule module;

  public SessionFactory(PayModule module2) {
    module = module2;
  }

  public static SessionFactory create(PayModule module) {
    return new SessionFactory(module);
  }

  public static Session provideSession(PayModule module) {
    Session session = module.provideSession();
    // A null session throws NullPointerException.
    Preconditions.checkNotNull(session, "Cannot return null from a non-@Nullable @Provides method");
    return session;
  }

  @Override
  public Session get() {
    return provideSession(module);
  }
}
