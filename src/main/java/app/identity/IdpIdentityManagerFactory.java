/*
 * Builds IdpIdentityManager instances from a Context, an Idp and a source of
 * TokenRefreshInterceptor. The Context and Idp are resolved when get() runs, but the interceptor
 * is handed over as its provider, so the manager decides if and when the interceptor is created.
 */
package app.identity;

import android.content.Context;

import com.calvator.auth.core.idp.Idp;
import com.calvator.auth.core.idp.tokenRefresh.TokenRefreshInterceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdpIdentityManagerFactory implements Factory<IdpIdentityManager> {
  public final Provider<Context> contextProvider;
  public final Provider<Idp> idpProvider;
  public final Provider<TokenRefreshInterceptor> interceptorProvider;

  public IdpIdentityManagerFactory(Provider<Context> contextProvider,
      Provider<Idp> idpProvider,
      Provider<TokenRefreshInterceptor> interceptorProvider) {
    this.contextProvider = contextProvider;
    this.idpProvider = idpProvider;
    this.interceptorProvider = interceptorProvider;
  }

  public static IdpIdentityManagerFactory create(Provider<Context> contextProvider,
      Provider<Idp> idpProvider,
      Provider<TokenRefreshInterceptor> interceptorProvider) {
    return new IdpIdentityManagerFactory(contextProvider, idpProvider, interceptorProvider);
  }

  /**
   * Takes the interceptor as a Provider rather than as a value, which leaves resolving it to
   * IdpIdentityManager.
   */
  public static IdpIdentityManager newInstance(Context context,
      Idp idp,
      Provider<TokenRefreshInterceptor> interceptorProvider) {
    return new IdpIdentityManager(context, idp, interceptorProvider);
  }

  @Override
  public IdpIdentityManager get() {
    // interceptorProvider is passed through without calling get(), so building the manager never
    // triggers construction of the interceptor.
    return newInstance(contextProvider.get(),
        idpProvider.get(),
        interceptorProvider);
  }
}
