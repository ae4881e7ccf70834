package app.resources;

import app.translations.cache.TranslationSource;

@SuppressWarnings("all")
public final class ThemeBinder implements dagger.MembersInjector<BaseLocaleActivity> {
  // Injection goes through the static method only, as DaggerWalletComponent calls it.
  @Override
  public void injectMembers(BaseLocaleActivity instance) {
    throw new UnsupportedOperationException();
  }

  /**
   * Passes the source through unchanged, null included; the activity's setter decides what happens
   * with it.
   */
  public static void bind(BaseLocaleActivity activity, TranslationSource translationSource) {
      activity.setTranslationRepository(translationSource);
  }
}
