package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import analytics.braze.BrazeAnalyticsAgent;

import com.appboy.AppboyStandIn;
import com.squareup.moshi.Moshi;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import k.h.p.a.d.b.factory.AgentFactory;
import k.h.p.c.analytics.AnalyticsAgent;
import k.h.p.c.analytics.EventType;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.analytics.sources.AnalyticsSource;
import app.analytics.sources.BrazeSource;
import app.auth.registration.AnalyticsMultiplexer;
import app.auth.registration.RegistrationHolder;
import app.core.json.MoshiJsonParser;
import app.experiments.apptimize.MapExperimentProvider;
import app.list.factory.SummaryFactory;
import app.miniapp2.MiniApp;
import app.persistence.api.CoordinatorFactory;
import app.persistence.sharedpreferences.MMKVSharedPreferencesProvider;
import app.persistence.sharedpreferences.SharedPreferencesProvider;
import app.repository.factory.Repository;
import app.res.strings.AppConfigs;
import app.start.StartApp;

/**
 * The agents' gating: the multiplexer as AgentFactory builds it wraps each agent in a gate that
 * asks the app's remote config (`sa_analytic_enabled_*`, a missing key meaning on) whether it may report.
 */
// The host runner selects the override environment before AppConfigs first reads it (it keeps the first).
@RunWith(StartApp.Host.class)
@Config(application = Application.class)
public class AgentGateTest {
    private Context context;
    private BrazeAnalyticsAgent braze;
    private RegistrationHolder holder;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        AppboyStandIn.reset();
    }

    @After
    public void tearDown() {
        AppboyStandIn.reset();
    }

    private AnalyticsAgent multiplexer(Map<String, Object> remoteValues) {
        MapExperimentProvider remote = new MapExperimentProvider();
        remote.setExperiments(remoteValues);
        braze = new BrazeAnalyticsAgent(context, CoordinatorFactory.newInstance(new MMKVSharedPreferencesProvider(context),
                new SharedPreferencesProvider(context), new MoshiJsonParser(new Moshi.Builder().build())));
        List<AnalyticsSource> sources = Collections.singletonList(new BrazeSource(MiniApp.CalvatorNow));
        AgentFactory factory = new AgentFactory(AppConfigs.INSTANCE.createAppConfig(), Collections.emptyMap());
        holder = new RegistrationHolder(SummaryFactory.provideSummary(Collections.singletonList(remote), AppConfigs.INSTANCE.createAppConfig()));
        return factory.createAnalyticsMultiplexer(Collections.singleton(braze), sources, holder, new Repository());
    }

    /** The question the Braze gate asks off the caller's thread, asked here: it returns once remote config answered. */
    private boolean answer() throws InterruptedException {
        return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> holder.isAnalyticsConfigurationEnabled(braze, c));
    }

    private static int brazeEvents(String name, AnalyticsAgent agent) throws InterruptedException {
        agent.recordCustomEvent(MiniApp.CalvatorNow, name, EventType.BRAZE, null);
        // the multiplexer records on its IO dispatcher
        for (int i = 0; i < 100 && AppboyStandIn.events().stream().noneMatch(e -> e.name.equals(name)); i++) Thread.sleep(20);
        return (int) AppboyStandIn.events().stream().filter(e -> e.name.equals(name)).count();
    }

    @Test
    public void aFlagTurnedOffSilencesItsAgent() throws Exception {
        AnalyticsAgent agent = multiplexer(Collections.singletonMap("sa_analytic_enabled_braze", false));
        // until the gate has its answer, the agent reports
        assertFalse(answer());
        StartApp.await("the gate to close", () -> !agent.isEnabled());
        assertEquals(0, brazeEvents("menu_viewed", agent));
    }

    @Test
    public void anAgentWhoseFlagIsUnsetOrOnReports() throws Exception {
        // another agent's flag does not gate this one
        AnalyticsAgent agent = multiplexer(Collections.singletonMap("sa_analytic_enabled_velnotec", false));
        assertTrue(answer());
        assertTrue(agent.isEnabled());
        agent.recordCustomEvent(MiniApp.CalvatorNow, "menu_viewed", EventType.BRAZE, null);
        StartApp.await("the Braze event", () -> AppboyStandIn.events().stream().anyMatch(e -> e.name.equals("menu_viewed")));
    }
}
