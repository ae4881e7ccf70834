package app.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static app.start.StartApp.idle;
import static org.robolectric.Shadows.shadowOf;


import androidx.fragment.app.FragmentActivity;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.deeplink.NavigationTarget.LaunchableTarget.RestaurantTarget.RestaurantDetails;
import app.discover.view.DiscoverFragment;
import app.discover.view.HomeItem;
import app.menu.Restaurant;
import app.res.strings.AppComponentHolder;
import app.start.StartApp;

import com.calvator.now.app.R;
import com.calvator.now.app.presentation.screens.modal.ModalActivity;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.stream.Collectors;

import geo.City;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The Discover tab: the splash's app init (city by location, config, translations, cuisines) as
 * the app graph builds it, then the first tab at the start: the home feed filled from the servers'
 * stand-in through the fragment's injected presenter, paging source and feed repositories.
 */
@RunWith(StartApp.Host.class)
public class DiscoverFeedTest {

    /** Runs the splash's AppInitUseCaseImpl from the app graph off the main thread, idling the main looper meanwhile. */
    static Object runAppInit() throws Exception {
        Object graph = AppComponentHolder.INSTANCE.component();
        Method create = graph.getClass().getDeclaredMethod("appInitUseCase");
        create.setAccessible(true);
        AppInitUseCaseImpl init = (AppInitUseCaseImpl) create.invoke(graph);
        Method fetch = AppInitUseCaseImpl.class.getMethod("fetchDiscover-IoAF18A", Continuation.class);
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            Future<Object> result = worker.submit(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
                try {
                    return fetch.invoke(init, continuation);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }));
            while (!result.isDone()) idle(50);
            return result.get();
        } finally {
            worker.shutdown();
        }
    }

    @Test
    public void appInitFindsTheCityOfTheDeviceLocation() throws Exception {
        Object city = runAppInit();
        assertTrue("app init failed: " + city, city instanceof City);
        assertEquals("United Arab Emirates", ((City) city).getCountry().getName());
    }

    @Test
    public void theStartShowsTheFeedFromTheServersAndATappedRestaurantOrBannerOpensItsMenu() throws Exception {
        FragmentActivity main = (FragmentActivity) new StartApp().open(null);
        DiscoverFragment discover = (DiscoverFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DiscoverFragment && f.isVisible()).findFirst().get();
        PagedListAdapter<?, ?> adapter = (PagedListAdapter<?, ?>) ((RecyclerView) discover.requireView().findViewById(R.id.discoverList)).getAdapter();
        List<?> rows = adapter.getCurrentList();
        assertTrue(rows.get(0) instanceof HomeItem.MessageItem && rows.get(1) instanceof HomeItem.PromoBannerItem);
        Restaurant first = rows.stream().filter(r -> r instanceof HomeItem.RestaurantItem)
                .map(r -> ((HomeItem.RestaurantItem) r).getRestaurant()).findFirst().get();
        assertEquals("Al Safadi Grill", first.getName());

        // The restaurant, and the banner through its link (mealorders://restaurants/2), open menus through the routing.
        discover.presenter.onRestaurantClick(first, 0, "Popular");
        discover.presenter.onPromotionBannerClick(((HomeItem.PromoBannerItem) rows.get(1)).getBanners().get(1), 1);
        idle(200);
        assertEquals(ModalActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Arrays.asList(1, 2), AppComponentHolder.INSTANCE.component().getRoutingStack().getSections().stream()
                .map(t -> ((RestaurantDetails) t).getRestaurantId()).collect(Collectors.toList()));

        // A closed info message stays out of the reloaded feed.
        discover.presenter.closedInfoMessage(((HomeItem.MessageItem) rows.get(0)).getMessage());
        for (int i = 0; i < 100 && adapter.getCurrentList().get(0) instanceof HomeItem.MessageItem; i++) idle(50);
        assertTrue(adapter.getCurrentList().get(0) instanceof HomeItem.PromoBannerItem);
    }
}
