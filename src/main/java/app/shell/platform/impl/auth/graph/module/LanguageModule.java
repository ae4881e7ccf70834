/*
 * Exposes the DetailModel as the ListenerRegistry: get resolves the DetailModel, and
 * provideListenerRegistry returns that same object, typed as the interface, after the null check.
 */
package app.shell.platform.impl.auth.graph.module;

import app.bootstrap.ListenerRegistry;
import app.cache.factory.DetailModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The binding of DetailModel as the ListenerRegistry.
 */
public final class LanguageModule implements Factory<ListenerRegistry> {
  public final Provider<DetailModel> detailModelProvider;

  public LanguageModule(Provider<DetailModel> detailModelProvider) {
    this.detailModelProvider = detailModelProvider;
  }

  @Override
  public ListenerRegistry get() {
    return provideListenerRegistry(detailModelProvider.get());
  }

  public static LanguageModule create(Provider<DetailModel> detailModelProvider) {
    return new LanguageModule(detailModelProvider);
  }

  public static ListenerRegistry provideListenerRegistry(DetailModel detailModel) {
    // No new object is built, so the registry is whatever DetailModel the provider returns;
    // TrackerModule takes this type as its application lifecycle listener.
    return Preconditions.checkNotNull(detailModel, "Cannot return null from a non-@Nullable @Provides method");
  }
}
