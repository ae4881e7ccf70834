/*
 * Builds RemoteConfigExperimentProvider instances for the Dagger graph from five providers held as
 * fields. The field names do not match what the fields supply: snapshotProvider yields the remote
 * config helper, sourceProvider the BuildInfo, settingsProvider the MoshiJsonParser and
 * clientProvider the KeyValueStoreFactory. On each get(), four of them are resolved at once and
 * the JSON parser is handed over deferred.
 */
package app.experiment.factory;

import android.content.Context;

import app.core.json.MoshiJsonParser;
import app.persistence.api.KeyValueStoreFactory;
import app.bootstrap.config.BuildInfo;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteConfigStoreFactory implements Factory<RemoteConfigExperimentProvider> {
  public final Provider<Context> contextProvider;
  public final Provider<RefreshFirebaseRemoteConfigHelper> snapshotProvider;
  public final Provider<BuildInfo> sourceProvider;
  public final Provider<MoshiJsonParser> settingsProvider;
  public final Provider<KeyValueStoreFactory> clientProvider;

  public RemoteConfigStoreFactory(Provider<Context> contextProvider,
      Provider<RefreshFirebaseRemoteConfigHelper> snapshotProvider,
      Provider<BuildInfo> sourceProvider, Provider<MoshiJsonParser> settingsProvider,
      Provider<KeyValueStoreFactory> clientProvider) {
    this.contextProvider = contextProvider;
    this.snapshotProvider = snapshotProvider;
    this.sourceProvider = sourceProvider;
    this.settingsProvider = settingsProvider;
    this.clientProvider = clientProvider;
  }

  public static RemoteConfigStoreFactory create(Provider<Context> contextProvider,
      Provider<RefreshFirebaseRemoteConfigHelper> snapshotProvider,
      Provider<BuildInfo> sourceProvider, Provider<MoshiJsonParser> settingsProvider,
      Provider<KeyValueStoreFactory> clientProvider) {
    return new RemoteConfigStoreFactory(contextProvider, snapshotProvider, sourceProvider,
        settingsProvider, clientProvider);
  }

  /**
   * The argument order must match the RemoteConfigExperimentProvider constructor. The parser
   * arrives as a Lazy, so it is only built if the provider asks for it.
   */
  public static RemoteConfigExperimentProvider newInstance(Context context,
      RefreshFirebaseRemoteConfigHelper firebaseRemoteConfigHelper, BuildInfo buildInfo,
      Lazy<MoshiJsonParser> moshiJsonParser, KeyValueStoreFactory keyValueStoreFactory) {
    return new RemoteConfigExperimentProvider(context, firebaseRemoteConfigHelper, buildInfo, moshiJsonParser, keyValueStoreFactory);
  }

  @Override
  public RemoteConfigExperimentProvider get() {
    // Arguments are evaluated left to right, so the context, helper and build info are resolved
    // before the KeyValueStoreFactory. DoubleCheck.lazy caches the parser from its first get() for
    // this one instance only, and each later call to this method creates a new Lazy.
    return newInstance(contextProvider.get(), snapshotProvider.get(), sourceProvider.get(),
        DoubleCheck.lazy(settingsProvider), clientProvider.get());
  }
}
