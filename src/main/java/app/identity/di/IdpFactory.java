/*
 * Provides the Idp by resolving four dependencies and passing them to
 * IdpModule.INSTANCE.provideIdp, whose result must not be null. Each get() pulls every dependency
 * from its provider again, so whether the Idp, storage or client config are shared depends on how
 * those providers are bound.
 */
package app.identity.di;

import android.content.Context;

import com.calvator.auth.core.idp.Idp;
import com.calvator.auth.core.idp.network.ClientConfig;
import com.calvator.auth.core.idp.storage.AndroidIdpStorage;
import app.bootstrap.config.ApplicationConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IdpFactory implements Factory<Idp> {
  public final Provider<Context> contextProvider;
  public final Provider<ApplicationConfig> configProvider;
  public final Provider<AndroidIdpStorage> storageProvider;
  public final Provider<ClientConfig> clientConfigProvider;

  public IdpFactory(Provider<Context> contextProvider, Provider<ApplicationConfig> configProvider,
      Provider<AndroidIdpStorage> storageProvider, Provider<ClientConfig> clientConfigProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.storageProvider = storageProvider;
    this.clientConfigProvider = clientConfigProvider;
  }

  public static IdpFactory create(Provider<Context> contextProvider,
      Provider<ApplicationConfig> configProvider, Provider<AndroidIdpStorage> storageProvider,
      Provider<ClientConfig> clientConfigProvider) {
    return new IdpFactory(contextProvider, configProvider, storageProvider, clientConfigProvider);
  }

  public static Idp provideIdp(Context context, ApplicationConfig config, AndroidIdpStorage storage,
      ClientConfig clientConfig) {
    // The parameter order matches IdpModule.provideIdp. ApplicationConfig and ClientConfig are
    // distinct types, so the two config arguments cannot be swapped by mistake.
    Idp idp = IdpModule.INSTANCE.provideIdp(context, config, storage, clientConfig);
    return Preconditions.checkNotNull(idp, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Idp get() {
    // Dependencies resolve left to right: context, config, storage, then client config. An
    // exception in any of them stops the chain before IdpModule is called.
    return provideIdp(contextProvider.get(), configProvider.get(), storageProvider.get(),
        clientConfigProvider.get());
  }
}
