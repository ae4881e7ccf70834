/*
 * Assembles an EuBlockRepository from a Context, a ConsumerGateway provider, a ListenerRegistry, a
 * KeyValueStoreFactory, an S3ConfigProvider and a LocationSource. get resolves five of these and
 * forwards them, together with the unresolved gateway provider, to createPresenter, which calls
 * the repository constructor. Each get therefore builds a new repository, and create builds a new
 * factory around the six providers.
 */
package app.presenter.mapping;

import android.content.Context;

import app.bootstrap.ListenerRegistry;
import app.location.LocationSource;
import app.persistence.api.KeyValueStoreFactory;
import superapp.core.eublock.api.ConsumerGateway;
import app.s3config.S3ConfigProvider;

import dagger.internal.Factory;

public final class PresenterFactory implements Factory<EuBlockRepository> {
  public final javax.inject.Provider<Context> contextProvider;

  public final javax.inject.Provider<ConsumerGateway> adapterProvider;

  public final javax.inject.Provider<ListenerRegistry> settingsProvider;

  public final javax.inject.Provider<KeyValueStoreFactory> scopeProvider;

  public final javax.inject.Provider<S3ConfigProvider> parserProvider;

  public final javax.inject.Provider<LocationSource> policyProvider;

  public PresenterFactory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ConsumerGateway> adapterProvider, javax.inject.Provider<ListenerRegistry> settingsProvider,
      javax.inject.Provider<KeyValueStoreFactory> scopeProvider, javax.inject.Provider<S3ConfigProvider> parserProvider,
      javax.inject.Provider<LocationSource> policyProvider) {
    this.contextProvider = contextProvider;
    this.adapterProvider = adapterProvider;
    this.settingsProvider = settingsProvider;
    this.scopeProvider = scopeProvider;
    this.parserProvider = parserProvider;
    this.policyProvider = policyProvider;
  }

  @Override
  public EuBlockRepository get() {
    // The gateway provider is passed as is, so no ConsumerGateway is resolved here; one is built
    // only when the repository itself calls get. The other five providers are resolved left to
    // right before construction.
    return createPresenter(
        contextProvider.get(), adapterProvider, settingsProvider.get(), scopeProvider.get(), parserProvider.get(), policyProvider.get());
  }

  public static PresenterFactory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ConsumerGateway> adapterProvider, javax.inject.Provider<ListenerRegistry> settingsProvider,
      javax.inject.Provider<KeyValueStoreFactory> scopeProvider, javax.inject.Provider<S3ConfigProvider> parserProvider,
      javax.inject.Provider<LocationSource> policyProvider) {
    return new PresenterFactory(contextProvider, adapterProvider, settingsProvider, scopeProvider, parserProvider, policyProvider);
  }

  /**
   * Apart from adapterProvider, the parameters named with a Provider suffix carry already resolved
   * objects rather than providers.
   */
  public static EuBlockRepository createPresenter(Context context,
      javax.inject.Provider<ConsumerGateway> adapterProvider, ListenerRegistry settingsProvider,
      KeyValueStoreFactory scopeProvider, S3ConfigProvider parserProvider, LocationSource policyProvider) {
    return new EuBlockRepository(context, adapterProvider, settingsProvider, scopeProvider, parserProvider, policyProvider);
  }
}
