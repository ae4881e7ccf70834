/*
 * Supplies a Session built around an AgentProvider. Each get() asks the held provider for the
 * agent provider and passes it to wrapSession(), which constructs a new Session, so this factory
 * caches nothing itself.
 */
package app.shell.platform.impl.analytics.tracking.session;

import app.analytics.provider.AgentProvider;
import app.auth.session.Session;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionFactory implements Factory<Session> {
  public final Provider<AgentProvider> provider;

  public SessionFactory(Provider<AgentProvider> provider) {
    this.provider = provider;
  }

  public static SessionFactory create(Provider<AgentProvider> provider) {
    return new SessionFactory(provider);
  }

  public static Session wrapSession(AgentProvider agentProvider) {
    return new Session(agentProvider);
  }

  @Override
  public Session get() {
    return wrapSession(provider.get());
  }
}
