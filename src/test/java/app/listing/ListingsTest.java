package app.listing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calvator.now.app.R;
import com.calvator.now.app.presentation.adapters.RestaurantAdapter;
import com.calvator.now.app.presentation.screens.modal.ModalActivity;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.android.FragmentCallbacks;
import app.deeplink.NavigationTarget;
import app.favorites.listings.FavoriteListingsFragment;
import app.favorites.listings.ListingsFragment;
import app.menu.Restaurant;
import app.listings.members.SortingBottomSheet;
import app.offers.members.FilterBottomSheet;
import app.restaurant.RestaurantMenuTest;
import app.start.StartApp;

/**
 * Listings: a listings deep link opens ListingsFragment, whose presenter asks the stand-in's
 * /v1/listings/restaurants and pages the rows into RestaurantAdapter; the toolbar's sort and filter sheets change
 * the shared filter state, and the list reloads with the new request. The favourites listing shows the signed-in
 * user's favourite restaurants.
 */
@RunWith(StartApp.Host.class)
public class ListingsTest {
    private static final String STUB = "http://127.0.0.1:" + stub.server.StubServer.DEFAULT_PORT + "/__stub/";

    @Before
    public void resetStandIn() throws Exception {
        new OkHttpClient().newCall(new Request.Builder().url(STUB + "reset").post(RequestBody.create(new byte[0])).build()).execute().close();
    }

    private static String requests() {
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(STUB + "requests").build()).execute()) {
            return r.body().string();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The restaurant names in the list's rows, in order, once its first row is drawn. */
    private static String rows(Fragment screen) {
        RecyclerView list = screen.requireView().findViewById(R.id.listingsRecyclerView);
        if (list.getChildCount() == 0 || list.getChildAt(0).findViewById(R.id.restaurantNameTextView) == null) return "";
        StringBuilder names = new StringBuilder();
        for (Restaurant r : ((RestaurantAdapter) list.getAdapter()).getItems()) names.append(r.getName()).append(';');
        return names.toString();
    }

    /** The first row's name is where a finger can reach it. */
    private static void firstRowShown(Fragment screen) {
        RecyclerView list = screen.requireView().findViewById(R.id.listingsRecyclerView);
        StartApp.assertShown(list.getChildAt(0).findViewById(R.id.restaurantNameTextView));
    }

    private static ListingsFragment listing(String link, String expectedRows) throws Exception {
        ModalActivity screen = RestaurantMenuTest.open(link);
        ListingsFragment[] found = new ListingsFragment[1];
        StartApp.await("the listing's rows", () -> (found[0] = RestaurantMenuTest.shown(screen.getSupportFragmentManager(), ListingsFragment.class)) != null
                && found[0].getView() != null && rows(found[0]).equals(expectedRows));
        firstRowShown(found[0]);
        return found[0];
    }

    /** The heart is filled on the user's favourite only (the stand-in's seed: Tokyo Ramen House); a tap on another marks it at the stand-in and fills its heart, a second tap empties it again. */
    @Test
    public void listingsLinkShowsTheTagsRestaurants() throws Exception {
        RestaurantMenuTest.signIn();
        Robolectric.buildActivity(com.calvator.now.app.presentation.screens.main.MainActivity.class).setup();   // the app's start syncs the favourites
        ListingsFragment screen = listing("mealorders://listings/restaurants?tag_ids=2", "Al Safadi Grill;Tokyo Ramen House;");
        assertTrue(requests().contains("/v1/listings/restaurants?sort=recommended&tag_ids=2"));
        RecyclerView list = screen.requireView().findViewById(R.id.listingsRecyclerView);
        com.airbnb.lottie.LottieAnimationView grill = list.getChildAt(0).findViewById(R.id.restaurantFavoriteButton), ramen = list.getChildAt(1).findViewById(R.id.restaurantFavoriteButton);
        assertEquals("Al Safadi Grill shows as a favourite", 0f, grill.getProgress(), 0f);
        assertTrue("Tokyo Ramen House shows as no favourite", ramen.getProgress() > 0);
        StartApp.tap(grill);
        StartApp.await("the favourite at the stand-in", () -> requests().contains("\"POST\",\"path\":\"/v1/favorites/restaurant"));
        assertEquals("[2,1]", RestaurantMenuTest.state().getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonArray("favorites").toString());
        StartApp.await("Al Safadi Grill's heart filled", () -> grill.getProgress() > 0);
        StartApp.tap(grill);   // a second tap takes the favourite back
        StartApp.await("the favourite removed at the stand-in", () -> requests().contains("\"DELETE\",\"path\":\"/v1/favorites/restaurant/1"));
        StartApp.await("Al Safadi Grill's heart empty", () -> grill.getProgress() == 0);
    }

    /** Sort by delivery time reorders the rows; a cuisine chosen in the filter sheet narrows them. */
    @Test
    public void sortAndFilterReloadTheListing() throws Exception {
        ListingsFragment screen = listing("mealorders://listings/restaurants?section=all",
                "Al Safadi Grill;Tokyo Ramen House;Napoli Pizza Co.;Green Bowl;");
        Toolbar toolbar = screen.requireView().findViewById(R.id.toolbar);

        StartApp.tap(toolbar.findViewById(R.id.listingSort));
        SortingBottomSheet[] sort = new SortingBottomSheet[1];
        StartApp.await("the sort sheet", () -> (sort[0] = RestaurantMenuTest.shown(screen.getChildFragmentManager(), SortingBottomSheet.class)) != null
                && sort[0].getView() != null);
        StartApp.tap(row(sort[0].requireView().findViewById(R.id.addressesRv), "Delivery time"));
        StartApp.await("the rows by delivery time", () -> rows(screen).equals("Green Bowl;Napoli Pizza Co.;Al Safadi Grill;Tokyo Ramen House;"));
        assertTrue(requests().contains("/v1/listings/restaurants?section=all&sort=delivery_time"));
        assertFalse(sort[0].isAdded());

        filterBy(screen, "Grills");
        StartApp.await("the Grills restaurants", () -> rows(screen).equals("Al Safadi Grill;"));
        assertTrue(requests().contains("/v1/listings/restaurants?section=all&sort=delivery_time&cuisine_ids=2"));
    }

    /** A cuisine that no restaurant of the listing serves leaves it saying so. */
    @Test
    public void aFilterThatMatchesNothingSaysSo() throws Exception {
        ListingsFragment screen = listing("mealorders://listings/restaurants?tag_ids=2", "Al Safadi Grill;Tokyo Ramen House;");
        filterBy(screen, "Burgers");
        View noResult = screen.requireView().findViewById(R.id.emptyGenericMsgTv);
        StartApp.await("the no-result state", noResult::isShown);
        StartApp.assertShown(noResult);
        assertEquals("No results", StartApp.texts(noResult).trim());
    }

    /** Taps the toolbar's filter, then the cuisine in the sheet's cuisines, then apply. */
    private static void filterBy(ListingsFragment screen, String cuisine) throws InterruptedException {
        StartApp.tap(screen.requireView().findViewById(R.id.toolbar).findViewById(R.id.listingFilter));
        FilterBottomSheet[] filter = new FilterBottomSheet[1];
        StartApp.await("the filter sheet", () -> (filter[0] = RestaurantMenuTest.shown(screen.requireActivity().getSupportFragmentManager(), FilterBottomSheet.class)) != null
                && filter[0].getView() != null);
        StartApp.tap(filter[0].requireView().findViewById(R.id.cuisineHeaderLayout));
        StartApp.await("the filter's cuisines", () -> row(filter[0].requireView().findViewById(R.id.cuisineRecyclerView), cuisine) != null);
        StartApp.tap(row(filter[0].requireView().findViewById(R.id.cuisineRecyclerView), cuisine));
        StartApp.tap(filter[0].requireView().findViewById(R.id.saveFilterBtn));
    }

    /** The row of a sheet's list that shows the text, once the list has it. */
    private static View row(RecyclerView list, String name) {
        java.util.ArrayList<View> hits = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            list.getChildAt(i).findViewsWithText(hits, name, View.FIND_VIEWS_WITH_TEXT);
            if (!hits.isEmpty()) return list.getChildAt(i);
        }
        return null;
    }

    /** The signed-in user's favourites (the stand-in's seed: Tokyo Ramen House) fill the favourites listing. */
    @Test
    public void favouritesListingShowsTheUsersFavourites() throws Exception {
        RestaurantMenuTest.signIn();
        FragmentActivity screen = Robolectric.buildActivity(ModalActivity.class).setup().get();
        NavigationTarget.LaunchableTarget.NavigateToFavourites.INSTANCE.invoke((FragmentCallbacks) screen);
        FavoriteListingsFragment[] found = new FavoriteListingsFragment[1];
        StartApp.await("the favourites", () -> (found[0] = RestaurantMenuTest.shown(screen.getSupportFragmentManager(), FavoriteListingsFragment.class)) != null
                && found[0].getView() != null && !rows(found[0]).isEmpty());
        assertEquals("Tokyo Ramen House;", rows(found[0]));
        firstRowShown(found[0]);
        StartApp.assertShown(found[0].requireView().findViewById(R.id.restaurantFavoriteButton));
        assertFalse(found[0].requireView().findViewById(R.id.favouriteListingsEmptyLayout).isShown());
    }
}
