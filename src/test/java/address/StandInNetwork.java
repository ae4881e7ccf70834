/*
 * Builds, for presenter tests, the app's network stack straight from NetworkModule's own
 * providers, aimed at the base URL from the app config. The constructor resets the stub server
 * first, then signs in for a bearer token and builds Retrofit over that client, so every
 * ApiService, AddressApi and PaymentApi call carries the token. Repositories and use cases are
 * made on demand over the public fields. The location manager is created once per instance and
 * shared, while addresses() and basket() return a new repository on each call.
 */
package address;

import android.content.Context;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.robolectric.RuntimeEnvironment;

import address.api.AddressApi;
import address.usecase.ReverseGeocodeLocationUseCaseImpl;
import app.coroutines.DispatcherProvider;
import app.di.modules.CoreProvidersKt;
import app.di.modules.NetworkModule;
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
import com.google.gson.JsonParser;
import k.h.n.a.z.k.network.BasketRepositoryImpl;
import payment.api.PaymentApi;
import retrofit2.Retrofit;

/**
 * The presenter tests' shared fixture: the app's network as NetworkModule builds it (its Gson, Retrofit at the
 * setting's base URL, ApiService, AddressApi, PaymentApi), signed in as the stand-in's user, the preferences and the
 * dispatchers, against the servers' stand-in, which it resets; and the address and basket repositories as
 * DaggerAppComponent's recipes build them over those.
 */
public final class StandInNetwork {
    public final Context context = RuntimeEnvironment.getApplication();
    public final DispatcherProvider dispatchers = CoreProvidersKt.provideDispatchers();
    public final SharedPreferencesStore prefs = new SharedPreferencesStore(context);
    public final Gson gson;
    public final ApiService api;
    public final AddressApi addressApi;
    public final PaymentApi paymentApi;
    private CachingLocationManager locationManager;

    public StandInNetwork() throws IOException {
        NetworkModule m = new NetworkModule();
        // Gson gets the same adapter factory, date adapter and deserializers the app registers, so
        // responses parse here as they do in the app.
        gson = m.provideGson(m.provideItemTypeAdapterFactory(), m.provideDateTypeAdapter(),
                m.provideOrderDeserializer(), m.provideDiscoverSectionDeserializer());
        String base = m.provideBaseUrl(AppConfigs.INSTANCE.createAppConfig());
        // The reset goes out on a plain client without a token, before the login; the response is
        // closed at once because just its side effect matters.
        new OkHttpClient().newCall(new Request.Builder().url(base + "__stub/reset")
                .post(RequestBody.create(new byte[0])).build()).execute().close();
        // Retrofit is built over the signed-in client, so every service created from it below
        // sends the token.
        Retrofit retrofit = m.provideRetrofit(signedInClient(base), m.provideConverterFactory(),
                m.provideGsonConverterFactory(gson), base);
        api = m.provideApiService(retrofit);
        addressApi = m.provideAddressApi(retrofit);
        paymentApi = m.providePaymentApi(retrofit);
    }

    /**
     * A client signed in as the stand-in's user (v1/users/login), sending its token as the app's
     * AuthorizationInterceptor does.
     */
    public static OkHttpClient signedInClient(String base) throws IOException {
        String token;
        // Logs in by form POST and reads token.access_token from the JSON body; a non-JSON body or
        // a missing field throws here and fails fixture setup.
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(base + "v1/users/login").post(new FormBody.Builder()
                .add("email", "sara.haddad@example.com").add("password", "Passw0rd!").build()).build()).execute()) {
            token = JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonObject("token").get("access_token").getAsString();
        }
        // Every request on the returned client carries an Authorization Bearer header; header()
        // replaces an existing value rather than adding a second one.
        return new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .header("Authorization", "Bearer " + token).build())).build();
    }

    /** One per fixture, made on first use (it observes the process lifecycle). */
    public CachingLocationManager locationManager() {
        // Created on first call and reused after, so every repository and use case from this
        // fixture shares one manager over the same prefs and Gson.
        if (locationManager == null) {
            locationManager = new CachingLocationManager(context, new ReverseGeocodeLocationUseCaseImpl(addressApi),
                    new app.location.data.LocationRepository(prefs, gson), dispatchers);
        }
        return locationManager;
    }

    public AddressesRepositoryImpl addresses() {
        // Each call makes a new repository, though all of them share the one location manager,
        // prefs and Gson; a test that needs the same repository across steps keeps the instance it
        // got.
        return new AddressesRepositoryImpl(api, locationManager(), gson, prefs, new LocationBodyFactory());
    }

    public GetLocationAndAddressesUseCaseImpl getAddresses(LocationItemsRepositoryImpl items, AddressesRepositoryImpl addresses) {
        // Takes the caller's repositories so the use case works on the same items list the test
        // inspects.
        return new GetLocationAndAddressesUseCaseImpl(items, addresses, new CreateCurrentLocationItemUseCaseImpl(locationManager()));
    }

    public BasketRepositoryImpl basket() {
        // Also a new instance on each call, over the same api, Gson and prefs.
        return new BasketRepositoryImpl(api, gson, prefs);
    }
}
