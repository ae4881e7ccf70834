/*
 * Wires the loyalty feature's objects together from one LoyaltyDependencies instance, which is
 * supplied through ComponentFactory. Network and storage objects are built on first request and
 * then cached in volatile fields for the life of the component: Moshi, ApiEnvironment,
 * OkHttpClient, Retrofit, LoyaltyApi, RewardsAnalytics and LoyaltyUserService. Stores, locale
 * suppliers, loggers, services and presenters are built anew on each request. injector() returns a
 * DispatchingAndroidInjector whose map ties each of ten screen or widget classes to a
 * SwitchingProvider; that provider yields a per-type factory, the factory yields an injector, and
 * the injector builds a presenter or view model and writes it into the target. Retrofit receives
 * the OkHttpClient only as a lazy handle, so the client and its AuthInterceptor are not built
 * until that handle is first read.
 */
package app.base;

import android.content.SharedPreferences;

import app.analytics2.RewardsAnalytics;
import app.loyalty.api.FaqApi;
import app.loyalty.api.LoyaltyApi;
import app.loyalty.faq.FaqDownloadAndCache;
import app.loyalty.faq.FaqRepository;
import k.h.l.gold.GoldDetailActivityMembersInjector;
import k.h.l.gold.GoldDetailsPresenter;
import loyalty.history.presenter.HistoryActivityMembersInjector;
import loyalty.history.presenter.HistoryDataSource;
import loyalty.history.presenter.LoyaltyHistoryPresenter;
import k.h.l.rewards.injection.LoyaltyBadgePresenter;
import k.h.l.rewards.injection.LoyaltyStatePresenter;
import k.h.l.rewards.injection.PreDispatchDiscoveryWidget;
import k.h.l.rewards.injection.HolderMembersInjector;
import k.h.l.rewards.injection.RewardsHomeScreenBadgeMembersInjector;
import loyalty.howitworks.HowItWorksService;
import app.loyalty.logging.ThrowableLogger;
import app.loyalty.network.ProvidedStringSupplierFactory;
import app.loyalty.network.ApiEnvironment;
import app.loyalty.network.ApiEnvironmentFactory;
import app.loyalty.network.FaqApiFactory;
import app.loyalty.network.LoyaltyApiFactory;
import app.loyalty.network.MoshiFactory;
import app.loyalty.network.OkHttpClientFactory;
import app.loyalty.network.AuthInterceptor;
import app.loyalty.network.RetrofitFactory;
import app.loyalty.network.ProvidedSharedPreferencesFactory;
import app.loyalty.recommendations.OfferRecommendationsFragment;
import app.loyalty.core.recommendations.OfferRecommendationsFragmentMembersInjector;
import app.loyalty.recommendations.OfferRecommendationsPresenter;
import loyalty.rewards.RewardsService;
import app.loyalty.burn.BurnOptionPresenter;
import app.loyalty.burn.RewardDetailActivityMembersInjector;
import app.loyalty.info.RewardsActivityMembersInjector;
import app.loyalty.info.RewardsPresenter;
import loyalty.reward.banners.BannerService;
import app.loyalty.sidemenu.RewardsSideMenuWidget;
import app.loyalty.core.sidemenu.RewardsSideMenuWidgetMembersInjector;
import app.loyalty.sidemenu.SideMenuPresenter;
import app.loyalty.store.LoyaltyStore;
import app.loyalty.user.LoyaltyUserService;
import app.voucher.ui.VoucherDetailDialogMembersInjector;
import app.voucher.ui.VoucherDetailPresenter;
import app.voucher.ui.VoucherService;
import app.voucher.ui.VoucherWalletActivityMembersInjector;
import app.voucher.ui.VoucherWalletViewModel;

import com.calvator.loyalty.gold.GoldDetailActivity;
import com.calvator.loyalty.history.HistoryActivity;
import com.calvator.loyalty.home.RewardsHomeScreenBadge;
import com.calvator.loyalty.reward.rewarddetail.RewardDetailActivity;
import com.calvator.loyalty.reward.rewardlist.RewardsActivity;
import com.calvator.loyalty.voucher.VoucherDetailDialogFragmentV2;
import com.calvator.loyalty.voucher.VoucherWalletActivity;
import com.squareup.moshi.Moshi;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class LoyaltyComponent implements LoyaltyGraph {
    /**
     * Every field declared from here through voucherDetailInjectorFactoryProvider starts null and
     * is filled by the accessor of the same name on its first call. Null means not built yet, so
     * if a construction throws (for example on a null dependency), the field stays null and the
     * next call tries again.
     */
    public volatile Moshi moshi;
    public volatile ApiEnvironment environment;
    public volatile OkHttpClient okHttpClient;
    public volatile Provider<OkHttpClient> okHttpClientProvider;
    public volatile Retrofit retrofit;
    public volatile LoyaltyApi loyaltyApi;
    public volatile RewardsAnalytics analyticsTracker;
    public volatile LoyaltyUserService loyaltyUserService;
    /**
     * These ten slots cache SwitchingProvider objects, not factories: the provider object is kept,
     * but each get() on it makes a new factory.
     */
    public volatile Provider<Object> rewardsInjectorFactoryProvider;
    public volatile Provider<Object> historyInjectorFactoryProvider;
    public volatile Provider<Object> rewardDetailInjectorFactoryProvider;
    public volatile Provider<Object> goldDetailInjectorFactoryProvider;
    public volatile Provider<Object> walletInjectorFactoryProvider;
    public volatile Provider<Object> offerRecommendationsInjectorFactoryProvider;
    public volatile Provider<Object> preDispatchDiscoveryInjectorFactoryProvider;
    public volatile Provider<Object> sideMenuInjectorFactoryProvider;
    public volatile Provider<Object> rewardsBadgeInjectorFactoryProvider;
    public volatile Provider<Object> voucherDetailInjectorFactoryProvider;
    /**
     * The only field set in the constructor. Context, configs, service areas, error handler and
     * analytics are all read from it on demand, at the moment a binding needs them.
     */
    public final LoyaltyDependencies dependencies;

    /**
     * The returned factory's create() rejects null dependencies and builds a new component, so
     * each create call gets its own set of cached objects.
     */
    public static LoyaltyGraph.Factory factory() {
        return new ComponentFactory();
    }

    /**
     * Id 3 selects the RewardDetailInjectorFactory branch of SwitchingProvider.get(). The id must
     * match that switch, because an unknown id fails only later, with an AssertionError at get()
     * time.
     */
    public final Provider<Object> rewardDetailInjectorFactoryProvider() {
        Provider<Object> provider = rewardDetailInjectorFactoryProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(3);
            rewardDetailInjectorFactoryProvider = provider;
        }
        return provider;
    }

    /**
     * Id 1 maps to RewardsInjectorFactory. The provider is built once and reused, so every map
     * built by injectorFactories() holds this same provider object.
     */
    public final Provider<Object> rewardsInjectorFactoryProvider() {
        Provider<Object> provider = rewardsInjectorFactoryProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(1);
            rewardsInjectorFactoryProvider = provider;
        }
        return provider;
    }

    /**
     * Id 9 maps to RewardsBadgeInjectorFactory.
     */
    public final Provider<Object> rewardsBadgeInjectorFactoryProvider() {
        Provider<Object> provider = rewardsBadgeInjectorFactoryProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(9);
            rewardsBadgeInjectorFactoryProvider = provider;
        }
        return provider;
    }

    /**
     * Id 7 maps to PreDispatchDiscoveryInjectorFactory.
     */
    public final Provider<Object> preDispatchDiscoveryInjectorFactoryProvider() {
        Provider<Object> provider = preDispatchDiscoveryInjectorFactoryProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(7);
            preDispatchDiscoveryInjectorFactoryProvider = provider;
        }
        return provider;
    }

    /**
     * Id 8 maps to SideMenuInjectorFactory.
     */
    public final Provider<Object> sideMenuInjectorFactoryProvider() {
        Provider<Object> provider = sideMenuInjectorFactoryProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(8);
            sideMenuInjectorFactoryProvider = provider;
        }
        return provider;
    }

    /**
     * Not cached: each call builds a new LoyaltyStore over a fresh sharedPreferences() lookup and
     * the shared Moshi. LoyaltyUserService and each presenter that takes a store (side menu,
     * pre-dispatch discovery, gold detail) therefore hold separate LoyaltyStore objects.
     */
    public LoyaltyStore loyaltyStore() {
        return new LoyaltyStore(sharedPreferences(), moshi());
    }

    /**
     * Built once and shared by every presenter that needs it. Arguments evaluate left to right, so
     * loyaltyApi() may start the Retrofit chain (environment, Moshi, lazy client) before
     * serviceAreas() is checked. If serviceAreas() or errorHandler() returns null, checkNotNull
     * throws NullPointerException with the given message.
     */
    public LoyaltyUserService loyaltyUserService() {
        LoyaltyUserService service = loyaltyUserService;
        if (service == null) {
            service = new LoyaltyUserService(
                    loyaltyStore(),
                    loyaltyApi(),
                    Preconditions.checkNotNull(dependencies.serviceAreas(), "Cannot return null from a non-@Nullable component method"),
                    localeProvider(),
                    analyticsTracker(),
                    Preconditions.checkNotNull(dependencies.errorHandler(), "Cannot return null from a non-@Nullable component method"));
            // Stored only after the constructor returns, so a service whose build threw is never
            // cached.
            loyaltyUserService = service;
        }
        return service;
    }

    /**
     * Id 10 maps to VoucherDetailInjectorFactory.
     */
    public final Provider<Object> voucherDetailInjectorFactoryProvider() {
        Provider<Object> provider = voucherDetailInjectorFactoryProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(10);
            voucherDetailInjectorFactoryProvider = provider;
        }
        return provider;
    }

    /**
     * Id 5 maps to WalletInjectorFactory.
     */
    public final Provider<Object> walletInjectorFactoryProvider() {
        Provider<Object> provider = walletInjectorFactoryProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(5);
            walletInjectorFactoryProvider = provider;
        }
        return provider;
    }

    @Override
    public DispatchingAndroidInjector<Object> injector() {
        // Each call builds a new dispatching injector and a new class-keyed map, though the
        // providers inside them are the cached ones. The string-keyed map is empty, so only the
        // ten class keys take part in lookups.
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.emptyMap());
    }

    @Override
    public LoyaltyDependencies dependencies() {
        return dependencies;
    }

    /**
     * Not cached. Within this class it is called only from okHttpClient(), whose result is cached,
     * so one interceptor is built there per component. Both networkConfig and loyaltyConfig must
     * be non-null.
     */
    public final AuthInterceptor requestInterceptor() {
        return new AuthInterceptor(
                Preconditions.checkNotNull(dependencies.networkConfig(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.loyaltyConfig(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Derived once from loyaltyConfig and cached; retrofit() and both FAQ data stores read this
     * same instance.
     */
    public final ApiEnvironment environment() {
        ApiEnvironment environment = this.environment;
        if (environment == null) {
            environment = ApiEnvironmentFactory.provideApiEnvironment(
                    Preconditions.checkNotNull(dependencies.loyaltyConfig(), "Cannot return null from a non-@Nullable component method"));
            this.environment = environment;
        }
        return environment;
    }

    /**
     * Not cached: each call goes back to ProvidedStringSupplierFactory instead of reusing an
     * earlier result. This is why several services built in one injection each receive their own
     * supplier call.
     */
    public final Function0<String> localeProvider() {
        return ProvidedStringSupplierFactory.provideStringSupplier(
                Preconditions.checkNotNull(dependencies.loyaltyConfig(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Id 4 maps to GoldDetailInjectorFactory.
     */
    public final Provider<Object> goldDetailInjectorFactoryProvider() {
        Provider<Object> provider = goldDetailInjectorFactoryProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(4);
            goldDetailInjectorFactoryProvider = provider;
        }
        return provider;
    }

    /**
     * Id 2 maps to HistoryInjectorFactory.
     */
    public final Provider<Object> historyInjectorFactoryProvider() {
        Provider<Object> provider = historyInjectorFactoryProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(2);
            historyInjectorFactoryProvider = provider;
        }
        return provider;
    }

    /**
     * Wraps the host's analytics once. Every presenter, the wallet activity and LoyaltyUserService
     * share this one RewardsAnalytics.
     */
    public final RewardsAnalytics analyticsTracker() {
        RewardsAnalytics tracker = analyticsTracker;
        if (tracker == null) {
            tracker = new RewardsAnalytics(
                    Preconditions.checkNotNull(dependencies.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
            analyticsTracker = tracker;
        }
        return tracker;
    }

    /**
     * Not cached here: every call goes back to ProvidedSharedPreferencesFactory with the host
     * context. A null context throws NullPointerException on whichever call first needs
     * preferences.
     */
    public final SharedPreferences sharedPreferences() {
        return ProvidedSharedPreferencesFactory.provideSharedPreferences(
                Preconditions.checkNotNull(dependencies.context(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Cached. Building it forces retrofit(), so the first caller of any API-backed service also
     * pays for environment, Moshi and Retrofit setup.
     */
    public final LoyaltyApi loyaltyApi() {
        LoyaltyApi api = loyaltyApi;
        if (api == null) {
            api = LoyaltyApiFactory.provideLoyaltyApi(retrofit());
            loyaltyApi = api;
        }
        return api;
    }

    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
        // The expected size, 10, equals the number of put calls below. Adding a target type needs
        // a new field, an accessor, a SwitchingProvider case and a put here.
        MapBuilder<Class<?>, Provider<AndroidInjector.Factory<?>>> builder = MapBuilder.newMapBuilder(10);
        // Keys are exact classes. The raw Provider casts let Provider<Object> values fit the map's
        // value type, so a mismatched id shows up only at injection, as a ClassCastException in
        // the factory's create().
        builder.put(RewardsActivity.class, (Provider) rewardsInjectorFactoryProvider());
        builder.put(HistoryActivity.class, (Provider) historyInjectorFactoryProvider());
        builder.put(RewardDetailActivity.class, (Provider) rewardDetailInjectorFactoryProvider());
        builder.put(GoldDetailActivity.class, (Provider) goldDetailInjectorFactoryProvider());
        builder.put(VoucherWalletActivity.class, (Provider) walletInjectorFactoryProvider());
        builder.put(OfferRecommendationsFragment.class, (Provider) offerRecommendationsInjectorFactoryProvider());
        builder.put(PreDispatchDiscoveryWidget.class, (Provider) preDispatchDiscoveryInjectorFactoryProvider());
        builder.put(RewardsSideMenuWidget.class, (Provider) sideMenuInjectorFactoryProvider());
        builder.put(RewardsHomeScreenBadge.class, (Provider) rewardsBadgeInjectorFactoryProvider());
        builder.put(VoucherDetailDialogFragmentV2.class, (Provider) voucherDetailInjectorFactoryProvider());
        return builder.build();
    }

    /**
     * Built once; the same Moshi goes to Retrofit, LoyaltyStore, both FAQ caches and
     * HowItWorksService.
     */
    public final Moshi moshi() {
        Moshi moshi = this.moshi;
        if (moshi == null) {
            moshi = MoshiFactory.provideMoshi();
            this.moshi = moshi;
        }
        return moshi;
    }

    /**
     * Id 6 maps to OfferRecommendationsInjectorFactory.
     */
    public final Provider<Object> offerRecommendationsInjectorFactoryProvider() {
        Provider<Object> provider = offerRecommendationsInjectorFactoryProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(6);
            offerRecommendationsInjectorFactoryProvider = provider;
        }
        return provider;
    }

    /**
     * Built once, either on the first read of the lazy handle given to Retrofit or on a direct
     * call. Arguments evaluate left to right, so networkConfig is checked before
     * requestInterceptor() runs.
     */
    public final OkHttpClient okHttpClient() {
        OkHttpClient client = okHttpClient;
        if (client == null) {
            client = OkHttpClientFactory.provideOkHttpClient(
                    Preconditions.checkNotNull(dependencies.networkConfig(), "Cannot return null from a non-@Nullable component method"),
                    requestInterceptor());
            okHttpClient = client;
        }
        return client;
    }

    /**
     * Id 0 is the only case that returns a shared object, the cached client, and not a new
     * factory.
     */
    public final Provider<OkHttpClient> okHttpClientProvider() {
        Provider<OkHttpClient> provider = okHttpClientProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(0);
            okHttpClientProvider = provider;
        }
        return provider;
    }

    /**
     * Cached. environment() and moshi() run first; then DoubleCheck.lazy wraps the id-0 provider,
     * so the client is fetched on the handle's first get() and the same client is returned after
     * that.
     */
    public final Retrofit retrofit() {
        Retrofit retrofit = this.retrofit;
        if (retrofit == null) {
            retrofit = RetrofitFactory.provideRetrofit(environment(), moshi(), DoubleCheck.lazy(okHttpClientProvider()));
            this.retrofit = retrofit;
        }
        return retrofit;
    }

    /**
     * Does no work: nothing is built until an accessor or injector() is called.
     */
    public LoyaltyComponent(LoyaltyDependencies dependencies) {
        this.dependencies = dependencies;
    }

    // Creates the binding registered under the given id: the OkHttp client or one of the injector factories.
    public final class SwitchingProvider<T> implements Provider<T> {
        /**
         * Fixed at construction; it selects the branch in get() and never changes.
         */
        public final int id;

        public SwitchingProvider(int id) {
            this.id = id;
        }

        @Override
        public T get() {
            // Ids 1 to 10 create a new factory on every get(). The factories have no fields, so no
            // state is lost between calls.
            switch (id) {
                case 0:
                    // Returns the cached client, so the lazy handle in retrofit() and any direct
                    // okHttpClient() call end up with the same instance.
                    return (T) LoyaltyComponent.this.okHttpClient();
                case 1:
                    return (T) new RewardsInjectorFactory();
                case 2:
                    return (T) new HistoryInjectorFactory();
                case 3:
                    return (T) new RewardDetailInjectorFactory();
                case 4:
                    return (T) new GoldDetailInjectorFactory();
                case 5:
                    return (T) new WalletInjectorFactory();
                case 6:
                    return (T) new OfferRecommendationsInjectorFactory();
                case 7:
                    return (T) new PreDispatchDiscoveryInjectorFactory();
                case 8:
                    return (T) new SideMenuInjectorFactory();
                case 9:
                    return (T) new RewardsBadgeInjectorFactory();
                case 10:
                    return (T) new VoucherDetailInjectorFactory();
                default:
                    // Reached only if an accessor passes an id outside 0 to 10.
                    throw new AssertionError(id);
            }
        }
    }

    /**
     * Builds the voucher detail dialog's presenter and writes it into the dialog.
     */
    public final class VoucherDetailInjector implements VoucherDetailDialogInjector {
        /**
         * A new ThrowableLogger over the host's error handler on each call. If errorHandler()
         * returns null, this throws NullPointerException. Every injector below builds its loggers
         * the same way.
         */
        public final ThrowableLogger createLogger() {
            return new ThrowableLogger(Preconditions.checkNotNull(dependencies.errorHandler(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * createVoucherService() and createLogger() run inside this call, so each presenter gets its
         * own VoucherService and its own logger.
         */
        public final VoucherDetailPresenter createPresenter() {
            return new VoucherDetailPresenter(createVoucherService(), createLogger(), analyticsTracker());
        }

        /**
         * Built over the shared LoyaltyApi and a fresh localeProvider() result.
         */
        public final VoucherService createVoucherService() {
            return new VoucherService(loyaltyApi(), localeProvider());
        }

        @Override
        public void inject(VoucherDetailDialogFragmentV2 voucherDetailDialogFragmentV2) {
            injectVoucherDetail(voucherDetailDialogFragmentV2);
        }

        /**
         * A single field write. The same dialog is returned so callers can chain.
         */
        public final VoucherDetailDialogFragmentV2 injectVoucherDetail(VoucherDetailDialogFragmentV2 voucherDetailDialogFragmentV2) {
            VoucherDetailDialogMembersInjector.injectPresenter(voucherDetailDialogFragmentV2, createPresenter());
            return voucherDetailDialogFragmentV2;
        }

        /**
         * The argument is ignored; nothing about the target is kept. The injectors below follow
         * the same pattern.
         */
        public VoucherDetailInjector(VoucherDetailDialogFragmentV2 voucherDetailDialogFragmentV2) {}
    }

    /**
     * Has no state; SwitchingProvider makes a new one on each get(). Every factory below has this
     * same shape: null check, cast, new injector.
     */
    public final class VoucherDetailInjectorFactory implements AndroidInjector.Factory {
        public VoucherDetailInjectorFactory() {}

        public VoucherDetailDialogInjector createInjector(VoucherDetailDialogFragmentV2 voucherDetailDialogFragmentV2) {
            // A null dialog fails here with NullPointerException, before any injector exists.
            Preconditions.checkNotNull(voucherDetailDialogFragmentV2);
            return new VoucherDetailInjector(voucherDetailDialogFragmentV2);
        }

        @Override
        public AndroidInjector create(Object input) {
            // The dispatching injector passes the target as Object; an argument of any other type
            // fails this cast with ClassCastException.
            return createInjector((VoucherDetailDialogFragmentV2) input);
        }
    }

    public final class RewardsBadgeInjector implements RewardsHomeScreenBadgeInjector {
        /**
         * LoyaltyStatePresenter shares the component's LoyaltyUserService and RewardsAnalytics but
         * gets a logger of its own.
         */
        public final LoyaltyStatePresenter createPresenter() {
            return new LoyaltyStatePresenter(LoyaltyComponent.this.loyaltyUserService(), createLogger(), analyticsTracker());
        }

        public final ThrowableLogger createLogger() {
            return new ThrowableLogger(Preconditions.checkNotNull(dependencies.errorHandler(), "Cannot return null from a non-@Nullable component method"));
        }

        @Override
        public void inject(RewardsHomeScreenBadge rewardsHomeScreenBadge) {
            injectBadge(rewardsHomeScreenBadge);
        }

        /**
         * createLogger() runs twice: once inside createPresenter() and once for the
         * handler. The badge field and the handler therefore hold two different ThrowableLogger
         * instances.
         */
        public final RewardsHomeScreenBadge injectBadge(RewardsHomeScreenBadge rewardsHomeScreenBadge) {
            RewardsHomeScreenBadgeMembersInjector.injectBadgeHandler(rewardsHomeScreenBadge, createPresenter());
            RewardsHomeScreenBadgeMembersInjector.injectBadgeField(rewardsHomeScreenBadge, createLogger());
            return rewardsHomeScreenBadge;
        }

        public RewardsBadgeInjector(RewardsHomeScreenBadge rewardsHomeScreenBadge) {}
    }

    public final class RewardsBadgeInjectorFactory implements AndroidInjector.Factory {
        public RewardsBadgeInjectorFactory() {}

        public RewardsHomeScreenBadgeInjector createInjector(RewardsHomeScreenBadge rewardsHomeScreenBadge) {
            Preconditions.checkNotNull(rewardsHomeScreenBadge);
            return new RewardsBadgeInjector(rewardsHomeScreenBadge);
        }

        @Override
        public AndroidInjector create(Object input) {
            return createInjector((RewardsHomeScreenBadge) input);
        }
    }

    /**
     * Injects RewardsSideMenuWidget through the FragmentInjector interface.
     */
    public final class SideMenuInjector implements FragmentInjector {
        public final ThrowableLogger createLogger() {
            return new ThrowableLogger(Preconditions.checkNotNull(dependencies.errorHandler(), "Cannot return null from a non-@Nullable component method"));
        }

        public final SideMenuPresenter createPresenter() {
            // Mixes per-call objects (locale supplier, logger, LoyaltyStore) with the
            // component-wide analytics and user service. Two side menu widgets therefore share
            // user state but not store objects.
            return new SideMenuPresenter(localeProvider(), analyticsTracker(), createLogger(), LoyaltyComponent.this.loyaltyStore(), LoyaltyComponent.this.loyaltyUserService());
        }

        @Override
        public void inject(RewardsSideMenuWidget rewardsSideMenuWidget) {
            injectSideMenu(rewardsSideMenuWidget);
        }

        /**
         * A single write: only the presenter is injected, with no separate logger field.
         */
        public final RewardsSideMenuWidget injectSideMenu(RewardsSideMenuWidget rewardsSideMenuWidget) {
            RewardsSideMenuWidgetMembersInjector.injectPresenter(rewardsSideMenuWidget, createPresenter());
            return rewardsSideMenuWidget;
        }

        public SideMenuInjector(RewardsSideMenuWidget rewardsSideMenuWidget) {}
    }

    public final class SideMenuInjectorFactory implements AndroidInjector.Factory {
        public SideMenuInjectorFactory() {}

        public FragmentInjector createInjector(RewardsSideMenuWidget rewardsSideMenuWidget) {
            Preconditions.checkNotNull(rewardsSideMenuWidget);
            return new SideMenuInjector(rewardsSideMenuWidget);
        }

        @Override
        public AndroidInjector create(Object input) {
            return createInjector((RewardsSideMenuWidget) input);
        }
    }

    public final class PreDispatchDiscoveryInjector implements LoyaltyFeatureInjector {
        public final ThrowableLogger createLogger() {
            return new ThrowableLogger(Preconditions.checkNotNull(dependencies.errorHandler(), "Cannot return null from a non-@Nullable component method"));
        }

        public final LoyaltyBadgePresenter createPresenter() {
            // LoyaltyBadgePresenter receives the shared LoyaltyUserService and also a LoyaltyStore
            // separate from the one inside that service.
            return new LoyaltyBadgePresenter(LoyaltyComponent.this.loyaltyUserService(), LoyaltyComponent.this.loyaltyStore(), analyticsTracker(), createLogger());
        }

        @Override
        public void inject(PreDispatchDiscoveryWidget preDispatchDiscoveryWidget) {
            injectPreDispatchDiscovery(preDispatchDiscoveryWidget);
        }

        /**
         * As with the badge, the presenter's logger and the logger injected into the widget are
         * separate instances, because createLogger() runs twice.
         */
        public final PreDispatchDiscoveryWidget injectPreDispatchDiscovery(PreDispatchDiscoveryWidget preDispatchDiscoveryWidget) {
            HolderMembersInjector.injectPresenter(preDispatchDiscoveryWidget, createPresenter());
            HolderMembersInjector.injectLogger(preDispatchDiscoveryWidget, createLogger());
            return preDispatchDiscoveryWidget;
        }

        public PreDispatchDiscoveryInjector(PreDispatchDiscoveryWidget preDispatchDiscoveryWidget) {}
    }

    public final class PreDispatchDiscoveryInjectorFactory implements AndroidInjector.Factory {
        public PreDispatchDiscoveryInjectorFactory() {}

        public LoyaltyFeatureInjector createInjector(PreDispatchDiscoveryWidget preDispatchDiscoveryWidget) {
            Preconditions.checkNotNull(preDispatchDiscoveryWidget);
            return new PreDispatchDiscoveryInjector(preDispatchDiscoveryWidget);
        }

        @Override
        public AndroidInjector create(Object input) {
            return createInjector((PreDispatchDiscoveryWidget) input);
        }
    }

    public final class OfferRecommendationsInjector implements LoyaltyAddonInjector {
        public final ThrowableLogger createLogger() {
            return new ThrowableLogger(Preconditions.checkNotNull(dependencies.errorHandler(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * createRewardsService() and this call each read serviceAreas() and localeProvider()
         * separately, so one injection reads serviceAreas() twice and builds two locale
         * providers.
         */
        public final OfferRecommendationsPresenter createPresenter() {
            return new OfferRecommendationsPresenter(
                    createRewardsService(),
                    loyaltyApi(),
                    analyticsTracker(),
                    createLogger(),
                    Preconditions.checkNotNull(dependencies.serviceAreas(), "Cannot return null from a non-@Nullable component method"),
                    localeProvider());
        }

        /**
         * Each injection builds its own RewardsService over the shared LoyaltyApi.
         * RewardDetailInjector and RewardsInjector build the same service the same way.
         */
        public final RewardsService createRewardsService() {
            return new RewardsService(
                    loyaltyApi(),
                    Preconditions.checkNotNull(dependencies.serviceAreas(), "Cannot return null from a non-@Nullable component method"),
                    localeProvider());
        }

        @Override
        public void inject(OfferRecommendationsFragment offerRecommendationsFragment) {
            injectOfferRecommendations(offerRecommendationsFragment);
        }

        public final OfferRecommendationsFragment injectOfferRecommendations(OfferRecommendationsFragment offerRecommendationsFragment) {
            // Building the presenter here creates two RewardsService inputs' worth of lookups, but
            // only one LoyaltyApi, which is component-wide.
            OfferRecommendationsFragmentMembersInjector.injectPresenter(offerRecommendationsFragment, createPresenter());
            return offerRecommendationsFragment;
        }

        public OfferRecommendationsInjector(OfferRecommendationsFragment offerRecommendationsFragment) {}
    }

    public final class OfferRecommendationsInjectorFactory implements AndroidInjector.Factory {
        public OfferRecommendationsInjectorFactory() {}

        public LoyaltyAddonInjector createInjector(OfferRecommendationsFragment offerRecommendationsFragment) {
            Preconditions.checkNotNull(offerRecommendationsFragment);
            return new OfferRecommendationsInjector(offerRecommendationsFragment);
        }

        @Override
        public AndroidInjector create(Object input) {
            return createInjector((OfferRecommendationsFragment) input);
        }
    }

    /**
     * Builds a view model, not a presenter, for VoucherWalletActivity.
     */
    public final class WalletInjector implements VoucherWalletActivityInjector {
        public final ThrowableLogger createLogger() {
            return new ThrowableLogger(Preconditions.checkNotNull(dependencies.errorHandler(), "Cannot return null from a non-@Nullable component method"));
        }

        public final VoucherService createVoucherService() {
            return new VoucherService(loyaltyApi(), localeProvider());
        }

        public final VoucherWalletViewModel createViewModel() {
            // The view model gets a fresh VoucherService and logger. Analytics is not passed to
            // it; it is written into the activity separately.
            return new VoucherWalletViewModel(createVoucherService(), createLogger());
        }

        @Override
        public void inject(VoucherWalletActivity voucherWalletActivity) {
            injectWallet(voucherWalletActivity);
        }

        public final VoucherWalletActivity injectWallet(VoucherWalletActivity voucherWalletActivity) {
            // View model first, then the shared RewardsAnalytics; both are plain field writes.
            VoucherWalletActivityMembersInjector.injectViewModel(voucherWalletActivity, createViewModel());
            VoucherWalletActivityMembersInjector.injectAnalytics(voucherWalletActivity, analyticsTracker());
            return voucherWalletActivity;
        }

        public WalletInjector(VoucherWalletActivity voucherWalletActivity) {}
    }

    public final class WalletInjectorFactory implements AndroidInjector.Factory {
        public WalletInjectorFactory() {}

        public VoucherWalletActivityInjector createInjector(VoucherWalletActivity voucherWalletActivity) {
            Preconditions.checkNotNull(voucherWalletActivity);
            return new WalletInjector(voucherWalletActivity);
        }

        @Override
        public AndroidInjector create(Object input) {
            return createInjector((VoucherWalletActivity) input);
        }
    }

    public final class GoldDetailInjector implements GoldDetailActivityInjector {
        /**
         * Cached per injector, not per component. Each call to the factory's create() makes a new
         * injector with an empty cache, so a new injector builds its FaqApi again from the shared
         * Retrofit.
         */
        public volatile FaqApi faqApi;

        public final FaqApi faqApi() {
            FaqApi api = faqApi;
            if (api == null) {
                // Reads retrofit() only when this injector's cache is empty; the Retrofit itself
                // is component-wide.
                api = FaqApiFactory.provideFaqApi(retrofit());
                faqApi = api;
            }
            return api;
        }

        public final FaqDownloadAndCache createDataStore() {
            // Combines a new preferences lookup and this injector's FaqApi with the component-wide
            // environment and Moshi.
            return new FaqDownloadAndCache(sharedPreferences(), environment(), faqApi(), moshi());
        }

        public final FaqRepository createFaqRepository() {
            // The repository gets its own localeProvider() result, separate from the ones handed
            // to HowItWorksService and the activity.
            return new FaqRepository(localeProvider(), createDataStore());
        }

        /**
         * One injection builds two ThrowableLoggers, one in createHowItWorksService() and one passed
         * directly. It also makes three localeProvider() calls: FaqRepository, HowItWorksService
         * and the activity's subtitle provider.
         */
        public final GoldDetailsPresenter createPresenter() {
            return new GoldDetailsPresenter(
                    Preconditions.checkNotNull(dependencies.serviceAreas(), "Cannot return null from a non-@Nullable component method"),
                    createFaqRepository(),
                    createHowItWorksService(),
                    LoyaltyComponent.this.loyaltyStore(),
                    LoyaltyComponent.this.loyaltyUserService(),
                    analyticsTracker(),
                    createLogger());
        }

        public final HowItWorksService createHowItWorksService() {
            return new HowItWorksService(localeProvider(), sharedPreferences(), moshi(), loyaltyApi(), createLogger());
        }

        public final ThrowableLogger createLogger() {
            return new ThrowableLogger(Preconditions.checkNotNull(dependencies.errorHandler(), "Cannot return null from a non-@Nullable component method"));
        }

        @Override
        public void inject(GoldDetailActivity goldDetailActivity) {
            injectGoldDetail(goldDetailActivity);
        }

        public final GoldDetailActivity injectGoldDetail(GoldDetailActivity goldDetailActivity) {
            // The setter named injectViewModelFactory receives the GoldDetailsPresenter itself.
            GoldDetailActivityMembersInjector.injectViewModelFactory(goldDetailActivity, createPresenter());
            // localeProvider() is called again here, so the activity's provider is a different
            // instance from the ones inside the presenter.
            GoldDetailActivityMembersInjector.injectSubtitleProvider(goldDetailActivity, localeProvider());
            return goldDetailActivity;
        }

        public GoldDetailInjector(GoldDetailActivity goldDetailActivity) {}
    }

    public final class GoldDetailInjectorFactory implements AndroidInjector.Factory {
        public GoldDetailInjectorFactory() {}

        public GoldDetailActivityInjector createInjector(GoldDetailActivity goldDetailActivity) {
            Preconditions.checkNotNull(goldDetailActivity);
            return new GoldDetailInjector(goldDetailActivity);
        }

        @Override
        public AndroidInjector create(Object input) {
            return createInjector((GoldDetailActivity) input);
        }
    }

    /**
     * Builds BurnOptionPresenter for RewardDetailActivity, then injects a separate locale supplier
     * into the activity.
     */
    public final class RewardDetailInjector implements RewardDetailActivityInjector {
        public final ThrowableLogger createLogger() {
            return new ThrowableLogger(Preconditions.checkNotNull(dependencies.errorHandler(), "Cannot return null from a non-@Nullable component method"));
        }

        public final BurnOptionPresenter createPresenter() {
            // Shares the component's user service and analytics; the RewardsService and logger are
            // new for this injection.
            return new BurnOptionPresenter(createRewardsService(), LoyaltyComponent.this.loyaltyUserService(), analyticsTracker(), createLogger());
        }

        public final RewardsService createRewardsService() {
            return new RewardsService(
                    loyaltyApi(),
                    Preconditions.checkNotNull(dependencies.serviceAreas(), "Cannot return null from a non-@Nullable component method"),
                    localeProvider());
        }

        @Override
        public void inject(RewardDetailActivity rewardDetailActivity) {
            injectRewardDetail(rewardDetailActivity);
        }

        public final RewardDetailActivity injectRewardDetail(RewardDetailActivity rewardDetailActivity) {
            RewardDetailActivityMembersInjector.injectPresenter(rewardDetailActivity, createPresenter());
            // This localeProvider() call is separate from the one made inside
            // createRewardsService().
            RewardDetailActivityMembersInjector.injectLocaleProvider(rewardDetailActivity, localeProvider());
            return rewardDetailActivity;
        }

        public RewardDetailInjector(RewardDetailActivity rewardDetailActivity) {}
    }

    public final class RewardDetailInjectorFactory implements AndroidInjector.Factory {
        public RewardDetailInjectorFactory() {}

        public RewardDetailActivityInjector createInjector(RewardDetailActivity rewardDetailActivity) {
            Preconditions.checkNotNull(rewardDetailActivity);
            return new RewardDetailInjector(rewardDetailActivity);
        }

        @Override
        public AndroidInjector create(Object input) {
            return createInjector((RewardDetailActivity) input);
        }
    }

    /**
     * The presenter gets both a VoucherService and a HistoryDataSource, each built over the shared
     * loyaltyApi() with its own localeProvider() result.
     */
    public final class HistoryInjector implements HistoryActivityInjector {
        /**
         * Arguments evaluate left to right, so the VoucherService is built before the
         * HistoryDataSource; both reach the API through the one cached LoyaltyApi.
         */
        public final LoyaltyHistoryPresenter createPresenter() {
            return new LoyaltyHistoryPresenter(createVoucherService(), createHistoryDataSource(), analyticsTracker(), createLogger(), LoyaltyComponent.this.loyaltyUserService());
        }

        public final HistoryDataSource createHistoryDataSource() {
            return new HistoryDataSource(loyaltyApi(), localeProvider());
        }

        public final ThrowableLogger createLogger() {
            return new ThrowableLogger(Preconditions.checkNotNull(dependencies.errorHandler(), "Cannot return null from a non-@Nullable component method"));
        }

        public final VoucherService createVoucherService() {
            return new VoucherService(loyaltyApi(), localeProvider());
        }

        @Override
        public void inject(HistoryActivity historyActivity) {
            injectHistory(historyActivity);
        }

        public final HistoryActivity injectHistory(HistoryActivity historyActivity) {
            // As in the gold detail injector, the presenter goes into the view-model-factory slot
            // and a further localeProvider() result becomes the subtitle provider.
            HistoryActivityMembersInjector.injectViewModelFactory(historyActivity, createPresenter());
            HistoryActivityMembersInjector.injectSubtitleProvider(historyActivity, localeProvider());
            return historyActivity;
        }

        public HistoryInjector(HistoryActivity historyActivity) {}
    }

    public final class HistoryInjectorFactory implements AndroidInjector.Factory {
        public HistoryInjectorFactory() {}

        public HistoryActivityInjector createInjector(HistoryActivity historyActivity) {
            Preconditions.checkNotNull(historyActivity);
            return new HistoryInjector(historyActivity);
        }

        @Override
        public AndroidInjector create(Object input) {
            return createInjector((HistoryActivity) input);
        }
    }

    /**
     * Builds the rewards list screen's graph: an FAQ repository, a how-it-works service, and
     * rewards and banner services, all feeding one RewardsPresenter.
     */
    public final class RewardsInjector implements RewardsActivityInjector {
        /**
         * The same per-injector cache as in GoldDetailInjector. The two injector classes never
         * share a FaqApi, though both build it from the same Retrofit.
         */
        public volatile FaqApi faqApi;

        public final FaqApi faqApi() {
            FaqApi api = faqApi;
            if (api == null) {
                api = FaqApiFactory.provideFaqApi(retrofit());
                faqApi = api;
            }
            return api;
        }

        public final BannerService createBannerService() {
            // BannerService gets its own logger and locale supplier, separate from the
            // presenter's.
            return new BannerService(loyaltyApi(), localeProvider(), createLogger());
        }

        public final FaqDownloadAndCache createDataStore() {
            return new FaqDownloadAndCache(sharedPreferences(), environment(), faqApi(), moshi());
        }

        public final FaqRepository createFaqRepository() {
            // Built the same way as in GoldDetailInjector: a new FAQ cache and a fresh locale
            // supplier for each repository.
            return new FaqRepository(localeProvider(), createDataStore());
        }

        public final HowItWorksService createHowItWorksService() {
            return new HowItWorksService(localeProvider(), sharedPreferences(), moshi(), loyaltyApi(), createLogger());
        }

        public final ThrowableLogger createLogger() {
            return new ThrowableLogger(Preconditions.checkNotNull(dependencies.errorHandler(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * One injection builds three ThrowableLoggers: one for the banner service, one for
         * HowItWorksService and one for the presenter. It also reads serviceAreas() twice, once
         * here and once in createRewardsService().
         */
        public final RewardsPresenter createPresenter() {
            return new RewardsPresenter(
                    Preconditions.checkNotNull(dependencies.serviceAreas(), "Cannot return null from a non-@Nullable component method"),
                    createFaqRepository(),
                    createHowItWorksService(),
                    LoyaltyComponent.this.loyaltyUserService(),
                    createRewardsService(),
                    createBannerService(),
                    analyticsTracker(),
                    createLogger());
        }

        public final RewardsService createRewardsService() {
            return new RewardsService(
                    loyaltyApi(),
                    Preconditions.checkNotNull(dependencies.serviceAreas(), "Cannot return null from a non-@Nullable component method"),
                    localeProvider());
        }

        @Override
        public void inject(RewardsActivity rewardsActivity) {
            injectRewards(rewardsActivity);
        }

        public final RewardsActivity injectRewards(RewardsActivity rewardsActivity) {
            // Order of writes: presenter, then a further locale supplier, then the configuration.
            // Building the presenter first means any null dependency throws before the activity
            // receives anything.
            RewardsActivityMembersInjector.injectPresenter(rewardsActivity, createPresenter());
            RewardsActivityMembersInjector.injectLocaleProvider(rewardsActivity, localeProvider());
            // injectEnvironment receives the raw loyaltyConfig, not the ApiEnvironment that
            // environment() derives from it.
            RewardsActivityMembersInjector.injectEnvironment(rewardsActivity,
                    Preconditions.checkNotNull(dependencies.loyaltyConfig(), "Cannot return null from a non-@Nullable component method"));
            return rewardsActivity;
        }

        public RewardsInjector(RewardsActivity rewardsActivity) {}
    }

    public final class RewardsInjectorFactory implements AndroidInjector.Factory {
        public RewardsInjectorFactory() {}

        public RewardsActivityInjector createInjector(RewardsActivity rewardsActivity) {
            Preconditions.checkNotNull(rewardsActivity);
            return new RewardsInjector(rewardsActivity);
        }

        @Override
        public AndroidInjector create(Object input) {
            return createInjector((RewardsActivity) input);
        }
    }

    /**
     * Stateless; each create() builds an independent component with empty caches.
     */
    public static final class ComponentFactory implements LoyaltyGraph.Factory {
        public ComponentFactory() {}

        @Override
        public LoyaltyGraph create(LoyaltyDependencies dependencies) {
            // A null dependencies object fails here, before any component exists. Every other null
            // check in this class runs lazily, when the matching dependency is first read.
            Preconditions.checkNotNull(dependencies);
            return new LoyaltyComponent(dependencies);
        }
    }
}
