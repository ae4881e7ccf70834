package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import com.calvator.now.app.App;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigStandIn;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.Collections;

import k.h.p.c.analytics.AnalyticsAgent;
import k.h.p.c.analytics.EventType;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.auth.component.AuthComponent;
import app.miniapp2.MiniApp;
import app.start.StartApp;

/**
 * The event SDK: once the app is in the foreground its analytics agents start, and events
 * recorded through the app's multiplexer reach, batched by Velnotec, the collector's `v2/publish-event`.
 * Needs the lifecycle-process provider in the manifest (the app's foreground state starts the agents).
 */
@RunWith(StartApp.Host.class)
public class EventCollectorTest {
    private static final OkHttpClient HTTP = new OkHttpClient();

    private static JsonArray collected() throws Exception {
        try (okhttp3.Response r = HTTP.newCall(new Request.Builder().url("http://localhost:4444/__stub/state").build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonArray("events");
        }
    }

    @Test
    public void eventsReachTheCollectorInABatch() throws Exception {
        HTTP.newCall(new Request.Builder().url("http://localhost:4444/__stub/reset").post(RequestBody.create(new byte[0])).build()).execute().close();
        App app = (App) RuntimeEnvironment.getApplication();
        // A device has an ANDROID_ID (Velnotec's device id); Robolectric's settings start without one.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5e3c1a7b9d2f4e60");
        Robolectric.buildActivity(com.calvator.now.app.presentation.screens.splash.SplashActivity.class).setup();
        AnalyticsAgent agent = app.getBaseLibraryComponent().getAnalyticsProvider().getAgent().getAgent();

        for (int i = 0; i < 50; i++) {
            agent.recordCustomEvent(MiniApp.CalvatorNow, "menu_viewed_" + i, EventType.GENERAL, Collections.singletonMap("restaurant_id", i));
        }
        JsonArray batches = collected();
        for (int i = 0; i < 200 && batches.size() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            batches = collected();
        }

        // the 50th stored event sends the batch at once, without waiting for the one-minute timer
        assertEquals(1, batches.size());
        JsonArray batch = batches.get(0).getAsJsonArray();
        assertEquals(50, batch.size());
        // (an event SDK started by an earlier test in this JVM may hold events of its own, which share the batch)
        int mine = 0;
        for (int i = 0; i < batch.size(); i++) {
            JsonObject event = batch.get(i).getAsJsonObject();
            String name = event.get("eventName").getAsString();
            if (!name.startsWith("menu_viewed_")) continue;
            mine++;
            assertEquals("now_android", event.get("event-destination").getAsString());
            assertEquals(name.substring("menu_viewed_".length()), event.get("restaurant_id").getAsString());
        }
        assertTrue(mine > 0);
    }

    /**
     * A flag turned off in remote config reaches the app through its periodic refresh (RefreshRemoteConfigWorker, run
     * as WorkManager would with the app's worker factory); the analytics graph of the next start gates that agent off.
     */
    @Test
    public void aFlagTurnedOffInRemoteConfigSilencesItsAgent() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        FirebaseRemoteConfigStandIn.publish("sa_analytic_enabled_braze", "false");
        try {
            WorkManagerImpl work = WorkManagerImpl.getInstance(app);
            WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                    new WorkerParameters.RuntimeExtras(), 0, work.getConfiguration().getExecutor(), work.getWorkTaskExecutor(),
                    work.getConfiguration().getWorkerFactory(), null, null);
            ListenableWorker refresh = work.getConfiguration().getWorkerFactory().createWorkerWithDefaultFallback(app,
                    "com.calvator.superapp.core.experiment.providers.firebase.RefreshRemoteConfigWorker", params);
            assertEquals(ListenableWorker.Result.success(), refresh.startWork().get(10, TimeUnit.SECONDS));

            AuthComponent next = (AuthComponent) app.createBaseLibraryComponent();
            AnalyticsAgent multiplexer = next.getAnalyticsProvider().getAgent().getAgent();
            Field agents = multiplexer.getClass().getDeclaredField("agents");
            agents.setAccessible(true);
            // Each agent's gate (ShortCircuitAnalyticsAgent) asks the graph's RegistrationHolder off the caller's thread
            // and closes on "no" (AgentGateTest); the question, asked here of the same graph for each agent:
            List<String> silenced = new ArrayList<>();
            for (Object gate : (List<?>) agents.get(multiplexer)) {
                AnalyticsAgent root = ((app.analytics.wrapper.AnalyticsAgent) gate).getRootAgent();
                if (!(Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, c) -> next.registrationHolderProvider.get().isAnalyticsConfigurationEnabled(root, c))) silenced.add(root.getClass().getSimpleName());
            }
            assertEquals(List.of("BrazeAnalyticsAgent"), silenced);
        } finally {
            FirebaseRemoteConfigStandIn.reset();
            FirebaseRemoteConfig.getInstance().reset();
        }
    }
}
