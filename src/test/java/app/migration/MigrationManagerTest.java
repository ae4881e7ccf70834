/*
 * Checks the upgrade path on app start. Each test seeds four legacy preference keys, then either
 * sets the stored app version or leaves it out, and runs the migrations through migrate(). The
 * assertions then check which keys were removed or moved and which version is stored afterwards.
 * The stored version decides which migrations run, and a missing one counts as a new install.
 */
package app.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.order.types.StoreCategory;
import app.preferences.SharedPreferencesStore;

/** The upgrade migrations over SharedPreferencesStore, joined as DaggerAppComponent.migrationManager(). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MigrationManagerTest {
    private Context context;
    private SharedPreferencesStore prefs;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        prefs = new SharedPreferencesStore(context);
        // commit() writes synchronously, so the clear is done before the seeds below and no key
        // survives from an earlier test.
        prefs.getPreferences().edit().clear().commit();
        prefs.putString("CACHED_ORDER", "{}");
        prefs.putString("caching_user_manager_refresh_token", "rt");
        prefs.putBoolean("PreferenceOrderTutorialHandler_showTooltip", true);
        prefs.putString("SEARCH_HISTORY", "[\"pizza\"]");
    }

    /** As the app does on each start: a new store and version provider (so a restart reads what was stored). */
    private void migrate() throws InterruptedException {
        SharedPreferencesStore store = new SharedPreferencesStore(context);
        MigrationManager manager = new MigrationManager(new AppVersionProviderImpl(context, store), new CachedOrderMigration(store),
                new PreferenceOrderTutorialMigration(store), new SearchHistoryMigration(store));
        // migrate is a suspend function, so Java calls it by passing the continuation, and
        // runBlocking waits for it so the assertions see its writes.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> manager.migrate(c));
    }

    @Test
    public void anUpgradeRunsEachPendingMigrationOnce() throws Exception {
        prefs.putInt("AppVersion_lastStored", 1);
        migrate();
        assertFalse(prefs.contains("CACHED_ORDER"));
        assertFalse(prefs.contains("caching_user_manager_refresh_token"));
        assertFalse(prefs.contains("PreferenceOrderTutorialHandler_showTooltip"));
        assertFalse(prefs.contains("SEARCH_HISTORY"));
        // The old history is not dropped but moved, unchanged, under the food category's key.
        assertEquals("[\"pizza\"]", prefs.getString("SEARCH_HISTORY_" + StoreCategory.FOOD.getKey(), null));
        // After migrating, the stored version is set to the current one, 4 here.
        assertEquals(4, prefs.getInt("AppVersion_lastStored", -1));

        // already at the current version: a later start changes nothing
        prefs.putString("SEARCH_HISTORY", "[\"sushi\"]");
        migrate();
        assertTrue(prefs.contains("SEARCH_HISTORY"));
    }

    @Test
    public void migrationsAtOrBelowTheStoredVersionAreSkipped() throws Exception {
        prefs.putInt("AppVersion_lastStored", 2);
        // With 2 stored, the migration that removes the cached order and the refresh token is
        // skipped, while the tooltip and search-history ones still run.
        migrate();
        assertTrue(prefs.contains("CACHED_ORDER"));
        assertTrue(prefs.contains("caching_user_manager_refresh_token"));
        assertFalse(prefs.contains("PreferenceOrderTutorialHandler_showTooltip"));
        assertFalse(prefs.contains("SEARCH_HISTORY"));
    }

    @Test
    public void aNewInstallRunsNone() throws Exception {
        assertTrue(new AppVersionProviderImpl(context, prefs).isNewInstall());
        migrate();
        assertTrue(prefs.contains("CACHED_ORDER"));
        assertTrue(prefs.contains("SEARCH_HISTORY"));
        // A new install still records the current version, so the next start is treated as up to
        // date.
        assertEquals(4, prefs.getInt("AppVersion_lastStored", -1));
    }
}
