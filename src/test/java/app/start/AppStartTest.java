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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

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
