package app.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.discover.view.DiscoverFragment;
import app.discover.view.HomeItem;
import app.res.strings.AppComponentHolder;
import app.start.StartApp;

import com.calvator.now.app.R;
import com.calvator.now.app.presentation.screens.modal.ModalActivity;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import geo.City;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The Discover tab: the splash's app init (city by location, config, translations, cuisines) as
 * the app graph builds it, then the home feed filled from the servers' stand-in through the
 * fragment's injected presenter, paging source and feed repositories.
 */
@RunWith(StartApp.Host.class)
public class DiscoverFeedTest {

    /** Runs the splash's AppInitUseCaseImpl from the app graph off the main thread, idling the main looper meanwhile. */
    static Object runAppInit() throws Exception {
        Object graph = AppComponentHolder.INSTANCE.component();
        Method create = graph.getClass().getDeclaredMethod("appInitUseCase");
        create.setAccessible(true);
        AppInitUseCaseImpl init = (AppInitUseCaseImpl) create.invoke(graph);
        Method fetch = AppInitUseCaseImpl.class.getMethod("fetchDiscover-IoAF18A", Continuation.class);
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            Future<Object> result = worker.submit(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
                try {
                    return fetch.invoke(init, continuation);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }));
            while (!result.isDone()) idle(50);
            return result.get();
        } finally {
            worker.shutdown();
        }
    }

    static void idle(long millis) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Thread.sleep(5);
    }

    @Test
    public void appInitFindsTheCityOfTheDeviceLocation() throws Exception {
        Object city = runAppInit();
        assertTrue("app init failed: " + city, city instanceof City);
        assertEquals("United Arab Emirates", ((City) city).getCountry().getName());
    }

}
