package app.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static app.start.StartApp.idle;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.deeplink.NavigationTarget;
import app.deeplink.NavigationTarget.LaunchableTarget.RestaurantTarget.MenuTarget;
import app.deeplink.NavigationTarget.LaunchableTarget.RestaurantTarget.RestaurantDetails;
import app.deeplink.NavigationTarget.LaunchableTarget.RestaurantTarget.RestaurantReorder;
import app.deeplink.NavigationTarget.LaunchableTarget.SearchTarget.SearchResult;
import app.discover.view.DiscoverFragment;
import app.discover.view.HomeItem;
import app.loyalty.recommendations.OfferRecommendationsFragment;
import app.menu.Restaurant;
import app.order.types.StoreCategory;
import app.order.view.ReorderViewData;
import app.profile.Screens;
import app.res.strings.AppComponentHolder;
import app.start.StartApp;

import com.calvator.now.app.R;
import com.calvator.now.app.presentation.screens.modal.ModalActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigStandIn;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.stream.Collectors;

import geo.City;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/**
 * The Discover tab: the splash's app init (city by location, config, translations, cuisines) as
 * the app graph builds it, then the first tab at the start: the home feed filled from the servers'
 * stand-in through the fragment's injected presenter, paging source and feed repositories; the shops
 * feed, and with remote config's dynamic discover and loyalty flags the v2 feed and the loyalty badge.
 */
@RunWith(StartApp.Host.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")   // a phone's screen, as the start command's
public class DiscoverFeedTest {

    @After
    public void flagsOff() throws InterruptedException {
        FirebaseRemoteConfigStandIn.reset();
        StartApp.refreshRemoteConfig();
    }

    private static DiscoverFragment shown(FragmentActivity main) {
        return (DiscoverFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DiscoverFragment && f.isVisible()).findFirst().get();
    }

    /** The feed's rows, as the fragment's list holds them. */
    private static List<?> rows(DiscoverFragment discover) {
        return ((PagedListAdapter<?, ?>) ((RecyclerView) discover.requireView().findViewById(R.id.discoverList)).getAdapter()).getCurrentList();
    }

    /** The texts each row of the feed shows, the row scrolled into view in turn; fails when a row is not drawn in the list. */
    private static List<String> drawn(DiscoverFragment discover) throws InterruptedException {
        RecyclerView list = discover.requireView().findViewById(R.id.discoverList);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle(100);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            assertTrue("row " + i + " not drawn", row != null && row.itemView.getParent() == list);
            StartApp.assertShown(row.itemView);
            texts.add(StartApp.texts(row.itemView));
        }
        return texts;
    }

    /** Pulls the feed down: the refresh layout calls its listener as after a swipe. */
    private static void pull(DiscoverFragment discover) throws ReflectiveOperationException {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(discover.requireView().findViewById(R.id.discoverRefreshLayout))).onRefresh();
    }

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
            // a suspend call that did suspend hands its Result back boxed
            Object value = result.get();
            return value instanceof kotlin.Result ? kotlin.Result.class.getMethod("unbox-impl").invoke(value) : value;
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
        DiscoverFragment discover = shown(main);
        List<?> rows = rows(discover);
        // A guest has no order: the status card covers nothing; every tab shows its label.
        assertEquals(0, main.findViewById(R.id.ordersStatusContainerFl).getHeight());
        assertEquals("Discover\nSearch\nOffers\nProfile\n", StartApp.texts(main.findViewById(R.id.bottomNavMenu)));
        assertTrue(rows.get(0) instanceof HomeItem.MessageItem && rows.get(1) instanceof HomeItem.PromoBannerItem);
        Restaurant first = rows.stream().filter(r -> r instanceof HomeItem.RestaurantItem)
                .map(r -> ((HomeItem.RestaurantItem) r).getRestaurant()).findFirst().get();
        assertEquals("Al Safadi Grill", first.getName());
        String shown = String.join("", drawn(discover));
        assertTrue(shown, shown.contains("Al Safadi Grill"));

        // The restaurant, and the banner through its link (mealorders://restaurants/2), open menus through the routing.
        discover.presenter.onRestaurantClick(first, 0, "Popular");
        discover.presenter.onPromotionBannerClick(((HomeItem.PromoBannerItem) rows.get(1)).getBanners().get(1), 1);
        idle(200);
        assertEquals(ModalActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Arrays.asList(1, 2), AppComponentHolder.INSTANCE.component().getRoutingStack().getSections().stream()
                .map(t -> ((RestaurantDetails) t).getRestaurantId()).collect(Collectors.toList()));

        // A closed info message stays out of the reloaded feed.
        discover.presenter.closedInfoMessage(((HomeItem.MessageItem) rows.get(0)).getMessage());
        StartApp.await("the feed without the message", () -> rows(discover).get(0) instanceof HomeItem.PromoBannerItem);

        // On the shops category a pull to refresh reloads the feed from the shops' discover.
        AppComponentHolder.INSTANCE.component().getAuthRepository().setSettings(StoreCategory.SHOPS);
        pull(discover);
        StartApp.await("the shops feed", () -> rows(discover).stream().anyMatch(r -> r instanceof HomeItem.CollectionsItem
                && ((HomeItem.CollectionsItem) r).getTags().get(0).getName().equals("Groceries")));
        assertTrue(String.join("", drawn(discover)).contains("Groceries"));
        assertTrue(Screens.served("GET", "/v1/shops/discover"));

        // A shop tapped in the nearby carousel opens its menu.
        RecyclerView feed = discover.requireView().findViewById(R.id.discoverList);
        int at = rows(discover).indexOf(rows(discover).stream().filter(r -> r instanceof HomeItem.MerchantsItem).findFirst().get());
        feed.scrollToPosition(at);
        idle(100);
        RecyclerView shops = feed.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.restaurantRecyclerView);
        StartApp.tap(shops.getChildAt(0));
        idle(200);
        assertEquals(ModalActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(6, ((RestaurantDetails) AppComponentHolder.INSTANCE.component().getRoutingStack().getSections().get(2)).getRestaurantId());
    }

    /** Discover's search box, tapped, opens the search results screen through the routing. */
    @Test
    public void theSearchBoxOpensSearch() throws Exception {
        FragmentActivity main = (FragmentActivity) new StartApp().open(null);
        StartApp.tap(shown(main).requireView().findViewById(R.id.searchEt));
        idle(200);
        assertEquals(ModalActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AppComponentHolder.INSTANCE.component().getRoutingStack().getSections().get(0) instanceof SearchResult);
    }

    @Test
    public void withDynamicDiscoverTheFeedComesFromV2WithDishesLoyaltyAndAfterSignInTheReorderStrip() throws Exception {
        FirebaseRemoteConfigStandIn.publish("dynamic_discover_v1", "true");
        FirebaseRemoteConfigStandIn.publish("loyalty", "true");
        StartApp.refreshRemoteConfig();
        FragmentActivity main = (FragmentActivity) new StartApp().open(null);
        DiscoverFragment discover = shown(main);
        assertEquals(Arrays.asList("PromoBannerItem", "MoreChoicesItem", "MerchantsItem", "CollectionsItem", "MerchantsItem", "DishesItem"),
                rows(discover).stream().map(r -> r.getClass().getSimpleName()).collect(Collectors.toList()));
        assertTrue(drawn(discover).get(2).contains("Al Safadi Grill"));

        // Signed in, a pull to refresh brings the strip of the user's delivered orders, in the Discover shown
        // (MainActivity puts up a new one when the feed's settings change).
        Screens.signIn();
        pull(discover);
        StartApp.await("the reorder strip drawn", () -> {
            List<?> rows = rows(shown(main));
            if (rows == null || rows.size() <= 2 || !(rows.get(2) instanceof HomeItem.ReorderItem)) return false;
            try {                                                       // drawn in the Discover that is shown now
                return drawn(shown(main)).get(2).contains(
                        ((HomeItem.ReorderItem) rows.get(2)).getOrders().get(0).getRestaurantNameLocalized());
            } catch (AssertionError | InterruptedException notYet) {
                return false;
            }
        });
        DiscoverFragment signedIn = shown(main);
        ReorderViewData order = ((HomeItem.ReorderItem) rows(signedIn).get(2)).getOrders().get(0);

        // The points badge and the recommended-offers tile come with the layout.
        StartApp.await("the points badge", () -> StartApp.texts(signedIn.requireView().findViewById(R.id.badge)).contains("2,450"));
        assertTrue(signedIn.getChildFragmentManager().findFragmentById(R.id.offerRecommendationsFcv) instanceof OfferRecommendationsFragment);

        // The badge opens the rewards once it has played its scale.
        View badge = signedIn.requireView().findViewById(R.id.loyaltyView);
        assertTrue(StartApp.texts(badge), StartApp.texts(badge).contains("2.5"));
        badge.performClick();
        idle(3_000);
        assertEquals("com.calvator.loyalty.reward.rewardlist.RewardsActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // An order to reorder, a collection and a dish open their screens through the routing.
        List<?> rows = rows(signedIn);
        signedIn.presenter.onReorderClick(order.getReorderLink(), order.getRestaurant(), 0, "Reorder");
        signedIn.presenter.onTagClick(((HomeItem.CollectionsItem) rows.get(4)).getTags().get(0), 0);
        signedIn.presenter.onMenuItemClick(((HomeItem.DishesItem) rows.get(6)).getDishes().get(0));
        idle(200);
        List<NavigationTarget> opened = AppComponentHolder.INSTANCE.component().getRoutingStack().getSections();
        assertEquals(new RestaurantReorder(order.getOrderId(), null), opened.get(0));
        assertEquals("RestaurantsList", opened.get(1).getClass().getSimpleName());
        assertEquals(new MenuTarget(2, 2101, Collections.emptyMap()), opened.get(2));
    }

    /** A refresh (the address changed) while the feed request is on its way keeps that older answer out of the cache. */
    @Test
    public void aRefreshDuringTheFeedRequestKeepsItsAnswerOutOfTheCache() throws Exception {
        new StartApp().open(null);
        app.network.api.ApiService api = AppComponentHolder.INSTANCE.component().getApiService();
        int[] requests = {0};
        app.discover.repository.ShopsDiscoverRepository[] feed = new app.discover.repository.ShopsDiscoverRepository[1];
        app.network.api.ApiService refreshing = (app.network.api.ApiService) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {app.network.api.ApiService.class}, (p, m, a) -> {
                    if (m.getName().equals("getShopsDiscover")) {
                        requests[0]++;
                        feed[0].refresh();
                    }
                    return m.invoke(api, a);
                });
        feed[0] = new app.discover.repository.ShopsDiscoverRepository(refreshing);
        Object first = feed[0].getDataSource();
        assertTrue(String.valueOf(first), first instanceof result.Result.Success);
        feed[0].getDataSource();
        assertEquals(2, requests[0]);
    }
}
