/*
 * Builds a TranslationRepository from NetworkModule's providers, but with its own OkHttpClient and
 * a TranslationsCache on cleared SharedPreferences. It drives fetchTranslations to completion
 * through runBlocking. The first test shows that fetched strings reach getTranslation only after
 * refresh(). It also shows that a second repository on the same preferences serves them, so the
 * cache is persisted. The second test makes the "ar" requests throw and expects nothing to be
 * served, even after refresh().
 */
package app.translations.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import okhttp3.OkHttpClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.bootstrap.config.ApplicationConfig;
import app.di.modules.NetworkModule;
import app.preferences.SharedPreferencesStore;
import app.res.strings.AppConfigs;
import app.start.StartApp;

/**
 * Remote strings (TranslationRepository + TranslationsCache), joined as DaggerAppComponent case 32
 * does, against the servers' stand-in (v1/languages, v1/localizations for en and ar, keyed by the app's string names);
 * a locale that fails aborts the save.
 */
@RunWith(StartApp.Host.class)
@Config(application = Application.class)
public class TranslationRepositoryTest {
    private final NetworkModule network = new NetworkModule();
    private Context context;
    private ApplicationConfig config;
    private Gson gson;
    /**
     * Written on the test thread and read inside the interceptor on OkHttp's call thread, so
     * volatile makes the write visible there; null fails no language.
     */
    private volatile String failingLanguage;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        config = AppConfigs.INSTANCE.createAppConfig();
        // The same adapters the app uses, so the cache writes and reads strings with matching
        // serialization.
        gson = network.provideGson(network.provideItemTypeAdapterFactory(), network.provideDateTypeAdapter(),
                network.provideOrderDeserializer(), network.provideDiscoverSectionDeserializer());
        // Clearing before each test stops strings stored by an earlier test from satisfying the
        // null checks; commit() writes synchronously before the test starts.
        new SharedPreferencesStore(context).getPreferences().edit().clear().commit();
    }

    private TranslationRepository repository() {
        // the app's interceptors only add headers; this client can fail one language's localizations
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            String language = chain.request().header("Accept-Language");
            // A request with no Accept-Language header passes through; an IOException thrown here
            // fails the whole call for that language.
            if (language != null && language.equals(failingLanguage)) throw new IOException("offline for " + language);
            return chain.proceed(chain.request());
        }).build();
        TranslationApi api = network.provideTranslationApi(network.provideRetrofit(client, network.provideConverterFactory(),
                network.provideGsonConverterFactory(gson), network.provideBaseUrl(config)));
        // Each call creates a fresh cache over the same preferences file, which is how the first
        // test simulates a restart.
        return new TranslationRepository(api, new app.resources.LocaleManager(config),
                new TranslationsCache(new SharedPreferencesStore(context).getPreferences(), gson));
    }

    private static void fetch(TranslationRepository repository) throws InterruptedException {
        // The lambda hands the continuation to the suspend function, and runBlocking holds the
        // test thread until the fetch returns.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.fetchTranslations(c));
    }

    @Test
    public void fetchedStringsServeTheLocaleAndSurviveARestart() throws Exception {
        TranslationRepository repository = repository();
        assertNull(repository.getTranslation("discover_deliverTo"));
        fetch(repository);
        // queried before the fetch ended: the in-memory strings wait for refresh()
        assertNull(repository.getTranslation("discover_deliverTo"));
        repository.refresh();
        assertEquals("Deliver to", repository.getTranslation("discover_deliverTo"));
        assertEquals("Place order", repository.getTranslation("checkout_placeOrder"));

        // A new repository has empty memory, so after refresh() the string can only come from the
        // stored preferences.
        TranslationRepository restarted = repository();
        restarted.refresh();
        assertEquals("Deliver to", restarted.getTranslation("discover_deliverTo"));
    }

    @Test
    public void oneFailingLocaleSavesNone() throws Exception {
        failingLanguage = "ar";
        TranslationRepository repository = repository();
        fetch(repository);
        assertNull(repository.getTranslation("discover_deliverTo"));
        repository.refresh();
        // Even after refresh() the English string is missing, so the successful "en" response was
        // not stored either.
        assertNull(repository.getTranslation("discover_deliverTo"));
    }
}
