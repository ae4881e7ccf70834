package app.resources;

import app.translations.cache.TranslationSource;

@SuppressWarnings("all")
public final class ThemeBinder implements dagger.MembersInjector<BaseLocaleActivity> {
  /**
   * Passes the source through unchanged, null included; the activity's setter decides what happens
   * with it.
   */
  public static void bind(BaseLocaleActivity activity, TranslationSource translationSource) {
      activity.setTranslationRepository(translationSource);
  }
}
