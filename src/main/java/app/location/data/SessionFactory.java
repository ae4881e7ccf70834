/*
 * Dagger factory that creates a LocationRepository from a PrefsStore and a Gson, each taken from
 * its stored provider on every get() call.
 */
package app.location.data;

import app.storage.PrefsStore;
import com.google.gson.Gson;

public final class SessionFactory implements dagger.internal.Factory<LocationRepository> {
  public final javax.inject.Provider<PrefsStore> prefsStoreProvider;

  public final javax.inject.Provider<Gson> gsonProvider;

  public SessionFactory(javax.inject.Provider<PrefsStore> prefsStoreProvider, javax.inject.Provider<Gson> gsonProvider) {
    this.prefsStoreProvider = prefsStoreProvider;
    this.gsonProvider = gsonProvider;
  }

  public static SessionFactory create(javax.inject.Provider<PrefsStore> prefsStoreProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    return new SessionFactory(prefsStoreProvider, gsonProvider);
  }

  /**
   * PrefsStore goes first and Gson second. A new repository is built each time, with no caching in
   * this factory.
   */
  @Override
  public LocationRepository get() {
    return new LocationRepository(prefsStoreProvider.get(), gsonProvider.get());
  }
}
