/*
 * Supplies RefreshRemoteConfigWorker.Factory objects that carry the remote config helper,
 * resolving the helper from the held provider on each get().
 */
package app.experiment.factory;

import com.calvator.superapp.core.experiment.providers.firebase.RefreshRemoteConfigWorker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteConfigWorkerFactory implements Factory<RefreshRemoteConfigWorker.Factory> {
  public final Provider<RefreshFirebaseRemoteConfigHelper> snapshotProvider;

  public RemoteConfigWorkerFactory(Provider<RefreshFirebaseRemoteConfigHelper> snapshotProvider) {
    this.snapshotProvider = snapshotProvider;
  }

  public static RemoteConfigWorkerFactory create(
      Provider<RefreshFirebaseRemoteConfigHelper> snapshotProvider) {
    return new RemoteConfigWorkerFactory(snapshotProvider);
  }

  /**
   * Wraps a helper that has already been resolved; no provider is consulted.
   */
  public static RefreshRemoteConfigWorker.Factory newInstance(RefreshFirebaseRemoteConfigHelper helper) {
    return new RefreshRemoteConfigWorker.Factory(helper);
  }

  @Override
  public RefreshRemoteConfigWorker.Factory get() {
    // Creates a new worker factory on each call, each one holding the helper the provider returns
    // at that moment.
    return newInstance(snapshotProvider.get());
  }
}
