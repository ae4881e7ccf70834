/*
 * Provides the TokenRefreshInterceptor by passing a resolved Idp and SignoutUserListener to
 * IdpModule.INSTANCE.provideTokenRefreshInterceptor. Unlike IdpIdentityManagerFactory, which
 * receives the interceptor only as a provider, this factory resolves both of its inputs at once on
 * every get().
 */
package app.identity.di;

import com.calvator.auth.core.idp.Idp;
import com.calvator.auth.core.idp.tokenRefresh.TokenRefreshInterceptor;
import app.core.session.SignoutUserListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokenRefreshInterceptorFactory implements Factory<TokenRefreshInterceptor> {
  public final Provider<Idp> idpProvider;

  /**
   * Supplies the SignoutUserListener that is handed to the interceptor alongside the Idp.
   */
  public final Provider<SignoutUserListener> actionProvider;

  public TokenRefreshInterceptorFactory(Provider<Idp> idpProvider,
      Provider<SignoutUserListener> actionProvider) {
    this.idpProvider = idpProvider;
    this.actionProvider = actionProvider;
  }

  public static TokenRefreshInterceptorFactory create(Provider<Idp> idpProvider,
      Provider<SignoutUserListener> actionProvider) {
    return new TokenRefreshInterceptorFactory(idpProvider, actionProvider);
  }

  public static TokenRefreshInterceptor provideInterceptor(Idp idp, SignoutUserListener action) {
    TokenRefreshInterceptor tokenRefreshInterceptor = IdpModule.INSTANCE.provideTokenRefreshInterceptor(idp, action);
    return Preconditions.checkNotNull(tokenRefreshInterceptor, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TokenRefreshInterceptor get() {
    // The Idp is resolved before the listener, and a null result from the module becomes a
    // NullPointerException in provideInterceptor.
    return provideInterceptor(idpProvider.get(), actionProvider.get());
  }
}
