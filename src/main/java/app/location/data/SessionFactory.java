package app.location.data;

import app.storage.PrefsStore;
import com.google.gson.Gson;

public final class SessionFactory implements l.d.d<LocationRepository> {
  public final p.a.a<PrefsStore> prefsStoreProvider;

  public final p.a.a<Gson> gsonProvider;

  public SessionFactory(p.a.a<PrefsStore> prefsStoreProvider, p.a.a<Gson> gsonProvider) {
    this.prefsStoreProvider = prefsStoreProvider;
    this.gsonProvider = gsonProvider;
  }

  public static SessionFactory create(p.a.a<PrefsStore> prefsStoreProvider,
      p.a.a<Gson> gsonProvider) {
    return new SessionFactory(prefsStoreProvider, gsonProvider);
  }

  /**
   * Every call constructs a new LocationRepository from the PrefsStore and Gson providers.
   */
  @Override
  public LocationRepository get() {
    return new LocationRepository(prefsStoreProvider.get(), gsonProvider.get());
  }
}
