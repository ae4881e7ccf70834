/*
 * Fills six dependencies into a MainActivity, one static setter per dependency. Each setter is a
 * direct field assignment with no null check, and no setter depends on another having run.
 */
package app.main.members;

import com.calvator.now.app.presentation.screens.main.MainActivity;
import com.calvator.now.app.presentation.screens.main.MainPresenter;
import app.deeplink.DeepLinkManager;
import app.cache.inject.AuthRepository;
import app.ui.strings.CacheRepository;
import app.bootstrap.config.ApplicationConfig;
import app.feed.FeedManager;

import dagger.MembersInjector;

public final class MainMembersInjector implements MembersInjector<MainActivity> {

    // Injection goes through the static methods only.
    @Override
    public void injectMembers(MainActivity instance) {
        // Calling the interface method fails at once and leaves every field unset.
        throw new UnsupportedOperationException();
    }

    public static void injectApplicationConfig(MainActivity activity, ApplicationConfig applicationConfig) {
        activity.applicationConfig = applicationConfig;
    }

    public static void injectAuthRepository(MainActivity activity, AuthRepository authRepository) {
        // The AuthRepository is stored in the field named configRepository, not in one named after
        // its type.
        activity.configRepository = authRepository;
    }

    public static void injectDeepLinkManager(MainActivity activity, DeepLinkManager deepLinkManager) {
        activity.deepLinkManager = deepLinkManager;
    }

    public static void injectFeedManager(MainActivity activity, FeedManager feedManager) {
        // The FeedManager goes into viewHelper, so readers of the activity must use that field
        // name.
        activity.viewHelper = feedManager;
    }

    public static void injectPresenter(MainActivity activity, MainPresenter presenter) {
        activity.injectedPresenter = presenter;
    }

    public static void injectCacheRepository(MainActivity activity, CacheRepository cacheRepository) {
        // The CacheRepository is stored as legacyStringsRes.
        activity.legacyStringsRes = cacheRepository;
    }
}
