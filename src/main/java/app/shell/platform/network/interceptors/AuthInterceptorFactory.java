/*
 * Builds AuthInterceptor around an IdpSession. Each get asks identityAgentProvider for the session
 * and constructs a new interceptor through newInstance; there is no caching and no null check
 * here.
 */
package app.shell.platform.network.interceptors;

import app.auth.IdpSession;
import app.network.interceptors.AuthInterceptor;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The factory of AuthInterceptor (bearer token from the IdP session).
 */
public final class AuthInterceptorFactory implements Factory<AuthInterceptor> {
  public final Provider<IdpSession> identityAgentProvider;

  public AuthInterceptorFactory(Provider<IdpSession> identityAgentProvider) {
    this.identityAgentProvider = identityAgentProvider;
  }

  @Override
  public AuthInterceptor get() {
    return newInstance(identityAgentProvider.get());
  }

  public static AuthInterceptorFactory create(Provider<IdpSession> identityAgentProvider) {
    return new AuthInterceptorFactory(identityAgentProvider);
  }

  /**
   * Static, so a component can build the interceptor directly from a session it already holds,
   * without going through the factory object.
   */
  public static AuthInterceptor newInstance(IdpSession identityAgent) {
    return new AuthInterceptor(identityAgent);
  }
}
