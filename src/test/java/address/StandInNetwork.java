package address;

import android.content.Context;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.robolectric.RuntimeEnvironment;

import address.api.AddressApi;
import address.usecase.ReverseGeocodeLocationUseCaseImpl;
import app.coroutines.DispatcherProvider;
import app.di.modules.CoreProvidersKt;
import app.di.modules.NetworkModule2;
import app.domain.managers.LocationBodyFactory;
import app.domain.user.CreateCurrentLocationItemUseCaseImpl;
import app.domain.user.GetLocationAndAddressesUseCaseImpl;
import app.network.api.ApiService;
import app.preferences.SharedPreferencesStore;
import app.repository.location.AddressesRepositoryImpl;
import app.repository.location.LocationItemsRepositoryImpl;
import app.res.strings.AppConfigs;
import com.calvator.now.app.domain.managers.CachingLocationManager;
import com.google.gson.Gson;
import k.h.n.a.z.k.network.BasketRepositoryImpl;
import payment.api.PaymentApi2;
import retrofit2.Retrofit;

/**
 * The presenter tests' shared fixture: the app's network as NetworkModule2 builds it (its Gson, Retrofit at the
 * setting's base URL, ApiService, AddressApi, PaymentApi2), the preferences and the dispatchers, against the servers'
 * stand-in, which it resets; and the address and basket repositories as DaggerAppComponent's recipes build them over
 * those.
 */
public final class StandInNetwork {
    public final Context context = RuntimeEnvironment.getApplication();
    public final DispatcherProvider dispatchers = CoreProvidersKt.provideDispatchers();
    public final SharedPreferencesStore prefs = new SharedPreferencesStore(context);
    public final Gson gson;
    public final ApiService api;
    public final AddressApi addressApi;
    public final PaymentApi2 paymentApi;
    private CachingLocationManager locationManager;

    public StandInNetwork() throws IOException {
        NetworkModule2 m = new NetworkModule2();
        gson = m.provideGson(m.provideItemTypeAdapterFactory(), m.provideDateTypeAdapter(),
                m.provideOrderDeserializer(), m.provideDiscoverSectionDeserializer());
        Retrofit retrofit = m.provideRetrofit(new OkHttpClient(), m.provideConverterFactory(),
                m.provideGsonConverterFactory(gson), m.provideBaseUrl(AppConfigs.INSTANCE.createAppConfig()));
        new OkHttpClient().newCall(new Request.Builder().url(retrofit.baseUrl() + "__stub/reset")
                .post(RequestBody.create(new byte[0])).build()).execute().close();
        api = m.provideApiService(retrofit);
        addressApi = m.provideAddressApi(retrofit);
        paymentApi = m.providePaymentApi(retrofit);
    }

    /** One per fixture, made on first use (it observes the process lifecycle). */
    public CachingLocationManager locationManager() {
        if (locationManager == null) {
            locationManager = new CachingLocationManager(context, new ReverseGeocodeLocationUseCaseImpl(addressApi),
                    new app.location.data.LocationRepository(prefs, gson), dispatchers);
        }
        return locationManager;
    }

    public AddressesRepositoryImpl addresses() {
        return new AddressesRepositoryImpl(api, locationManager(), gson, prefs, new LocationBodyFactory());
    }

    public GetLocationAndAddressesUseCaseImpl getAddresses(LocationItemsRepositoryImpl items, AddressesRepositoryImpl addresses) {
        return new GetLocationAndAddressesUseCaseImpl(items, addresses, new CreateCurrentLocationItemUseCaseImpl(locationManager()));
    }

    public BasketRepositoryImpl basket() {
        return new BasketRepositoryImpl(api, gson, prefs);
    }
}
