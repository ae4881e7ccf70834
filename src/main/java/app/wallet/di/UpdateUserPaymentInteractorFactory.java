/*
 * Produces an UpdateUserPaymentInteractor from an ApiService, a UserManager and a
 * LastUsedCardRepository. get() resolves the three Providers in that order. The static proxy
 * passes them to CardVerificationModuleKt.provideUpdateUserPaymentInteractor and fails with
 * NullPointerException on a null result. The interactor is the type VerifyCardUseCaseFactory takes
 * in, and LastUsedCardUseCaseFactory also uses the repository type.
 */
package app.wallet.di;

import app.cache.inject.UserManager;
import app.network.api.ApiService;
import app.payment.adyen.UpdateUserPaymentInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import k.h.d.t.repository.LastUsedCardRepository;

public final class UpdateUserPaymentInteractorFactory implements Factory<UpdateUserPaymentInteractor> {
  /**
   * settingsProvider supplies the ApiService and clientProvider supplies the UserManager; the
   * names do not reflect the types.
   */
  public final Provider<ApiService> settingsProvider;

  public final Provider<UserManager> clientProvider;

  public final Provider<LastUsedCardRepository> storeProvider;

  public UpdateUserPaymentInteractorFactory(Provider<ApiService> settingsProvider,
      Provider<UserManager> clientProvider, Provider<LastUsedCardRepository> storeProvider) {
    this.settingsProvider = settingsProvider;
    this.clientProvider = clientProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public UpdateUserPaymentInteractor get() {
    return proxyProvideUpdateUserPaymentInteractor(settingsProvider.get(),
            clientProvider.get(), storeProvider.get());
  }

  public static UpdateUserPaymentInteractorFactory create(
          Provider<ApiService> settingsProvider,
          Provider<UserManager> clientProvider,
          Provider<LastUsedCardRepository> storeProvider) {
    return new UpdateUserPaymentInteractorFactory(settingsProvider, clientProvider, storeProvider);
  }

  public static UpdateUserPaymentInteractor proxyProvideUpdateUserPaymentInteractor(
      ApiService settings, UserManager client,
      LastUsedCardRepository store) {
    // The parameters settings, client and store are the ApiService, UserManager and
    // LastUsedCardRepository, in the order the module function takes them. The null check also
    // applies when the proxy is called directly.
    return Preconditions.checkNotNull(CardVerificationModuleKt.provideUpdateUserPaymentInteractor(
            settings, client, store),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
