/*
 * setUp signs the user in at the local stub server and builds LoyaltyDependencies from the app's
 * module, with proxies for the tracker, UserManager and CityStore. It wires client, Retrofit and
 * API as the component's factories do, then loads the burn categories for city 1. select() makes a
 * fresh BurnOptionPresenter with a Recorder as its view and picks an option by id from those
 * categories. Tests compare the Recorder's call list and read the server's points from
 * /__stub/state. The tests expect 2450 points before any burn; the asserted numbers give the
 * costs: option 201 takes 1000, 301 takes 800 and 401 takes 2000.
 */
package app.loyalty.burn;

import static app.start.StartApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.analytics.adjust.AnalyticsTracker;
import app.analytics.adjust.TrackerGroup;
import app.analytics2.RewardsAnalytics;
import app.base.LoyaltyDependencies;
import app.cache.inject.CityStore;
import app.cache.inject.UserManager;
import app.di.modules.LoyaltyIntegrationModule;
import app.loyalty.api.LoyaltyApi;
import app.loyalty.logging.ThrowableLogger;
import app.loyalty.network.ApiEnvironmentFactory;
import app.loyalty.network.AuthInterceptor;
import app.loyalty.network.LoyaltyApiFactory;
import app.loyalty.network.MoshiFactory;
import app.loyalty.network.OkHttpClientFactory;
import app.loyalty.network.ProvidedSharedPreferencesFactory;
import app.loyalty.network.ProvidedStringSupplierFactory;
import app.loyalty.network.RetrofitFactory;
import app.loyalty.store.LoyaltyStore;
import app.loyalty.user.LoyaltyUserService;
import app.res.strings.AppConfigs;
import app.resources.LocaleManager;
import app.start.StartApp;
import com.calvator.loyalty.history.model.HistoryItem;
import com.calvator.loyalty.model.UserLoyaltyStatus;
import com.calvator.loyalty.reward.model.BurnOption;
import com.calvator.loyalty.reward.model.BurnOptionCategory;
import com.calvator.loyalty.reward.model.BurnVoucherResponse;
import com.calvator.loyalty.voucher.model.VoucherWalletEntry;
import com.google.gson.JsonParser;
import com.squareup.moshi.Moshi;
import dagger.internal.DoubleCheck;
import io.reactivex.Single;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.FlowKt;
import loyalty.history.presenter.HistoryDataSource;
import loyalty.rewards.RewardsService;
import retrofit2.Retrofit;

/**
 * Redeeming a reward (BurnOptionPresenter) with the services LoyaltyComponent builds (its factories in
 * app.loyalty.network over the app's LoyaltyIntegrationModule dependencies), the network at the servers' stand-in.
 * A burn lowers the points and shows in the points history; a voucher burn lands in the voucher wallet.
 */
@RunWith(StartApp.Host.class)
@Config(application = Application.class)
public class BurnOptionPresenterTest {
    private LoyaltyApi api;
    private RewardsService rewards;
    private LoyaltyUserService users;
    private RewardsAnalytics analytics;
    private ThrowableLogger logger;
    /**
     * Filled in setUp before each test; select searches it for the option id.
     */
    private List<BurnOptionCategory> categories;
    /**
     * Language supplier from the loyalty config, shared by the rewards and user services and the
     * history source.
     */
    private Function0<String> language;

    @Before
    public void setUp() throws Exception {
        // the stand-in reset, and its user signed in: the loyalty client sends the app user's token
        app.user.model.User signedIn = new address.StandInNetwork().api.login("sara.haddad@example.com", "Passw0rd!").execute().body();
        Context context = RuntimeEnvironment.getApplication();
        // as AppInitializer publishes it at start; the loyalty locale is read from it
        if (LocaleManager.Companion.holder().getComponent() == null)
            LocaleManager.Companion.holder().setComponent(new LocaleManager(AppConfigs.INSTANCE.createAppConfig()));
        // Every method of this proxy returns null, so tracking does nothing; the one proxy fills
        // all three tracker slots.
        AnalyticsTracker tracker = proxy(AnalyticsTracker.class);
        // Only getUser is answered, with the user from the login above; every other UserManager
        // method returns null.
        UserManager user = (UserManager) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {UserManager.class},
                (p, m, a) -> m.getName().equals("getUser") ? signedIn : null);
        // observeCities answers an empty flow, so no city is ever emitted.
        CityStore cities = (CityStore) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {CityStore.class},
                (p, m, a) -> m.getName().equals("observeCities") ? FlowKt.emptyFlow() : null);
        // The interceptor passed here forwards each request unchanged.
        LoyaltyDependencies deps = new LoyaltyIntegrationModule().provideLoyaltyDependencies(context,
                new TrackerGroup(tracker, tracker, tracker), user, cities, chain -> chain.proceed(chain.request()),
                AppConfigs.INSTANCE.createAppConfig());

        // as LoyaltyComponent: moshi(), environment(), okHttpClient(), retrofit(), loyaltyApi(), localeProvider()
        Moshi moshi = MoshiFactory.provideMoshi();
        OkHttpClient client = OkHttpClientFactory.provideOkHttpClient(deps.networkConfig(),
                new AuthInterceptor(deps.networkConfig(), deps.loyaltyConfig()));
        // DoubleCheck.lazy wraps the client already built, since the Retrofit factory takes it as
        // a Lazy.
        Retrofit retrofit = RetrofitFactory.provideRetrofit(ApiEnvironmentFactory.provideApiEnvironment(deps.loyaltyConfig()),
                moshi, DoubleCheck.lazy(() -> client));
        api = LoyaltyApiFactory.provideLoyaltyApi(retrofit);
        language = ProvidedStringSupplierFactory.provideStringSupplier(deps.loyaltyConfig());
        analytics = new RewardsAnalytics(deps.getAnalytics());
        logger = new ThrowableLogger(deps.errorHandler());
        rewards = new RewardsService(api, deps.serviceAreas(), language);
        LoyaltyStore store = new LoyaltyStore(ProvidedSharedPreferencesFactory.provideSharedPreferences(context), moshi);
        users = new LoyaltyUserService(store, api, deps.serviceAreas(), language, analytics, deps.errorHandler());
        // get blocks until the Single answers, so setUp ends with the categories loaded or with an
        // AssertionError.
        categories = get(rewards.getBurnOptions(1));
    }

    @SuppressWarnings("unchecked")
    private <T> T proxy(Class<T> type) {
        // A no-op implementation of any interface: each call returns null.
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {type}, (p, m, a) -> null);
    }

    /**
     * Value and error land in the same reference. await polls until it is set, and a Throwable is
     * rethrown as AssertionError, so a failed request fails the test with its cause.
     */
    private static <T> T get(Single<T> single) throws InterruptedException {
        AtomicReference<Object> out = new AtomicReference<>();
        single.subscribe(out::set, out::set);
        await("a response", () -> out.get() != null);
        if (out.get() instanceof Throwable) throw new AssertionError((Throwable) out.get());
        @SuppressWarnings("unchecked") T t = (T) out.get();
        return t;
    }

    /**
     * Each view callback appends a tag with the option id or category name, so a test can compare
     * the whole sequence; voucher keeps the response last shown.
     */
    static class Recorder implements BurnView {
        final List<String> calls = new ArrayList<>();
        BurnVoucherResponse voucher;
        @Override public void showCannotRedeem() { calls.add("cannotRedeem"); }
        @Override public void showInsufficientFunds(BurnOption option) { calls.add("insufficient " + option.getId()); }
        @Override public void showEmiratesMembershipDialog() { calls.add("emiratesMembershipDialog"); }
        @Override public void showVoucherCode(BurnVoucherResponse r) { voucher = r; calls.add("voucherCode"); }
        @Override public void showBurnSuccess(BurnOptionCategory c) { calls.add("success " + c.getName()); }
        @Override public void showEmiratesBurnSuccess(String title, String message) { calls.add("emiratesBurnSuccess " + title); }
        @Override public void showBurnError(BurnOptionCategory c) { calls.add("error " + c.getName()); }
    }

    /** Selects an option as RewardDetailActivity does and waits for the user's status to load into the state. */
    private BurnOptionPresenter select(int optionId, Recorder view) throws InterruptedException {
        BurnOptionPresenter presenter = new BurnOptionPresenter(rewards, users, analytics, logger);
        presenter.setValue(view);
        // Every option whose id matches is selected, with null as the third argument; an id found
        // in no category selects nothing.
        for (BurnOptionCategory c : categories)
            for (BurnOption o : c.getBurnOptions())
                if (o.getId() == optionId) presenter.selectOption(o, c, null);
        // The user's status loads asynchronously after selection; points above zero mark it as
        // loaded.
        await("the points", () -> presenter.getState().getPoints() > 0);
        return presenter;
    }

    /** The points the stand-in holds now. */
    private static int pointsAtServer() throws Exception {
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url("http://localhost:4444/__stub/state").build()).execute()) {
            // Reads loyalty.points from the server's state JSON, so the tests can check what the
            // server holds apart from the presenter's state.
            return JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonObject("loyalty").get("points").getAsInt();
        }
    }

    /** A plain reward spends its points; the burn shows in the points history with its cost. */
    @Test
    public void redeemingARewardLowersThePointsAndShowsInHistory() throws Exception {
        Recorder view = new Recorder();
        BurnOptionPresenter presenter = select(201, view);
        assertEquals(2450, presenter.getState().getPoints());
        presenter.onRedeemClicked();
        // Any recorded view call ends the wait; the list is then checked to be that one success.
        await("the burn", () -> !view.calls.isEmpty());
        assertEquals(List.of("success Discounts"), view.calls);
        assertEquals(false, presenter.getState().isRedeemingOption());

        // After the burn the status is reloaded: 2450 - 1000 = 1450, the same figure as at the
        // server.
        await("the refreshed points", () -> presenter.getState().getPoints() == 1450);
        assertEquals(1450, pointsAtServer());
    }

    /** The points history (HistoryDataSource, as HistoryActivity's presenter reads it) lists a burn with its cost. */
    @Test
    public void pointsHistoryListsTheBurn() throws Exception {
        Recorder view = new Recorder();
        select(201, view).onRedeemClicked();
        await("the burn", () -> !view.calls.isEmpty());
        boolean inHistory = false;
        // The history must hold an entry of -1000, the cost of option 201 spent just above;
        // entries with a null amount are skipped.
        for (HistoryItem h : get(new HistoryDataSource(api, language).getHistory()))
            inHistory |= h.getAmount() != null && h.getAmount() == -1000;
        assertTrue("the burn is in the points history", inHistory);
    }

    /** A partner voucher gives its code and appears unused in the voucher wallet. */
    @Test
    public void redeemingAVoucherGivesItsCodeAndFillsTheWallet() throws Exception {
        Recorder view = new Recorder();
        select(301, view).onRedeemClicked();
        await("the voucher", () -> !view.calls.isEmpty());
        assertEquals(List.of("voucherCode"), view.calls);
        assertNotNull(view.voucher.getCode());
        assertTrue(view.voucher.getCode().length() > 0);

        boolean unused = false;
        // Any unused wallet entry with an event id counts as the new voucher.
        for (VoucherWalletEntry v : get(api.getVoucherWallet("en")).getUnusedVouchers())
            unused |= v.getEventId() != null;
        assertTrue("the voucher is in the wallet", unused);
        // 2450 - 800 = 1650: the voucher's cost was taken at the server.
        assertEquals(2450 - 800, pointsAtServer());
    }

    /**
     * The rules before a burn: a Gold-only reward asks a Basic member to confirm, too few points are refused on the
     * device without a request, and a burn the server refuses shows the category's error.
     */
    @Test
    public void goldOnlyTooFewPointsAndServerRefusal() throws Exception {
        Recorder gold = new Recorder();
        select(302, gold).onRedeemClicked();
        // No wait is needed here: cannotRedeem is recorded before onRedeemClicked returns.
        assertEquals(List.of("cannotRedeem"), gold.calls);

        Recorder first = new Recorder();
        // A first burn of option 201 leaves 1450 points, fewer than the 2400 option 202 needs.
        select(201, first).onRedeemClicked();
        await("the first burn", () -> !first.calls.isEmpty());

        Recorder poor = new Recorder();
        BurnOptionPresenter presenter = select(202, poor);          // 2400 points, 1450 left
        // This presenter loads the status anew, so its points must reach 1450 before the check
        // runs.
        await("the refreshed points", () -> presenter.getState().getPoints() == 1450);
        presenter.onRedeemClicked();
        assertEquals(List.of("insufficient 202"), poor.calls);
        assertEquals(1450, pointsAtServer());

        // redeem skips the points check in the presenter and goes to the server, which refuses;
        // the category's error follows the earlier insufficient call.
        presenter.redeem();                                         // past the device's check: the server refuses
        await("the refusal", () -> poor.calls.size() > 1);
        assertEquals("error Discounts", poor.calls.get(1));
        assertEquals(1450, pointsAtServer());
    }

    /** Airline miles: without a membership id the server asks for one; with it the miles are converted. */
    @Test
    public void emiratesNeedsAMembershipId() throws Exception {
        Recorder view = new Recorder();
        BurnOptionPresenter presenter = select(401, view);
        presenter.onRedeemClicked();
        await("the answer", () -> !view.calls.isEmpty());
        // Without a membership id, the server's answer opens the dialog and no points are spent.
        assertEquals(List.of("emiratesMembershipDialog"), view.calls);
        assertEquals(2450, pointsAtServer());

        presenter.redeemEmirates("EK123456789");
        await("the conversion", () -> view.calls.size() > 1);
        assertTrue(view.calls.get(1), view.calls.get(1).startsWith("emiratesBurnSuccess "));
        // 2450 - 2000 = 450 after the conversion with the membership id.
        assertEquals(450, pointsAtServer());
    }
}
