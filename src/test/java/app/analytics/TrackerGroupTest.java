package app.analytics;

import static org.junit.Assert.assertEquals;

import com.appboy.AppboyStandIn;

import java.util.List;
import java.util.stream.Collectors;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.analytics.adjust.TrackerGroup;
import app.res.strings.AppComponentHolder;
import app.start.StartApp;

/**
 * Screen and order events: the TrackerGroup the app's graph injects hands each event to
 * Adjust, Firebase and then Braze (last, so it hears an event only when the two before it took it
 * without failing). Braze's stand-in reads back what it was sent; the host turns Braze off once its
 * analytics agents start (enableAppboy = false), which this test does not reach.
 */
@RunWith(StartApp.Host.class)
public class TrackerGroupTest {

    @After
    public void tearDown() {
        AppboyStandIn.reset();
    }

    @Test
    public void eachEventReachesEveryTracker() {
        RuntimeEnvironment.getApplication();
        AppboyStandIn.reset();
        TrackerGroup trackers = AppComponentHolder.INSTANCE.component().getTrackerGroup();
        trackers.forEachTracker((tracker, same) -> {
            tracker.trackBrowseStarted();
            tracker.trackBasketPromoCodeChanged("basket", "Pizza Place", "SAVE10", 10, true);
            tracker.trackBasketPromoCodeChanged("basket", null, "NOPE", null, false);
            return Unit.INSTANCE;
        });

        List<AppboyStandIn.LoggedEvent> events = AppboyStandIn.events();
        assertEquals(List.of("view_catalog", "promocode_success", "promocode_failed"),
                events.stream().map(e -> e.name).collect(Collectors.toList()));
        assertEquals("Pizza Place", events.get(1).properties.get("restaurant_name"));
        assertEquals("SAVE10", events.get(1).properties.get("promocode_name"));
        // no restaurant: only the code
        assertEquals(List.of("promocode_name"), List.copyOf(events.get(2).properties.keySet()));
    }
}
