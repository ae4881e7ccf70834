package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.calvator.now.app.App;
import com.calvator.superapp.core.lib.s3config.S3Config;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.auth.component.AuthComponent;
import app.core.composite.CompositeFactory;
import app.core.composite.S3ConfigRepository;
import app.persistence.api.KeyValueStore;
import app.start.StartApp;

/**
 * The app config from S3 (`configurations/configs.json`), as the app's graph builds its
 * repository: served from the stored copy for a day, across restarts, then fetched again.
 */
@RunWith(StartApp.Host.class)
public class S3ConfigRepositoryTest {

    private static int fetches() throws Exception {
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url("http://localhost:4444/__stub/requests").build()).execute()) {
            int n = 0;
            for (JsonElement e : JsonParser.parseString(r.body().string()).getAsJsonArray()) {
                if (e.getAsJsonObject().get("path").getAsString().endsWith("/configurations/configs.json")) n++;
            }
            return n;
        }
    }

    private static S3Config fetch(S3ConfigRepository repository) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.fetchConfig(c));
    }

    /** The served config (host change off) once the background refresh has stored it. */
    private static S3Config served(S3ConfigRepository repository) throws InterruptedException {
        S3Config config = fetch(repository);
        for (int i = 0; i < 750 && config.isHostChangeEnabled(); i++) {   // up to 15 s: a busy IO dispatcher delays the refresh
            Thread.sleep(20);
            config = fetch(repository);
        }
        return config;
    }

    @Test
    public void theStoredConfigServesADayAcrossRestarts() throws Exception {
        AuthComponent component = (AuthComponent) ((App) RuntimeEnvironment.getApplication()).getBaseLibraryComponent();
        S3ConfigRepository repository = component.s3ConfigRepositoryProvider.get();
        assertFalse(served(repository).isHostChangeEnabled());
        int fetched = fetches();

        // a restart within the day: the stored copy, no request
        S3ConfigRepository restarted = CompositeFactory.create(component.s3ConfigApiProvider, component.keyValueStoreFactoryProvider).get();
        assertFalse(fetch(restarted).isHostChangeEnabled());
        Thread.sleep(200);
        assertEquals(fetched, fetches());

        // a day later: the stored copy at once, and a new request for the next call
        KeyValueStore store = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> restarted.getPreferenceStore(c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> store.saveLong("s3config_last_updated", System.currentTimeMillis() - 86_400_000L - 1, c));
        S3ConfigRepository dayLater = CompositeFactory.create(component.s3ConfigApiProvider, component.keyValueStoreFactoryProvider).get();
        assertFalse(fetch(dayLater).isHostChangeEnabled());
        for (int i = 0; i < 750 && fetches() == fetched; i++) Thread.sleep(20);
        assertEquals(fetched + 1, fetches());
    }
}
