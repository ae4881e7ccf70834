package app.shell.platform.network.interceptors;

import app.auth.IdpSession;
import app.network.interceptors.AuthInterceptor2;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The factory of AuthInterceptor2 (bearer token from the IdP session).
 */
public final class SslInterceptorFactory implements Factory<AuthInterceptor2> {
  public final Provider<IdpSession> identityAgentProvider;

  public SslInterceptorFactory(Provider<IdpSession> identityAgentProvider) {
    this.identityAgentProvider = identityAgentProvider;
  }

  @Override
  public AuthInterceptor2 get() {
    return newInstance(identityAgentProvider.get());
  }

  public static SslInterceptorFactory create(Provider<IdpSession> identityAgentProvider) {
    return new SslInterceptorFactory(identityAgentProvider);
  }

  public static AuthInterceptor2 newInstance(IdpSession identityAgent) {
    return new AuthInterceptor2(identityAgent);
  }
}
