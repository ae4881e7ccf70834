package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Menu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calvator.now.app.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.auth.component.AnalyticsComponent;
import app.base2.BaseApplication;
import app.core.response.AppLanguage;
import app.feature.location.LocationFlow;
import app.location.area.AreaResult;
import app.persistence.api.KeyValueStore;
import com.calvator.superapp.featurelib.tilesrepo.network.model.ServiceTileResponse;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import tiles.repo.network.LocationBroadcaster;

/**
 * The app's start: Android creates App from the manifest (its onCreate builds the graph and runs the initializers),
 * the launcher SplashActivity hands a first open on to onboarding, and "see restaurants" leads to MainActivity and
 * its tabs; a deep link given to the launcher opens its screen through the app's own routing.
 */
@RunWith(StartApp.Host.class)
public class AppStartTest {

    @Test
    public void aFirstOpenGoesThroughOnboardingToMainAndItsTabs() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof com.calvator.now.app.App);
        StartApp start = new StartApp();
        Activity main = start.open(null);
        assertEquals(Arrays.asList("SplashActivity", "OnboardingActivity", "MainActivity"), start.screens);
        BottomNavigationView tabs = main.findViewById(R.id.bottomNavMenu);
        // Without remote config "order anything" is off: no Shop and Courier tabs.
        assertEquals(Arrays.asList(R.id.menu_discover, R.id.menu_search, R.id.menu_offers, R.id.menu_profile), ids(tabs.getMenu()));
        assertEquals("DiscoverFragment", shown(main));
        // Each tab shows its own screen.
        int[] others = {R.id.menu_offers, R.id.menu_profile, R.id.menu_search};
        String[] screens = {"OffersFragment", "ProfileFragment", "SearchFeedFragment"};
        for (int i = 0; i < others.length; i++) {
            tabs.setSelectedItemId(others[i]);
            start.run(1_000, false);
            assertEquals(screens[i], shown(main));
        }
    }

    @Test
    public void aDeepLinkOpensItsScreenThroughTheAppsRouting() throws Exception {
        Activity top = new StartApp().open("mealorders://restaurants/1");
        assertEquals("ModalActivity", top.getClass().getSimpleName());
        assertEquals("RestaurantFragment", shown(top));
    }

    /**
     * The area cached by an earlier session's tiles (an hour old, in the app's language) is published as the
     * broadcaster the feature-lib graph makes starts, before any fresh tiles arrive.
     */
    @Test
    public void theAreaCachedInAnEarlierSessionIsPublishedAtTheStart() throws Exception {
        AnalyticsComponent graph = ((BaseApplication) RuntimeEnvironment.getApplication()).getBaseLibraryComponent();
        KeyValueStore cache = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> graph.getKeyValueStoreFactory().get("SuperAppSharedPreferenceKey", c));
        AppLanguage language = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> graph.getLocaleHandler().getLanguage(c));
        ServiceTileResponse tiles = new ServiceTileResponse(7, new ArrayList<>(), Map.of("serviceAreaName", "Dubai Marina"));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> cache.saveObject("service_tile_repo_cache", tiles, c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> cache.saveLong("home_content_cache_last_refresh", System.currentTimeMillis() - 3_600_000L, c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> cache.saveString("home_content_last_locale", language.getLanguageCode(), c));

        LocationFlow area = new LocationFlow();
        new LocationBroadcaster(graph.getKeyValueStoreFactory(), graph.getLocaleHandler(), area);
        StartApp.await("the cached area", () -> !area.hasNoLocation());
        assertEquals(new AreaResult.Success(7, "Dubai Marina", null, null), area.resolveArea());
    }

    private static List<Integer> ids(Menu menu) {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) ids.add(menu.getItem(i).getItemId());
        return ids;
    }

    /** The visible fragment in the screen's fragment holder. */
    private static String shown(Activity activity) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fragmentHolderLayout && f.isVisible()) return f.getClass().getSimpleName();
        }
        return null;
    }
}
