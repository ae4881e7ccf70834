package app.restaurant;

import static app.start.StartApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calvator.now.app.R;
import com.calvator.now.app.presentation.screens.modal.ModalActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import addtobasket.AddToBasketFragment;
import app.home.search.RestaurantFragment;
import app.menu.MenuItem;
import app.menu.adapter.MenuAdapter;
import app.res.strings.AppComponentHolder;
import app.start.StartApp;

/**
 * The restaurant's menu, and add to basket: a restaurant deep link goes through the app's
 * DeepLinkManager and a screen's router (SectionNavigator) to the ModalActivity that opens RestaurantFragment, built
 * by the app graph against the servers' stand-in; a dish opens AddToBasketFragment over it; the heart marks a favourite.
 */
@RunWith(StartApp.Host.class)
public class RestaurantMenuTest {
    private static final String STUB = "http://127.0.0.1:" + stub.server.StubServer.DEFAULT_PORT + "/__stub/";

    @Before
    public void resetStandIn() throws Exception {
        new OkHttpClient().newCall(new Request.Builder().url(STUB + "reset").post(RequestBody.create(new byte[0])).build()).execute().close();
    }


    /** Opens a deep link the way a screen does: its router queues the target and starts the modal that shows it. */
    public static ModalActivity open(String link) {
        ModalActivity from = Robolectric.buildActivity(ModalActivity.class).setup().get();
        from.router.navigateTo(AppComponentHolder.INSTANCE.component().getDeepLinkManager().parseDeepLink(link));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the router started no screen", next);
        return Robolectric.buildActivity(ModalActivity.class, next).setup().get();
    }

    public static <T extends Fragment> T shown(androidx.fragment.app.FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    public static JsonObject state() throws Exception {
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(STUB + "state").build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String button(AddToBasketFragment sheet) {
        return ((com.calvator.design.views.ProgressButton) sheet.requireView().findViewById(R.id.addToBasketButton)).getText().toString();
    }

    public static MenuAdapter menu(RestaurantFragment screen) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) screen.requireView().findViewById(R.id.recyclerView)).getAdapter();
        return adapter instanceof MenuAdapter ? (MenuAdapter) adapter : null;   // a skeleton while loading
    }

    public static int row(MenuAdapter menu, String dish) {
        for (int i = 0; i < menu.getItemCount(); i++) {
            MenuItem item = menu.getMenuItemAt(i);
            if (item != null && item.getItem().equals(dish)) return i;
        }
        throw new AssertionError("no row " + dish);
    }

    public static RestaurantFragment restaurant(int id) throws Exception {
        ModalActivity screen = open("mealorders://restaurants/" + id);
        RestaurantFragment[] found = new RestaurantFragment[1];
        await("the menu", () -> (found[0] = shown(screen.getSupportFragmentManager(), RestaurantFragment.class)) != null
                && found[0].getView() != null && menu(found[0]) != null && menu(found[0]).getItemCount() > 0);
        return found[0];
    }

    /** The restaurant's header, tabs and grouped menu come from the stand-in. */
    @Test
    public void restaurantLinkOpensItsMenu() throws Exception {
        RestaurantFragment screen = restaurant(1);
        View root = screen.requireView();
        assertEquals("Al Safadi Grill", text(root, R.id.toolbarTitleTv));
        assertEquals("20% off grills, up to AED 30", text(root, R.id.promotionTv));
        assertEquals(3, ((com.google.android.material.tabs.TabLayout) root.findViewById(R.id.tabs)).getTabCount());
        MenuAdapter menu = menu(screen);
        assertEquals(10, menu.getItemCount());                       // 3 group headers + 7 dishes
        assertEquals("Fattoush", menu.getMenuItemAt(row(menu, "Fattoush")).getItem());
        assertEquals(null, menu.getMenuItemAt(row(menu, "Mixed Grill Platter") - 1));   // the Grills header

        // Scrolled up, the tabs and the first dish with its price are on screen.
        ((com.google.android.material.appbar.AppBarLayout) root.findViewById(R.id.app_bar)).setExpanded(false, false);
        shadowOf(Looper.getMainLooper()).idle();
        StartApp.assertShown(root.findViewById(R.id.tabs));
        View dish = ((RecyclerView) root.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(row(menu, "Mixed Grill Platter")).itemView;
        StartApp.assertShown(dish);
        assertEquals("AED 62.00", text(dish, R.id.actualPriceTv));
    }

    /** A restaurant that delivers itself: its delivery time shows through the label's tap highlight, under it "No live tracking", and a tap explains. */
    @Test
    public void selfDeliveringRestaurantsLabelShowsItsTimeAndExplains() throws Exception {
        RestaurantFragment screen = restaurant(3);
        View label = screen.requireView().findViewById(R.id.restaurantDeliveryLabelView);
        StartApp.assertShown(label.findViewById(R.id.restaurantDeliveryRangeTv));
        StartApp.assertShown(label.findViewById(R.id.restaurantNoTrackingTv));
        assertEquals("No live tracking", text(label, R.id.restaurantNoTrackingTv));
        android.graphics.drawable.Drawable highlight = label.getForeground().getCurrent();
        assertTrue("the highlight covers the label: " + highlight, highlight instanceof android.graphics.drawable.ColorDrawable
                && ((android.graphics.drawable.ColorDrawable) highlight).getAlpha() == 0);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));   // past the tap throttle's first second
        StartApp.tap(label);
        await("the explanation", () -> shown(screen.getParentFragmentManager(), k.h.d.explanation.ExplanationBottomSheet.class) != null);
    }

    /** The screen's presenter holds the restaurant's basket, before which a dish added from the menu is not taken. */
    public static void awaitBasket(RestaurantFragment screen) throws InterruptedException {
        await("the restaurant's basket", () -> {
            try {
                java.lang.reflect.Field basket = screen.presenter.getClass().getDeclaredField("basket");
                basket.setAccessible(true);
                return basket.get(screen.presenter) != null;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
    }

    /** The row of the dish sheet's option list that shows the text, or null while none does. */
    private static View sheetRow(AddToBasketFragment sheet, String text) {
        RecyclerView list = sheet.requireView().findViewById(R.id.recyclerView);
        java.util.ArrayList<View> hits = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            list.getChildAt(i).findViewsWithText(hits, text, View.FIND_VIEWS_WITH_TEXT);
            if (!hits.isEmpty()) return list.getChildAt(i);
        }
        return null;
    }

    /**
     * The sheet has scrolled to the option group it points the user at (its header at the top, or the list at its
     * end) and stands still: taps made while it scrolls are the list's, not the rows'.
     */
    private static boolean pointsAt(AddToBasketFragment sheet, String group) {
        RecyclerView list = sheet.requireView().findViewById(R.id.recyclerView);
        View header = sheetRow(sheet, group);
        return list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && header != null
                && (header.getTop() <= 0 || !list.canScrollVertically(1));
    }

    /** Signs in through the app's own login interactor (LoginActivity's presenter uses it) against the stand-in. */
    public static void signIn() throws Exception {
        app.di.component.AppComponent graph = AppComponentHolder.INSTANCE.component();
        Object result = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) ->
                new app.domain.user2.LoginInteractorImpl(graph.getUserManager(), graph.getApiService())
                        .run(new app.domain.user2.LoginInteractor.Input("sara.haddad@example.com", "Passw0rd!"), c));
        assertTrue(String.valueOf(result), result instanceof app.domain.user2.LoginInteractor.Result.Success);
    }

    /** The heart on the restaurant marks it as a favourite of the signed-in user at the stand-in. */
    @Test
    public void heartMakesTheRestaurantAFavourite() throws Exception {
        signIn();
        RestaurantFragment screen = restaurant(1);
        StartApp.assertShown(screen.requireView().findViewById(R.id.likeBt));
        screen.requireView().findViewById(R.id.likeBt).performClick();
        await("the favourite at the stand-in", () -> {
            try {
                return state().getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonArray("favorites").toString().equals("[2,1]");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** A dish with a required bread is refused without one; with it, it goes into the basket and the bar shows it. */
    @Test
    public void dishGoesIntoTheBasketOnceItsRequiredOptionIsChosen() throws Exception {
        signIn();
        RestaurantFragment screen = restaurant(1);
        MenuAdapter menu = menu(screen);
        int position = row(menu, "Mixed Grill Platter");
        MenuItem dish = menu.getMenuItemAt(position);
        screen.onItemClick(dish, position);
        AddToBasketFragment[] sheet = new AddToBasketFragment[1];
        await("the dish sheet", () -> (sheet[0] = shown(screen.getChildFragmentManager(), AddToBasketFragment.class)) != null
                && sheet[0].adapter.getItemCount() > 0);

        sheet[0].presenter.addToBasket();                         // no bread chosen: the sheet points at the bread
        await("the sheet to point at the bread", () -> pointsAt(sheet[0], "Choose your bread"));
        assertTrue(sheet[0].isAdded());
        assertEquals(0, state().getAsJsonArray("baskets").get(0).getAsJsonObject().getAsJsonArray("items").size());

        StartApp.tap(sheetRow(sheet[0], "Saj bread"));                          // AED 2
        await("the bread's price", () -> button(sheet[0]).contains("64"));
        await("the sheet to point at the extras", () -> pointsAt(sheet[0], "Extras"));
        RecyclerView options = sheet[0].requireView().findViewById(R.id.recyclerView);
        options.scrollToPosition(options.getAdapter().getItemCount() - 1);      // the count row ends the sheet
        StartApp.idle(100);
        StartApp.tap(sheet[0].requireView().findViewById(R.id.imageView_add));
        await("two dishes' price", () -> button(sheet[0]).contains("128"));
        // The button is set at once; the count row when the list's diff of the new rows comes back.
        await("the count row's 2", () -> "2".equals(((TextView) ((android.widget.TextSwitcher) sheet[0].requireView()
                .findViewById(R.id.orderCountTs)).getCurrentView()).getText().toString()));
        StartApp.assertShown(sheet[0].requireView().findViewById(R.id.addToBasketButton));
        sheet[0].presenter.addToBasket();
        await("the sheet to close", () -> !sheet[0].isAdded());
        await("the basket bar", () -> screen.requireView().findViewById(R.id.overlayLayoutBasket).getVisibility() == View.VISIBLE);
        StartApp.assertShown(screen.requireView().findViewById(R.id.overlayLayoutBasket));
        assertEquals("2", text(screen.requireView(), R.id.itemCountTv));
        // 2 x (62 + 2), less the 20% promotion, plus the AED 5 delivery: the stand-in's total.
        assertTrue(text(screen.requireView(), R.id.basketTv), text(screen.requireView(), R.id.basketTv).endsWith("AED 107"));
        JsonObject line = state().getAsJsonArray("baskets").get(0).getAsJsonObject().getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals(2, line.get("count").getAsInt());
    }

    /** The dish sheet's description row bound to a sold-out dish, then to one on sale: the image of the one on sale is in colour. */
    @Test
    public void dishImageTakesItsColourBackOnADishOnSale() {
        app.menu.adapter2.MenuItemAdapterDelegate rows = new app.menu.adapter2.MenuItemAdapterDelegate(false, () -> kotlin.Unit.INSTANCE);
        app.menu.adapter2.MenuItemAdapterDelegate.MenuItemViewHolder row = rows.createViewHolder(new android.widget.FrameLayout(RuntimeEnvironment.getApplication()));
        rows.bind(0, new app.basket.model.OptionListItem.DescriptionItem("Soup", "", "", "AED 10", false, false, "http://127.0.0.1/soup.jpg"), row);
        rows.bind(0, new app.basket.model.OptionListItem.DescriptionItem("Salad", "", "", "AED 12", true, false, "http://127.0.0.1/salad.jpg"), row);
        org.junit.Assert.assertNull("the image stayed gray", row.getItemImage().getColorFilter());
    }

    /** A newsfeed link with a card id opens that card; the bare newsfeed link opens the inbox. */
    @Test
    public void aNewsfeedLinkWithACardIdOpensTheCard() {
        app.deeplink.DeepLinkManager links = AppComponentHolder.INSTANCE.component().getDeepLinkManager();
        Object card = links.parseDeepLink("mealorders://newsfeed/card-7");
        assertTrue(String.valueOf(card), card instanceof app.deeplink.NavigationTarget.LaunchableTarget.HelpTarget.CardTarget.CardDetails);
        assertEquals("card-7", ((app.deeplink.NavigationTarget.LaunchableTarget.HelpTarget.CardTarget.CardDetails) card).getCardId());
        assertEquals(app.deeplink.NavigationTarget.LaunchableTarget.HelpTarget.CardTarget.CardDefault.INSTANCE, links.parseDeepLink("mealorders://newsfeed"));
    }
}
