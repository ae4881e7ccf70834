/*
 * Construction only stores the five providers and resolves none of them. Values are read from them
 * only inside get(), one per provider per call. Whether repeated get() calls share instances is
 * decided by each provider's scope, not by this class.
 */
package app.auth.token;

import app.auth.IdpSession;
import app.bootstrap.config.ApplicationConfig;
import app.cache.inject.UserManager;
import app.network.api.TokenApi;
import com.calvator.sdk.auth.AuthStateStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The TokenRefreshUseCase binding that app.di.modules.NetworkModule needs (nothing generated one):
 * builds a TokenRefreshUseCaseImpl from one value of each provider per get().
 */
public final class TokenRefreshUseCaseImpl_Factory implements Factory<TokenRefreshUseCase> {
  /**
   * The fields are public and final, so each provider is fixed at construction and can be read
   * from outside the factory.
   */
  public final Provider<TokenApi> refreshApiProvider;

  public final Provider<IdpSession> identityAgentProvider;

  public final Provider<UserManager> userRepositoryProvider;

  public final Provider<ApplicationConfig> applicationConfigProvider;

  public final Provider<AuthStateStorage> authStateStorageProvider;

  public TokenRefreshUseCaseImpl_Factory(Provider<TokenApi> refreshApiProvider,
      Provider<IdpSession> identityAgentProvider, Provider<UserManager> userRepositoryProvider,
      Provider<ApplicationConfig> applicationConfigProvider,
      Provider<AuthStateStorage> authStateStorageProvider) {
    this.refreshApiProvider = refreshApiProvider;
    this.identityAgentProvider = identityAgentProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationConfigProvider = applicationConfigProvider;
    this.authStateStorageProvider = authStateStorageProvider;
  }

  /**
   * Returns the interface type, so the graph sees TokenRefreshUseCase, never the Impl class.
   */
  @Override
  public TokenRefreshUseCase get() {
    return newInstance(refreshApiProvider.get(), identityAgentProvider.get(),
        userRepositoryProvider.get(), applicationConfigProvider.get(), authStateStorageProvider.get());
  }

  /**
   * Builds the factory with the providers exactly as given and adds no caching, so it is
   * equivalent to calling the constructor.
   */
  public static TokenRefreshUseCaseImpl_Factory create(Provider<TokenApi> refreshApiProvider,
      Provider<IdpSession> identityAgentProvider, Provider<UserManager> userRepositoryProvider,
      Provider<ApplicationConfig> applicationConfigProvider,
      Provider<AuthStateStorage> authStateStorageProvider) {
    return new TokenRefreshUseCaseImpl_Factory(refreshApiProvider, identityAgentProvider,
        userRepositoryProvider, applicationConfigProvider, authStateStorageProvider);
  }

  /**
   * Takes values that are already resolved, so it can build the use case without any providers;
   * the arguments go to the TokenRefreshUseCaseImpl constructor in the same order.
   */
  public static TokenRefreshUseCase newInstance(TokenApi refreshApi, IdpSession identityAgent,
      UserManager userRepository, ApplicationConfig applicationConfig,
      AuthStateStorage authStateStorage) {
    return new TokenRefreshUseCaseImpl(refreshApi, identityAgent, userRepository, applicationConfig,
        authStateStorage);
  }
}
