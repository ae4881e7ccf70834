/*
 * Robolectric tests, run under StartApp.Host, that check the app's start enqueues one unique
 * periodic WorkManager job for the remote-config refresh, and that the RemoteConfig from the auth
 * component answers flags in order. A key the local map knows gets its value; a key no provider
 * knows gets whatever default the caller passes. Suspend lookups are bridged with runBlocking, and
 * the boolean one is reached by reflection.
 */
package app.experiments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.work.WorkInfo;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import com.calvator.now.app.App;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.auth.component.AuthComponent;
import app.start.StartApp;
import app.store.RemoteConfig;

/**
 * Experiments and toggles: the app's start schedules the 6-hourly remote-config refresh, and its
 * combined experiment providers answer each key from the first provider that knows it, else the caller's
 * default (the Apptimize and Remote Config stand-ins know no keys).
 */
@RunWith(StartApp.Host.class)
public class ExperimentsTest {

    @Test
    public void startSchedulesTheRemoteConfigRefreshEverySixHours() throws Exception {
        // The application the runner already started, so the scheduling has happened by the time
        // the test looks.
        App app = (App) RuntimeEnvironment.getApplication();
        WorkManagerImpl work = WorkManagerImpl.getInstance(app);
        // Looks the job up by its unique name, waiting at most five seconds; exactly one entry
        // means the start did not enqueue it twice.
        List<WorkInfo> infos = work.getWorkInfosForUniqueWork("RefreshRemoteConfigWorker").get(5, TimeUnit.SECONDS);
        assertEquals(1, infos.size());
        assertEquals(WorkInfo.State.ENQUEUED, infos.get(0).getState());
        String id = infos.get(0).getId().toString();
        // The WorkSpec row is read on another thread and bounded by the same five-second wait.
        WorkSpec spec = CompletableFuture.supplyAsync(() -> work.getWorkDatabase().workSpecDao().getWorkSpec(id)).get(5, TimeUnit.SECONDS);
        // WorkSpec keeps the interval in milliseconds: 6 h is 21,600,000 ms.
        assertEquals(TimeUnit.HOURS.toMillis(6), spec.intervalDuration);
        assertEquals("com.calvator.superapp.core.experiment.providers.firebase.RefreshRemoteConfigWorker", spec.workerClassName);
    }

    /** RemoteConfig.boolean, whose name Java can't spell. */
    private static boolean flag(RemoteConfig config, String key, boolean byDefault) throws Exception {
        // Kotlin compiles a suspend function with a trailing Continuation parameter, so the lookup
        // needs String, boolean and Continuation.
        Method method = RemoteConfig.class.getMethod("boolean", String.class, boolean.class, Continuation.class);
        return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> {
            try {
                return method.invoke(config, key, byDefault, c);
            } catch (ReflectiveOperationException e) {
                // The lambda cannot throw checked exceptions, so reflective failures are rethrown
                // unchecked.
                throw new IllegalStateException(e);
            }
        });
    }

    @Test
    public void aKeyIsAnsweredByTheFirstProviderThatKnowsIt() throws Exception {
        RemoteConfig config = ((AuthComponent) ((App) RuntimeEnvironment.getApplication()).getBaseLibraryComponent()).remoteConfigProvider.get();
        // the local map's default
        assertTrue(flag(config, "USE_RIDEHAIL_ONBOARDING", false));
        // nobody knows the key: the caller's default
        assertTrue(flag(config, "sa_analytic_enabled_velnotec", true));
        // Passing both defaults for the same key shows the answer follows the default rather than
        // a stored value.
        assertFalse(flag(config, "sa_analytic_enabled_velnotec", false));
        // The string lookup can be called directly; the expected value equals the default passed.
        assertEquals("v1", BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> config.string("dish_experience", "v1", c)));
    }
}
