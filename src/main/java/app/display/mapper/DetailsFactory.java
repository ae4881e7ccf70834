/*
 * Produces a RelativeDateFormatter from an AppResources and a LocaleManager, resolving both from
 * their providers on each get() call.
 */
package app.display.mapper;

import javax.inject.Provider;

import app.android.AppResources;
import app.translations.cache.LocaleManager;
import dagger.internal.Factory;

public final class DetailsFactory implements Factory<RelativeDateFormatter> {
  public final Provider<AppResources> sessionProvider;

  public final Provider<LocaleManager> repoProvider;

  public DetailsFactory(Provider<AppResources> sessionProvider,
      Provider<LocaleManager> repoProvider) {
    this.sessionProvider = sessionProvider;
    this.repoProvider = repoProvider;
  }

  public static DetailsFactory create(Provider<AppResources> sessionProvider,
      Provider<LocaleManager> repoProvider) {
    return new DetailsFactory(sessionProvider, repoProvider);
  }

  @Override
  public RelativeDateFormatter get() {
    // sessionProvider supplies the AppResources and repoProvider supplies the LocaleManager, and
    // the two are passed to the constructor in that order.
    return new RelativeDateFormatter(sessionProvider.get(), repoProvider.get());
  }
}
