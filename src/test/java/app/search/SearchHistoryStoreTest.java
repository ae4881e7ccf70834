/*
 * Exercises the recent-search store only through its public calls; store() builds a new instance
 * over the app's shared preferences each time, so a second instance reading what the first wrote
 * stands for a restart. The single test adds queries, checks order, repeats and the cap, then
 * clears.
 */
package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.preferences.SharedPreferencesStore;
import app.res.strings.AppComponentHolder;
import app.search.history.SearchHistoryStoreImpl;
import app.start.StartApp;

import com.google.gson.Gson;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The recent searches the search screens keep: newest first, no repeats, ten at most, kept across restarts, cleared. */
@RunWith(StartApp.Host.class)
public class SearchHistoryStoreTest {

    private static SearchHistoryStoreImpl store() {
        return new SearchHistoryStoreImpl(new Gson(), new SharedPreferencesStore(RuntimeEnvironment.getApplication()),
                AppComponentHolder.INSTANCE.component().getAuthRepository());
    }

    @Test
    public void recentSearchesAreNewestFirstWithoutRepeatsAtMostTenKeptAndCleared() {
        SearchHistoryStoreImpl history = store();
        // The second "pizza" moves the earlier entry to the front rather than adding another, so
        // three queries remain, newest first.
        for (String query : Arrays.asList("pizza", "sushi", "ramen", "pizza")) history.addQuery(query);
        assertEquals(Arrays.asList("pizza", "ramen", "sushi"), history.getQueries());
        // Three plus twelve makes fifteen distinct queries; only the newest ten stay, q11 down to
        // q2, so q0, q1, pizza, ramen and sushi drop out.
        for (int i = 0; i < 12; i++) history.addQuery("q" + i);
        assertEquals(10, history.getQueries().size());
        assertEquals("q11", history.getQueries().get(0));
        // A fresh instance returns the same list, so the queries come from the store, not only
        // from this object.
        assertEquals(history.getQueries(), store().getQueries());

        history.clear();
        assertTrue(history.getQueries().isEmpty());
        // Clearing also empties what a new instance reads.
        assertTrue(store().getQueries().isEmpty());
    }
}
