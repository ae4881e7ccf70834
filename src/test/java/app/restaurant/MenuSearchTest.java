package app.restaurant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calvator.now.app.R;
import com.calvator.now.app.presentation.screens.modal.ModalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import addtobasket.AddToBasketFragment;
import app.home.search.RestaurantFragment;
import app.menu.adapter.MenuAdapter;
import app.start.StartApp;
import k.h.n.a.c0.f.n.search.SearchFragment;

/**
 * Search inside a menu: the restaurant's search button opens SearchFragment over its menu; a query
 * keeps the matching dishes (one that matches none says so), and a dish row opens AddToBasketFragment for that dish.
 */
@RunWith(StartApp.Host.class)
public class MenuSearchTest {
    @org.junit.Before
    public void resetStandIn() throws Exception {
        // A throwaway RestaurantMenuTest is built only to reach its instance reset method.
        new RestaurantMenuTest().resetStandIn();
    }

    /** Clearing a query that matched nothing brings the whole menu back in place of the no-match line. */
    @Test
    public void clearingANoMatchQueryShowsTheMenuAgain() throws Exception {
        RestaurantMenuTest.signIn();
        RestaurantFragment menu = RestaurantMenuTest.restaurant(1);
        RestaurantMenuTest.menu(menu);
        RestaurantMenuTest.awaitBasket(menu);
        // A one-slot array lets the polled lambda hand out the intent, since lambdas capture only
        // effectively final locals.
        Intent[] started = new Intent[1];
        StartApp.await("the search screen", () -> {   // the button waits for the restaurant's basket
            menu.requireView().findViewById(R.id.searchBtn).performClick();
            // Idling the main looper runs the click's posted work before the started-activity
            // check, so each poll sees a click's full effect.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            return (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null;
        });
        ModalActivity screen = Robolectric.buildActivity(ModalActivity.class, started[0]).setup().get();
        SearchFragment[] search = new SearchFragment[1];
        RecyclerView[] rows = new RecyclerView[1];
        // The checks run in order and short-circuit: first the fragment, then its view, then a
        // filled list. This order keeps requireView from running before the view exists.
        StartApp.await("the menu to search", () -> (search[0] = RestaurantMenuTest.shown(screen.getSupportFragmentManager(), SearchFragment.class)) != null
                && search[0].getView() != null && (rows[0] = search[0].requireView().findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);
        // The unfiltered row count, kept to check that clearing restores the whole menu.
        int all = rows[0].getAdapter().getItemCount();
        EditText field = search[0].requireView().findViewById(R.id.editText);
        View noResult = search[0].requireView().findViewById(R.id.noResultTv);
        field.setText("zaatar");
        View clear = search[0].requireView().findViewById(R.id.clearSearchInputBtn);
        // A positive width means the clear button is laid out, so the later tap lands on it.
        StartApp.await("the no-match line", () -> noResult.isShown() && !rows[0].isShown() && clear.isShown() && clear.getWidth() > 0);

        // The clear button empties the field; the full menu shows again and the no-match line goes.
        StartApp.tap(clear);
        // The field empties as soon as the tap is handled; the list and no-match line update only
        // after the idle below.
        assertEquals("", field.getText().toString());
        StartApp.idle(200);
        assertEquals(View.GONE, noResult.getVisibility());
        StartApp.assertShown(rows[0]);
        assertEquals(all, rows[0].getAdapter().getItemCount());
    }

    @Test
    public void searchInTheMenuOpensTheFoundDish() throws Exception {
        RestaurantMenuTest.signIn();
        RestaurantFragment menu = RestaurantMenuTest.restaurant(1);
        // A dish in the basket: the search screen shows its basket bar under the field and the results.
        MenuAdapter dishes = RestaurantMenuTest.menu(menu);
        int hummus = RestaurantMenuTest.row(dishes, "Hummus");
        RestaurantMenuTest.awaitBasket(menu);
        // Hummus in the basket makes the restaurant's basket bar show, which the search screen is
        // then expected to show too.
        menu.onItemAddClick(dishes.getMenuItemAt(hummus), hummus);
        StartApp.await("the basket bar", () -> menu.requireView().findViewById(R.id.overlayLayoutBasket).getVisibility() == View.VISIBLE);
        Intent[] started = new Intent[1];
        StartApp.await("the search screen", () -> {   // the button waits for the restaurant's basket
            menu.requireView().findViewById(R.id.searchBtn).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            return (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null;
        });
        Intent next = started[0];
        ModalActivity screen = Robolectric.buildActivity(ModalActivity.class, next).setup().get();
        SearchFragment[] search = new SearchFragment[1];
        RecyclerView[] rows = new RecyclerView[1];
        StartApp.await("the menu to search", () -> (search[0] = RestaurantMenuTest.shown(screen.getSupportFragmentManager(), SearchFragment.class)) != null
                && search[0].getView() != null && (rows[0] = search[0].requireView().findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);

        StartApp.await("the search screen's basket bar", () -> search[0].requireView().findViewById(R.id.overlayLayoutBasket).isShown());
        StartApp.assertShown(search[0].requireView().findViewById(R.id.editText));
        StartApp.assertShown(rows[0]);
        // No dish matches: the list gives way to a line that says so.
        ((EditText) search[0].requireView().findViewById(R.id.editText)).setText("zaatar");
        View noResult = search[0].requireView().findViewById(R.id.noResultTv);
        StartApp.await("the no-match line", () -> noResult.isShown() && noResult.getHeight() > 0 && !rows[0].isShown());
        assertEquals("No results for zaatar", RestaurantMenuTest.text(search[0].requireView(), R.id.noResultTv));
        ((EditText) search[0].requireView().findViewById(R.id.editText)).setText("KOFTA");
        MenuAdapter found = (MenuAdapter) rows[0].getAdapter();
        RecyclerView.ViewHolder[] holder = new RecyclerView.ViewHolder[1];
        // Fewer than 5 rows means the filter applied, against the 10 rows of the full menu. The
        // upper-case query still finding "Lamb Kofta" means matching ignores case.
        // findViewHolderForAdapterPosition stays null until that row is laid out, so the poll also
        // waits for layout.
        StartApp.await("only the found dish's row", () -> found.getItemCount() < 5 && rows[0].isShown()
                && (holder[0] = rows[0].findViewHolderForAdapterPosition(RestaurantMenuTest.row(found, "Lamb Kofta"))) != null);
        assertEquals("Lamb Kofta", RestaurantMenuTest.text(holder[0].itemView, R.id.itemNameTv));
        assertEquals(View.GONE, noResult.getVisibility());
        StartApp.tap(holder[0].itemView);
        AddToBasketFragment[] sheet = new AddToBasketFragment[1];
        // The dish sheet opens in the search fragment's child fragment manager, not the
        // activity's.
        StartApp.await("the dish sheet", () -> (sheet[0] = RestaurantMenuTest.shown(search[0].getChildFragmentManager(), AddToBasketFragment.class)) != null
                && sheet[0].getView() != null);
        // The sheet's arguments carry the found dish's id and restaurant 1, the id from the deep
        // link.
        assertEquals(1103, sheet[0].requireArguments().getInt("itemId"));
        assertEquals(1, sheet[0].requireArguments().getInt("RESTAURANT_ID"));
    }
}
