package app.courier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.lang.reflect.Method;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.captain.availability.ApiCaptainAvailabilityFetcher;
import app.captain.availability.OrderDraft;
import app.di.modules.CoreProvidersKt;
import app.di.modules.NetworkModule;
import app.res.strings.AppConfigs;
import app.start.StartApp;
import com.calvator.now.melneto.domain.LowCaptainAvailabilityException;
import com.google.gson.Gson;
import kotlin.Result;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import retrofit2.Retrofit;

/**
 * Captain availability before an "order anything" request: ApiCaptainAvailabilityFetcher as the app graph
 * builds it (OrdersApi from NetworkModule's Retrofit, the OrderDraft store, the app's dispatchers). The servers'
 * stand-in has captains in the cities it serves and none elsewhere; another refusal comes from a client that answers
 * the way the API refuses.
 */
@RunWith(StartApp.Host.class)
@Config(application = Application.class)
public class CaptainAvailabilityTest {

    private static Object fetch(OkHttpClient client) throws Exception {
        return fetch(client, 25.0773, 55.1403);                         // Dubai Marina
    }

    private static Object fetch(OkHttpClient client, double latitude, double longitude) throws Exception {
        NetworkModule m = new NetworkModule();
        Gson gson = m.provideGson(m.provideItemTypeAdapterFactory(), m.provideDateTypeAdapter(),
                m.provideOrderDeserializer(), m.provideDiscoverSectionDeserializer());
        Retrofit retrofit = m.provideRetrofit(client, m.provideConverterFactory(),
                m.provideGsonConverterFactory(gson), m.provideBaseUrl(AppConfigs.INSTANCE.createAppConfig()));
        ApiCaptainAvailabilityFetcher fetcher = new ApiCaptainAvailabilityFetcher(
                new OrderDraft(CoreProvidersKt.provideStore()), m.provideOrdersApi(retrofit), gson, CoreProvidersKt.provideDispatchers());
        fetcher.updateLocation(latitude, longitude);    // the pickup is picked: the check starts in the background
        Thread.sleep(200);                              // the user reaches "continue" after it started
        Method fetch = ApiCaptainAvailabilityFetcher.class.getMethod("fetch-IoAF18A", kotlin.coroutines.Continuation.class);
        Object result;
        try {
            result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> {
                try {
                    return fetch.invoke(fetcher, c);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            });
        } catch (Throwable refused) {                   // a failed Result resumed across the Java lambda arrives thrown
            return refused;
        }
        if (result instanceof Result) result = Result.class.getMethod("unbox-impl").invoke(result);
        return result != null && result.getClass().getName().equals("kotlin.Result$Failure")
                ? result.getClass().getField("exception").get(result) : result;
    }

    /** The stand-in has captains near the pickup: the check passes. */
    @Test
    public void captainsNearThePickupLetTheOrderGoOn() throws Exception {
        assertEquals(kotlin.Unit.INSTANCE, fetch(new OkHttpClient()));
    }

    /** CAPTAINS_NOT_AVAILABLE becomes LowCaptainAvailabilityException with the server's message; other refusals pass as they are. */
    @Test
    public void noCaptainsIsRefusedAsLowAvailability() throws Exception {
        Object low = fetch(new OkHttpClient(), 23.9, 52.6);             // the desert, far from any city the stand-in serves
        assertTrue(String.valueOf(low), low instanceof LowCaptainAvailabilityException);
        assertEquals("No captains are available near you right now", ((Throwable) low).getMessage());
        Object other = fetch(refusing("ADDRESS_IS_NOT_USABLE", "Choose another pickup"));
        assertTrue(String.valueOf(other), other instanceof api.model.ServerError);
    }

    private static OkHttpClient refusing(String code, String message) {
        String body = "{\"class\":\"ValidationException\",\"code\":\"" + code + "\",\"errors\":[],\"localizedMessage\":\""
                + message + "\",\"message\":\"" + message + "\"}";
        return new OkHttpClient.Builder().addInterceptor(chain -> new Response.Builder().request(chain.request())
                .protocol(Protocol.HTTP_1_1).code(422).message("Unprocessable")
                .body(ResponseBody.create(body, MediaType.get("application/json"))).build()).build();
    }
}
