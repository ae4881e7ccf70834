/*
 * Builds the AuthDependencies from AgentFactory.createIdentityAgent, passing the IdpSession and
 * the UserSessionBroadcaster resolved from their providers. get resolves both on every call and
 * delegates to the static provideIdentityAgent, which makes the call and the null check. Code that
 * already holds the two values can call that static method directly, without a factory instance.
 */
package app.shell.platform.impl.auth.graph.module;

import app.auth.IdpSession;
import app.auth.deps.AuthDependencies;
import app.identity.UserSessionBroadcaster;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import k.h.p.a.d.b.factory.AgentFactory;

/**
 * The factory of AgentFactory.createIdentityAgent.
 */
public final class SessionModule implements Factory<AuthDependencies> {
  public final AgentFactory module;
  /**
   * The field name says identity agent, but its type is IdpSession; it fills the first argument of
   * createIdentityAgent.
   */
  public final Provider<IdpSession> identityAgentProvider;
  public final Provider<UserSessionBroadcaster> userSessionBroadcasterProvider;

  public SessionModule(AgentFactory module, Provider<IdpSession> identityAgentProvider, Provider<UserSessionBroadcaster> userSessionBroadcasterProvider) {
    this.module = module;
    this.identityAgentProvider = identityAgentProvider;
    this.userSessionBroadcasterProvider = userSessionBroadcasterProvider;
  }

  @Override
  public AuthDependencies get() {
    return provideIdentityAgent(module, identityAgentProvider.get(), userSessionBroadcasterProvider.get());
  }

  public static SessionModule create(AgentFactory module, Provider<IdpSession> identityAgentProvider, Provider<UserSessionBroadcaster> userSessionBroadcasterProvider) {
    return new SessionModule(module, identityAgentProvider, userSessionBroadcasterProvider);
  }

  public static AuthDependencies provideIdentityAgent(AgentFactory module, IdpSession identityAgent, UserSessionBroadcaster userSessionBroadcaster) {
    // A null result throws NullPointerException here.
    return Preconditions.checkNotNull(module.createIdentityAgent(identityAgent, userSessionBroadcaster), "Cannot return null from a non-@Nullable @Provides method");
  }
}
