/*
 * Fills the dependency fields of a DiscoverFragment from eight providers captured at construction.
 * injectMembers takes a value from each provider and hands it to a matching static setter, one
 * field per setter. The static setters can also be called on their own. The restaurant adapter is
 * the exception: the fragment receives the provider itself rather than an instance, so it can
 * obtain adapters later.
 */
package app.discover.view;

import javax.inject.Provider;

import com.appboy.ui.inappmessage.AppboyInAppMessageManager;
import com.calvator.now.app.presentation.adapters.RestaurantAdapter;

import app.bootstrap.config.ApplicationConfig;
import app.feed.FeedManager;
import app.domain.favorites.CatalogPresenter;
import app.cache.inject.AuthRepository;
import app.translations.cache.LocaleManager;

public final class ScreenMembersInjector implements dagger.MembersInjector<DiscoverFragment> {
  private final Provider<PayHomePresenterContract> presenterProvider;

  /**
   * This provider is passed through unresolved, and injectMembers never calls get() on it.
   */
  private final Provider<RestaurantAdapter> restaurantAdapterProvider;

  private final Provider<AppboyInAppMessageManager> appboyInAppMessageManagerProvider;

  private final Provider<CatalogPresenter> favoritesRepositoryProvider;

  private final Provider<AuthRepository> configRepositoryProvider;

  private final Provider<ApplicationConfig> applicationConfigProvider;

  private final Provider<FeedManager> featureManagerProvider;

  private final Provider<LocaleManager> localeProvider;

  /**
   * The constructor only stores the providers, and no dependency is resolved until injectMembers
   * runs.
   */
  public ScreenMembersInjector(Provider<PayHomePresenterContract> presenterProvider,
      Provider<RestaurantAdapter> restaurantAdapterProvider,
      Provider<AppboyInAppMessageManager> appboyInAppMessageManagerProvider,
      Provider<CatalogPresenter> favoritesRepositoryProvider,
      Provider<AuthRepository> configRepositoryProvider,
      Provider<ApplicationConfig> applicationConfigProvider,
      Provider<FeedManager> featureManagerProvider, Provider<LocaleManager> localeProvider) {
    this.presenterProvider = presenterProvider;
    this.restaurantAdapterProvider = restaurantAdapterProvider;
    this.appboyInAppMessageManagerProvider = appboyInAppMessageManagerProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.applicationConfigProvider = applicationConfigProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public void injectMembers(DiscoverFragment instance) {
    // Values are resolved one by one in the order listed. If a provider throws, the fields already
    // set stay set and every later field is left unassigned.
    injectPresenter(instance, presenterProvider.get());
    // Unlike the other steps, this passes the provider object, so adapter resolution happens in
    // the fragment whenever it calls get().
    injectRestaurantAdapterProvider(instance, restaurantAdapterProvider);
    injectAppboyInAppMessageManager(instance, appboyInAppMessageManagerProvider.get());
    injectFavoritesRepository(instance, favoritesRepositoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectApplicationConfig(instance, applicationConfigProvider.get());
    injectFeatureManager(instance, featureManagerProvider.get());
    injectLocaleProvider(instance, localeProvider.get());
  }

  /**
   * The provider reference is stored as given, and the fragment decides when and how often to call
   * it.
   */
  public static void injectRestaurantAdapterProvider(DiscoverFragment instance,
      Provider<RestaurantAdapter> restaurantAdapterProvider) {
    instance.restaurantAdapterProvider = restaurantAdapterProvider;
  }

  /**
   * Despite its name, the localeProvider field receives a LocaleManager instance rather than a
   * provider.
   */
  public static void injectLocaleProvider(DiscoverFragment instance,
      LocaleManager localeProvider) {
    instance.localeProvider = localeProvider;
  }

  public static void injectApplicationConfig(DiscoverFragment instance,
      ApplicationConfig applicationConfig) {
    instance.applicationConfig = applicationConfig;
  }

  /**
   * The presenter field is assigned a PayHomePresenterContract as given.
   */
  public static void injectPresenter(DiscoverFragment instance, PayHomePresenterContract presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppboyInAppMessageManager(DiscoverFragment instance,
      AppboyInAppMessageManager appboyInAppMessageManager) {
    instance.appboyInAppMessageManager = appboyInAppMessageManager;
  }

  public static void injectConfigRepository(DiscoverFragment instance,
      AuthRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectFavoritesRepository(DiscoverFragment instance,
      CatalogPresenter favoritesRepository) {
    instance.favoritesRepository = favoritesRepository;
  }

  /**
   * The value is assigned directly with no null check, so a null FeedManager is stored as null.
   */
  public static void injectFeatureManager(DiscoverFragment instance, FeedManager featureManager) {
    instance.featureManager = featureManager;
  }
}
