package app.outlets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.inject.OutletFragment;
import app.start.StartApp;

import com.calvator.now.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The shops list: OutletFragment, injected by the app's graph when it attaches to MainActivity, pages the outlets
 * of its source (the in-memory CategoryListProvider) into its list; its search box opens the search results.
 */
@RunWith(StartApp.Host.class)
public class OutletListTest {

    @Test
    public void theShopsListShowsItsOutletsAndItsSearchBoxOpensSearchResults() throws Exception {
        FragmentActivity main = (FragmentActivity) new StartApp().open(null);
        OutletFragment outlets = new OutletFragment();
        main.getSupportFragmentManager().beginTransaction().add(R.id.fragmentHolderLayout, outlets).commitNow();
        RecyclerView list = outlets.requireView().findViewById(R.id.outletList);
        // The source's rows: the tags, then (below them) the "Outlets" title and its one shop with its rating and last promotion.
        StartApp.await("the tags", () -> StartApp.texts(list).startsWith("Groceries\nBaker\n"));
        list.scrollToPosition(2);
        StartApp.await("the shop", () -> StartApp.texts(list).contains("Shop name 0"));
        String shown = StartApp.texts(list);
        assertTrue(shown, shown.endsWith("Pharmacy\nOutlets\nShop name 0\n4.5\nFree Something Local\n"));

        outlets.requireView().findViewById(R.id.searchEt).performClick();
        StartApp.idle(500);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals("ModalActivity", opened.getComponent().getShortClassName().replaceAll(".*\\.", ""));
    }
}
