/*
 * Builds the wallet's balance, top-up form and top-up result presenters over real use cases and a
 * Retrofit client aimed at the server at the app's base URL, and drives each one through a
 * recorder view that keeps what it is shown. setUp resets the server's data and fills the api,
 * use-case and analytics fields that every helper builds from, so helpers work only after it has
 * run. Remote flags come from dynamic proxies of FeedManager and FeedState. Loads run through the
 * presenters' dispatchers and are awaited on recorder fields, while the server's balance is read
 * back through a freshly built balance presenter.
 */
package app.wallet.topup;

import static app.start.StartApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.analytics.adjust.AnalyticsTracker;
import app.analytics.adjust.TrackerGroup;
import app.coroutines.DispatcherProvider;
import app.di.modules.CoreProvidersKt;
import app.di.modules.NetworkModule;
import app.feed.FeedManager;
import app.feed.FeedState;
import app.preferences.SharedPreferencesStore;
import app.res.strings.AppConfigs;
import app.start.StartApp;
import app.topup.model.TopUp;
import app.topup.tracking.DefaultTopUpAnalytics;
import app.topup.tracking.TopUpAnalytics;
import app.wallet.di.TopUpModuleKt;
import app.wallet.usecase.DefaultThreeDsVerifyUseCase;
import app.wallet.usecase.DefaultTopUpUseCase;
import k.h.d.t.repository.LastUsedCardStore;
import payment.api.PaymentApi;
import payment.model.ObscuredCard;
import payment.repository.ProposalCacheImpl;
import payment.usecases.ApiWalletBalanceUseCase;
import payment.usecases.WalletCardsListUseCase;
import retrofit2.Retrofit;
import wallet.balance.BalanceState;
import wallet.balance.WalletBalancePresenter;
import wallet.balance.WalletBalanceView;

/**
 * The wallet balance and cards (WalletBalancePresenter), the top-up form (TopUpPresenter) and the
 * top-up with its 3-D Secure follow-up (ToppingUpPresenter), built with the collaborators WalletComponentImpl passes
 * (app.wallet.di modules; TopUpProviders does not compile yet, so the top-up use cases are built as it builds them),
 * the network at the servers' stand-in, signed in as its user.
 */
@RunWith(StartApp.Host.class)
@Config(application = Application.class)
public class WalletTopUpTest {
    /**
     * One PaymentApi shared by every use case and presenter a test builds; it is reset per test by
     * setUp.
     */
    private PaymentApi api;
    private ApiWalletBalanceUseCase walletUseCase;
    private WalletCardsListUseCase cardsUseCase;
    private TopUpAnalytics analytics;
    /**
     * The presenters get these dispatchers, which is why loads and top-ups are awaited on recorder
     * fields instead of read right after the call.
     */
    private final DispatcherProvider dispatchers = CoreProvidersKt.provideDispatchers();

    @Before
    public void setUp() throws Exception {
        // Providers are chained by hand, in the order the module's graph would call them: base
        // URL, then Gson adapters, converters and Retrofit, then the api.
        NetworkModule m = new NetworkModule();
        String base = m.provideBaseUrl(AppConfigs.INSTANCE.createAppConfig());
        // POSTs an empty body to the reset endpoint and closes the response at once, so each test
        // starts from the same data: a balance of 35 and cards ending 1111 and 4444.
        new OkHttpClient().newCall(new Request.Builder().url(base + "__stub/reset")
                .post(RequestBody.create(new byte[0])).build()).execute().close();
        Retrofit retrofit = m.provideRetrofit(address.StandInNetwork.signedInClient(base), m.provideConverterFactory(),
                m.provideGsonConverterFactory(m.provideGson(m.provideItemTypeAdapterFactory(), m.provideDateTypeAdapter(),
                        m.provideOrderDeserializer(), m.provideDiscoverSectionDeserializer())), base);
        api = m.providePaymentApi(retrofit);
        // The balance and card use cases share this cache, while walletAtServer builds its balance
        // use case on a new cache so its reading does not pass through this one.
        ProposalCacheImpl cache = new ProposalCacheImpl();
        walletUseCase = new ApiWalletBalanceUseCase(api, cache);
        cardsUseCase = new WalletCardsListUseCase(api, cache);
        // Every tracker method returns null: fine for void methods, but one returning a primitive
        // would throw when null is unboxed.
        AnalyticsTracker tracker = (AnalyticsTracker) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AnalyticsTracker.class}, (p, method, args) -> null);
        // The same no-op tracker fills all three slots of the group.
        analytics = new DefaultTopUpAnalytics(new TrackerGroup(tracker, tracker, tracker));
    }

    // ---------------------------------------------------------------- views as recorders

    static class BalanceRecorder implements WalletBalanceView {
        /**
         * Each list passed to showItems is kept in order; last() throws on an empty list, so
         * callers first check that shown is not empty.
         */
        final List<List<? extends BalanceState>> shown = new ArrayList<>();
        /**
         * Navigation callbacks are recorded by name in call order, so a test can compare the whole
         * list, as in List.of("historyDisabled").
         */
        final List<String> calls = new ArrayList<>();
        /**
         * Stays null until showCardDetails is called.
         */
        ObscuredCard details;
        @Override public void showItems(List<? extends BalanceState> items) { shown.add(items); }
        @Override public void openTopUp() { calls.add("openTopUp"); }
        @Override public void onWalletHistoryDisabled() { calls.add("historyDisabled"); }
        @Override public void openWalletHistory() { calls.add("openHistory"); }
        @Override public void showCardDetails(ObscuredCard card) { details = card; }
        List<? extends BalanceState> last() { return shown.get(shown.size() - 1); }
    }

    /**
     * The boxed Boolean and Integer fields stay null until the presenter calls the matching
     * method, so "never called" differs from false or 0.
     */
    static class FormRecorder implements TopUpView {
        List<? extends TopUpOption> options;
        Boolean submitEnabled;
        Integer amountError, amountTooBig;
        /**
         * The TopUp that submit hands to showToppingUp; a test can run it through
         * ToppingUpPresenter as the next screen would.
         */
        TopUp challenge;
        final List<String> calls = new ArrayList<>();
        @Override public void showAmountTooBigError(int max) { amountTooBig = max; }
        @Override public void showCardPicker(ObscuredCard card) { calls.add("payment " + card.getLast4()); }
        @Override public void showOptions(List<? extends TopUpOption> list) { options = list; }
        @Override public void setSubmitEnabled(boolean enabled) { submitEnabled = enabled; }
        @Override public void showAmountError(int min) { amountError = min; }
        @Override public void openAddCardScreen() { calls.add("openAddCardScreen"); }
        @Override public void showLoadingError() { calls.add("showLoadingError"); }
        @Override public void showToppingUp(TopUp topUp) { challenge = topUp; }
        @Override public void showLoading() { calls.add("showLoading"); }
        @Override public void hideLoading() { calls.add("hideLoading"); }
        @Override public void showAddCardDialog() { calls.add("showAddCardDialog"); }
        @Override public void showFeatureDisabled() { calls.add("featureDisabled"); }
    }

    /**
     * result encodes the outcome as "3ds", "success <amount> <currency>" or "error", and tests set
     * it back to null before a follow-up so the next await waits for the new outcome.
     */
    static class ResultRecorder implements ToppingUpResultView {
        String result;
        String issuerUrl, md, paRequest;
        @Override public void showThreeDsChallenge(String url, String md, String paReq) {
            issuerUrl = url; this.md = md; paRequest = paReq; result = "3ds";
        }
        @Override public void showTopUpSuccess(int amount, String currency) { result = "success " + amount + " " + currency; }
        @Override public void showTopUpError() { result = "error"; }
    }

    // ---------------------------------------------------------------- helpers

    /** FeedManager with the remote flags the wallet reads (balance, wallet history, pay). */
    private static FeedManager feed(boolean balance, boolean history, boolean pay) {
        // The three flags are answered by method name; any other boolean method answers true and
        // everything else null, so a non-boolean primitive getter would fail on unboxing.
        FeedState state = (FeedState) Proxy.newProxyInstance(FeedState.class.getClassLoader(), new Class<?>[] {FeedState.class},
                (p, method, args) -> {
                    switch (method.getName()) {
                        case "isBalanceEnabled": return balance;
                        case "isWalletHistoryEnabled": return history;
                        case "payEnabled": return pay;
                        default: return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                    }
                });
        // Only getFeedState is answered; every other FeedManager method returns null.
        return (FeedManager) Proxy.newProxyInstance(FeedManager.class.getClassLoader(), new Class<?>[] {FeedManager.class},
                (p, method, args) -> method.getName().equals("getFeedState") ? state : null);
    }

    private WalletBalancePresenter balancePresenter(FeedManager feed) {
        return new WalletBalancePresenter(walletUseCase, cardsUseCase, analytics, feed, dispatchers);
    }

    private TopUpPresenter topUpPresenter(FeedManager feed) {
        SharedPreferencesStore prefs = new SharedPreferencesStore(RuntimeEnvironment.getApplication());
        // The amounts and last-used-card use cases come from the top-up module's functions, the
        // last card being kept through a store over the application's shared preferences.
        return new TopUpPresenter(TopUpModuleKt.provideTopUpPredefinedAmount(api),
                TopUpModuleKt.provideLastUsedCardUseCase(cardsUseCase, new LastUsedCardStore(prefs)),
                walletUseCase, analytics, feed, dispatchers);
    }

    /**
     * A new presenter per call; its top-up and 3-D Secure use cases both get walletUseCase, as
     * does the balance presenter.
     */
    private ToppingUpPresenter toppingUpPresenter() {
        return new ToppingUpPresenter(new DefaultTopUpUseCase(api, walletUseCase),
                new DefaultThreeDsVerifyUseCase(api, walletUseCase), analytics, dispatchers);
    }

    /**
     * Returns the first Balance row, or null when the list has none, which is how a test sees the
     * balance switched off.
     */
    private static BalanceState.Balance balanceRow(List<? extends BalanceState> items) {
        for (BalanceState s : items) if (s instanceof BalanceState.Balance) return (BalanceState.Balance) s;
        return null;
    }

    /**
     * Runs one top-up on a fresh presenter and waits for any of the three outcomes.
     */
    private ResultRecorder topUp(TopUp topUp) throws InterruptedException {
        ResultRecorder result = new ResultRecorder();
        ToppingUpPresenter presenter = toppingUpPresenter();
        presenter.bindView(result);
        presenter.topUp(topUp);
        await("the top-up result", () -> result.result != null);
        return result;
    }

    // ---------------------------------------------------------------- tests

    /** The wallet shows the stand-in's balance and the saved cards, and a card opens its details. */
    @Test
    public void walletShowsBalanceAndCards() throws Exception {
        // History is off here, so the balance tap later records "historyDisabled" and opens
        // nothing.
        WalletBalancePresenter presenter = balancePresenter(feed(true, false, true));
        BalanceRecorder view = new BalanceRecorder();
        presenter.bindView(view);
        presenter.loadData(false);
        // Waits until the latest list holds a Balance row, not just until any list has been shown.
        await("the wallet rows", () -> !view.shown.isEmpty() && balanceRow(view.last()) != null);

        List<? extends BalanceState> rows = view.last();
        BalanceState.Balance balance = balanceRow(rows);
        assertEquals(35f, balance.getCurrentBalance(), 0.001f);
        assertEquals("AED", balance.getCurrency());
        List<String> last4 = new ArrayList<>();
        for (BalanceState s : rows) if (s instanceof BalanceState.Card) last4.add(((BalanceState.Card) s).getLast4Digits());
        assertEquals(List.of("1111", "4444"), last4);
        assertTrue(rows.get(rows.size() - 1) instanceof BalanceState.Footer);

        // Cards are looked up by last four: "4444" resolves to the card with id 702.
        presenter.onCardSelected("4444");
        assertEquals(702, view.details.getId());
        // wallet history is switched off remotely: the balance tap says so instead of opening it
        presenter.onBalanceClicked();
        assertEquals(List.of("historyDisabled"), view.calls);
    }

    /** Balance switched off remotely: no balance row, the cards still show. */
    @Test
    public void balanceDisabledShowsCardsOnly() throws Exception {
        WalletBalancePresenter presenter = balancePresenter(feed(false, true, true));
        BalanceRecorder view = new BalanceRecorder();
        presenter.bindView(view);
        presenter.loadData(true);
        // With no balance row, more than one row means the card rows have arrived.
        await("the wallet rows", () -> !view.shown.isEmpty() && view.last().size() > 1);
        assertEquals(null, balanceRow(view.last()));
        presenter.onBalanceClicked();
        assertEquals(List.of("openHistory"), view.calls);
    }

    /** The form offers the stand-in's amounts and the last card; a top-up with it raises the balance. */
    @Test
    public void topUpWithASavedCardRaisesTheBalance() throws Exception {
        TopUpPresenter form = topUpPresenter(feed(true, true, true));
        FormRecorder view = new FormRecorder();
        form.bindView(view);
        form.loadData();
        await("the top-up options", () -> view.options != null);

        List<Integer> amounts = new ArrayList<>();
        for (TopUpOption o : view.options) if (o instanceof TopUpOption.PredefinedOption) amounts.add(((TopUpOption.PredefinedOption) o).getAmount());
        // Options run 50, 100, 200, then the custom amount at index 3, with the card last; 100
        // starts selected.
        assertEquals(List.of(50, 100, 200), amounts);
        assertEquals(100, form.getSelectedAmount());
        assertTrue(view.options.get(3) instanceof TopUpOption.CustomOption);
        assertTrue(view.options.get(view.options.size() - 1) instanceof TopUpOption.SelectedCard);

        // Index 2 picks 200, which the challenge then carries.
        form.selectOption(2);
        form.setCvv("737");
        assertEquals(Boolean.TRUE, view.submitEnabled);
        form.submitPayment();
        assertNotNull("submit hands the top-up on", view.challenge);
        // 701 is the id of the card the form offered as the last used.
        assertEquals(701, view.challenge.getPayment_option_id());
        assertEquals(200f, view.challenge.getAmount(), 0f);
        assertEquals("AED", view.challenge.getCurrency());
        assertEquals("737", view.challenge.getCvc());

        // 35 + 200: the next balance read should be 235.
        assertEquals("success 200 AED", topUp(view.challenge).result);

        WalletBalancePresenter wallet = balancePresenter(feed(true, true, true));
        BalanceRecorder balance = new BalanceRecorder();
        wallet.bindView(balance);
        wallet.loadData(false);
        await("the new balance", () -> !balance.shown.isEmpty() && balanceRow(balance.last()) != null);
        assertEquals(235f, balanceRow(balance.last()).getCurrentBalance(), 0.001f);
    }

    /** The amount bounds from the stand-in (10 to 1000), the CVV length and a 3-D Secure card gate submit. */
    @Test
    public void amountCvvAndCardRules() throws Exception {
        TopUpPresenter form = topUpPresenter(feed(true, true, true));
        FormRecorder view = new FormRecorder();
        form.bindView(view);
        form.loadData();
        await("the top-up options", () -> view.options != null);

        // The custom amount starts at 0, which keeps submit off.
        form.selectOption(3);                   // the custom amount, still 0
        assertEquals(Boolean.FALSE, view.submitEnabled);
        // Re-selects option 3 after each amount change before reading submit; 5 enables submit,
        // but submitting reports the minimum, 10, and no TopUp is handed on.
        form.setCustomAmount(5);
        form.selectOption(3);
        assertEquals(Boolean.TRUE, view.submitEnabled);
        form.submitPayment();
        assertEquals(Integer.valueOf(10), view.amountError);
        assertEquals(null, view.challenge);
        // 5000 passes the form but submitting reports the maximum, 1000, and again hands nothing
        // on.
        form.setCustomAmount(5000);
        form.selectOption(3);
        form.submitPayment();
        assertEquals(Integer.valueOf(1000), view.amountTooBig);
        assertEquals(null, view.challenge);

        // A two-digit CVV disables submit; three digits enable it.
        form.setCvv("73");
        assertEquals(Boolean.FALSE, view.submitEnabled);
        form.setCvv("737");
        assertEquals(Boolean.TRUE, view.submitEnabled);

        // Card 702 built with different flags from the saved card; selecting it turns submit off
        // and the last option becomes AddCardOption instead of SelectedCard.
        ObscuredCard threeDs = new ObscuredCard(702, "SARA HADDAD", "4444", payment.model.CardType.MASTERCARD,
                "02", "2027", false, false, true, true);
        form.selectCard(threeDs);
        assertEquals(Boolean.FALSE, view.submitEnabled);
        assertTrue(view.options.get(view.options.size() - 1) instanceof TopUpOption.AddCardOption);

        form.onAddCardClicked();
        assertTrue(view.calls.contains("openAddCardScreen"));
        // The view is shared with the first presenter, so calls accumulates and is checked with
        // contains; with pay off, the add-card tap records "featureDisabled".
        TopUpPresenter off = topUpPresenter(feed(true, true, false));
        off.bindView(view);
        off.onAddCardClicked();
        assertTrue(view.calls.contains("featureDisabled"));
    }

    /** The top-up's follow-up: a 3-D Secure card gets the issuer's challenge; the verified follow-up credits the wallet. */
    @Test
    public void threeDsTopUpIsCreditedAfterTheFollowUp() throws Exception {
        ResultRecorder view = new ResultRecorder();
        ToppingUpPresenter presenter = toppingUpPresenter();
        presenter.bindView(view);
        // Card 702 answers with the issuer's challenge instead of a direct success.
        presenter.topUp(new TopUp(702, 50f, "AED", "123"));
        await("the challenge", () -> view.result != null);
        assertEquals("3ds", view.result);
        assertTrue(view.issuerUrl, view.issuerUrl.endsWith("/3ds/acs"));
        assertTrue(view.md.startsWith("md-") && view.paRequest.startsWith("pareq-"));
        assertEquals(35f, walletAtServer(), 0.001f);      // nothing credited before the follow-up

        // Cleared so the next await waits for the follow-up's own outcome.
        view.result = null;
        // The verified follow-up credits the 50: 35 becomes 85.
        presenter.onVerificationSucceeded(view.md, "pares-ok");
        await("the follow-up", () -> view.result != null);
        assertEquals("success 50 AED", view.result);
        assertEquals(85f, walletAtServer(), 0.001f);
    }

    /** Refused top-ups: an unknown card, an out-of-range amount, no top-up at all, a follow-up the server rejects. */
    @Test
    public void refusedTopUpsShowTheError() throws Exception {
        // Card 999 is unknown; 5000 is above the 1000 maximum; both end in "error" and the balance
        // stays at 35.
        assertEquals("error", topUp(new TopUp(999, 50f, "AED", "123")).result);
        assertEquals("error", topUp(new TopUp(701, 5000f, "AED", "123")).result);

        ResultRecorder none = new ResultRecorder();
        ToppingUpPresenter presenter = toppingUpPresenter();
        presenter.bindView(none);
        // A null top-up reports the error without an await, so that path calls the view before
        // topUp returns.
        presenter.topUp(null);
        assertEquals("error", none.result);

        ResultRecorder unverified = new ResultRecorder();
        ToppingUpPresenter noChallenge = toppingUpPresenter();
        noChallenge.bindView(unverified);
        noChallenge.onVerificationSucceeded("md-1", "pares");    // no pending reference at the server
        await("the follow-up", () -> unverified.result != null);
        assertEquals("error", unverified.result);
        // The rejected follow-up credits nothing.
        assertEquals(35f, walletAtServer(), 0.001f);
    }

    private float walletAtServer() throws Exception {
        // A new cache for each reading, so each call builds its own balance use case and
        // presenter.
        ApiWalletBalanceUseCase fresh = new ApiWalletBalanceUseCase(api, new ProposalCacheImpl());
        WalletBalancePresenter wallet = new WalletBalancePresenter(fresh, cardsUseCase, analytics, feed(true, true, true), dispatchers);
        BalanceRecorder view = new BalanceRecorder();
        wallet.bindView(view);
        wallet.loadData(false);
        await("the balance", () -> !view.shown.isEmpty() && balanceRow(view.last()) != null);
        return balanceRow(view.last()).getCurrentBalance();
    }
}
