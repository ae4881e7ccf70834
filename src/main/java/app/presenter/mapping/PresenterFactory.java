package app.presenter.mapping;

import android.content.Context;

import app.bootstrap.ListenerRegistry;
import app.location.LocationSource;
import app.persistence.api.KeyValueStoreFactory;
import app.presenter.gateway.ConsumerGateway;
import app.s3config.S3ConfigProvider;

import l.d.d;

/**
 * Builds a new EuBlockRepository on every get(); it keeps no state beyond its six providers.
 */
public final class PresenterFactory implements d<EuBlockRepository> {
  public final p.a.a<Context> contextProvider;

  public final p.a.a<ConsumerGateway> adapterProvider;

  public final p.a.a<ListenerRegistry> settingsProvider;

  public final p.a.a<KeyValueStoreFactory> scopeProvider;

  public final p.a.a<S3ConfigProvider> parserProvider;

  public final p.a.a<LocationSource> policyProvider;

  public PresenterFactory(p.a.a<Context> contextProvider,
      p.a.a<ConsumerGateway> adapterProvider, p.a.a<ListenerRegistry> settingsProvider,
      p.a.a<KeyValueStoreFactory> scopeProvider, p.a.a<S3ConfigProvider> parserProvider,
      p.a.a<LocationSource> policyProvider) {
    this.contextProvider = contextProvider;
    this.adapterProvider = adapterProvider;
    this.settingsProvider = settingsProvider;
    this.scopeProvider = scopeProvider;
    this.parserProvider = parserProvider;
    this.policyProvider = policyProvider;
  }

  @Override
  public EuBlockRepository get() {
    // Every provider except adapterProvider is resolved here, left to right. The gateway provider
    // itself is handed over, so the repository decides when to obtain a ConsumerGateway.
    return createPresenter(
        contextProvider.get(), adapterProvider, settingsProvider.get(), scopeProvider.get(), parserProvider.get(), policyProvider.get());
  }

  public static PresenterFactory create(p.a.a<Context> contextProvider,
      p.a.a<ConsumerGateway> adapterProvider, p.a.a<ListenerRegistry> settingsProvider,
      p.a.a<KeyValueStoreFactory> scopeProvider, p.a.a<S3ConfigProvider> parserProvider,
      p.a.a<LocationSource> policyProvider) {
    return new PresenterFactory(contextProvider, adapterProvider, settingsProvider, scopeProvider, parserProvider, policyProvider);
  }

  /**
   * Arguments reach the constructor in this same order. Here settingsProvider is an already
   * resolved ListenerRegistry, not a provider.
   */
  public static EuBlockRepository createPresenter(Context context,
      p.a.a<ConsumerGateway> adapterProvider, ListenerRegistry settingsProvider,
      KeyValueStoreFactory scopeProvider, S3ConfigProvider parserProvider, LocationSource policyProvider) {
    return new EuBlockRepository(context, adapterProvider, settingsProvider, scopeProvider, parserProvider, policyProvider);
  }
}
