package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static app.start.StartApp.idle;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import app.deeplink.NavigationTarget;
import app.deeplink.NavigationTarget.LaunchableTarget.RestaurantTarget.MenuTarget;
import app.deeplink.NavigationTarget.LaunchableTarget.RestaurantTarget.RestaurantDetails;
import app.discover.model.FeedItem;
import app.menu.MenuItem;
import app.menu.MenuItemOptions;
import app.menu.Restaurant;
import app.res.strings.AppComponentHolder;
import app.search.feed.SearchFeedFragment;
import app.search.result.SearchResultFragment;
import app.start.StartApp;

import com.calvator.now.app.R;
import com.calvator.now.app.presentation.screens.modal.ModalActivity;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The Search tab: the search feed (banners, trending, cuisines) from the servers' stand-in through
 * the fragment's injected presenter, search repository and use cases; a trending search without a
 * link of its own is searched by name, kept in the search history, in the search results screen,
 * whose restaurants and dishes open their screens; the search link opens the tab from the start.
 */
@RunWith(StartApp.Host.class)
public class SearchFeedTest {

    @Test
    public void searchTabShowsTheFeedAndATrendingSearchOpensResultsAndIsKept() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(ModalActivity.class).setup().get();
        SearchFeedFragment search = new SearchFeedFragment();
        host.getSupportFragmentManager().beginTransaction().add(R.id.fragmentHolderLayout, search).commitNow();
        RecyclerView list = search.requireView().findViewById(R.id.searchRv);
        Field dataset = list.getAdapter().getClass().getDeclaredField("dataset");
        dataset.setAccessible(true);
        List<?> rows = (List<?>) dataset.get(list.getAdapter());
        for (int i = 0; i < 100 && rows.isEmpty(); i++) idle(50);
        assertTrue(rows.get(0) instanceof FeedItem.Banner);
        FeedItem.Trending ramen = (FeedItem.Trending) rows.stream().filter(r -> r instanceof FeedItem.Trending && r.toString().contains("Ramen")).findFirst().get();
        assertTrue(rows.stream().anyMatch(r -> r instanceof FeedItem.Cuisine));

        search.presenter.onTrendingSelected(ramen.getTrendingSearchItem());
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            idle(50);
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("the trending search opened nothing", next);
        assertEquals(ModalActivity.class.getName(), next.getComponent().getClassName());
        Map<String, ?> stored = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getAll();
        assertTrue(stored.toString(), stored.entrySet().stream().anyMatch(e -> e.getKey().startsWith("SEARCH_HISTORY_") && e.getValue().toString().contains("Ramen")));

        // The results screen the router queued: it searches the query, searches again from three
        // letters only, and shows the recent searches for an empty query.
        FragmentActivity results = Robolectric.buildActivity(ModalActivity.class, next).setup().get();
        idle(100);
        SearchResultFragment resultScreen = (SearchResultFragment) results.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SearchResultFragment).findFirst().get();
        RecyclerView resultList = resultScreen.requireView().findViewById(R.id.searchResultRv);
        List<?> found = (List<?>) dataset.get(resultList.getAdapter());
        for (int i = 0; i < 100 && found.stream().noneMatch(r -> r instanceof FeedItem.Restaurant); i++) idle(50);
        Restaurant ramenHouse = found.stream().filter(r -> r instanceof FeedItem.Restaurant).map(r -> ((FeedItem.Restaurant) r).getRestaurant()).findFirst().get();
        assertEquals("Tokyo Ramen House", ramenHouse.getName());
        MenuItem tonkotsu = found.stream().filter(r -> r instanceof FeedItem.Dish).map(r -> ((FeedItem.Dish) r).getDish()).filter(d -> d.getId() == 2101).findFirst().get();
        // Its row is a row high, with the name on screen.
        int at = found.indexOf(found.stream().filter(r -> r instanceof FeedItem.Restaurant).findFirst().get());
        RecyclerView.ViewHolder[] restaurantRow = new RecyclerView.ViewHolder[1];
        StartApp.await("the restaurant's row", () -> (restaurantRow[0] = resultList.findViewHolderForAdapterPosition(at)) != null);
        StartApp.assertShown(restaurantRow[0].itemView.findViewById(R.id.restaurantNameTv));
        assertTrue(restaurantRow[0].itemView.getHeight() < resultList.getHeight() / 4);
        EditText query = resultScreen.requireView().findViewById(R.id.searchEt);
        assertEquals("Search restaurants and dishes", String.valueOf(query.getHint()));   // what to type, before anything is typed
        query.setText("pi");
        idle(500);
        assertTrue(found.toString(), found.isEmpty());
        // A search that matches nothing says so.
        query.setText("zzzz");
        android.view.View empty = resultScreen.requireView().findViewById(R.id.searchEmptyLayout);
        StartApp.await("the no-result state", empty::isShown);
        assertTrue(StartApp.texts(empty).contains("No results"));
        query.setText("");
        for (int i = 0; i < 100 && found.isEmpty(); i++) idle(50);
        assertTrue(found.toString(), found.stream().anyMatch(r -> r instanceof FeedItem.Recent && r.toString().contains("Ramen")));
        // The answer to a search cleared before it came is drawn under the empty field, with nothing highlighted.
        resultScreen.showSearchResults(Collections.singletonList(new FeedItem.Restaurant(ramenHouse)));
        StartApp.await("the late answer's row", () -> resultList.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Tokyo Ramen House", StartApp.texts(resultList.findViewHolderForAdapterPosition(0).itemView).trim());

        // Back to the results, where a found restaurant opens its menu through the app's routing.
        query.setText("ramen");
        StartApp.await("the results again", () -> found.stream().anyMatch(r -> r instanceof FeedItem.Restaurant));
        resultScreen.presenter.onRestaurantSelected(ramenHouse);
        idle(100);
        assertEquals(ModalActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(ramenHouse.getId(), ((RestaurantDetails) AppComponentHolder.INSTANCE.component().getRoutingStack().getSections().get(0)).getRestaurantId());

        // A found dish opens its item through its link; one whose result names matching items of its restaurant opens
        // the restaurant with them; one with neither is searched by its name.
        resultScreen.presenter.onDishSelected(tonkotsu);
        resultScreen.presenter.onDishSelected(dish(tonkotsu, new MenuItemOptions(2, Arrays.asList(2101, 2102)), tonkotsu.getLink()));
        idle(100);
        List<NavigationTarget> opened = AppComponentHolder.INSTANCE.component().getRoutingStack().getSections();
        assertEquals(new MenuTarget(2, 2101, Collections.emptyMap()), opened.get(1));
        assertEquals(Arrays.asList(2101, 2102), ((RestaurantDetails) opened.get(2)).getMenuItemIds());
        resultScreen.presenter.onDishSelected(dish(tonkotsu, null, null));
        StartApp.await("the results for the dish's name", () -> found.stream().anyMatch(r -> r instanceof FeedItem.Dish)
                && found.stream().noneMatch(r -> r instanceof FeedItem.Recent || r.toString().contains("Miso")));
    }

    private static MenuItem dish(MenuItem d, MenuItemOptions result, String link) {
        return new MenuItem(d.getId(), d.getItem(), d.getItemLocalized(), d.getDescription(), d.getDescriptionLocalized(), d.getPrice(), d.getImageUrl(),
                d.getOptions(), result, d.getPromotion(), link, d.getRestaurant(), d.getActive(), d.getGroups(), d.getTiming());
    }

    /** The search link starts the app on its Search tab. */
    @Test
    public void theSearchLinkOpensTheSearchTab() throws Exception {
        FragmentActivity main = (FragmentActivity) new StartApp().open("mealorders://search");
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SearchFeedFragment && f.isVisible()));
    }
}
