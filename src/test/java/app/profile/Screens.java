package app.profile;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.android.FragmentCallbacks;
import app.deeplink.NavigationTarget;
import app.di.component.AppComponent;
import app.domain.user2.LoginInteractor;
import app.domain.user2.LoginInteractorImpl;
import app.res.strings.AppComponentHolder;
import app.start.StartApp;
import com.calvator.now.app.presentation.screens.modal.ModalActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * What the profile tests share: a screen opens in ModalActivity the way SectionNavigator opens a
 * LaunchableTarget there (the modal pops the queued target and invokes it on itself); the
 * stand-in's request log; signing in as its user through the app's LoginInteractor.
 */
public final class Screens {
    /**
     * Static helpers only; the private constructor prevents instances.
     */
    private Screens() {}

    public static FragmentActivity open(NavigationTarget.LaunchableTarget target) throws InterruptedException {
        FragmentActivity modal = modal(null);
        // The cast requires ModalActivity to implement FragmentCallbacks; the target performs its
        // navigation on this modal.
        target.invoke((FragmentCallbacks) modal);
        idle();
        return modal;
    }

    public static FragmentActivity modal(Intent intent) {
        // setup() moves the activity through create, start, postCreate and resume before get()
        // returns it.
        return Robolectric.buildActivity(ModalActivity.class, intent).setup().get();
    }

    public static void idle() throws InterruptedException {
        // Every wait in these tests uses this single bound, so changing it here changes them all.
        StartApp.idle(2_000);
    }

    public static Fragment shown(FragmentActivity a) {
        List<Fragment> fragments = a.getSupportFragmentManager().getFragments();
        // The last fragment added counts as shown; an empty manager gives null, so callers'
        // instanceof checks fail instead of throwing.
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
    }

    public static void answer(int button) throws InterruptedException {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    public static AppComponent signIn() throws Exception {
        stub("POST", "__stub/reset");
        AppComponent app = AppComponentHolder.INSTANCE.component();
        app.getUserManager().clearUser();       // signs in afresh, not over a guest's session
        LoginInteractorImpl login = new LoginInteractorImpl(app.getUserManager(), app.getApiService());
        // runBlocking runs the suspend login on this thread; the lambda passes the continuation c
        // as the suspend function's last argument, so result is login's return value.
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> login.run(new LoginInteractor.Input("sara.haddad@example.com", "Passw0rd!"), c));
        // Fails here if the server rejects the credentials, before any test code runs signed out.
        assertTrue(result instanceof LoginInteractor.Result.Success);
        return app;
    }

    public static String stub(String method, String path) throws Exception {
        Request.Builder r = new Request.Builder().url("http://127.0.0.1:4444/" + path);
        // Only "POST" gets an empty body. Any other method string leaves OkHttp's default GET.
        if (method.equals("POST")) r.post(RequestBody.create(new byte[0]));
        try (okhttp3.Response response = new OkHttpClient().newCall(r.build()).execute()) {
            // try-with-resources closes the response; the body text is returned whatever the
            // status code.
            return response.body().string();
        }
    }

    /** Whether the stand-in answered method path with a 2xx. */
    public static boolean served(String method, String path) throws Exception {
        // Integer division: 204/100 is 2, 404/100 is 4, and 0 (never requested) is 0.
        return status(method, path) / 100 == 2;
    }

    /** Whether the app asked the stand-in for method path, whatever the answer. */
    public static boolean requested(String method, String path) throws Exception {
        return status(method, path) > 0;
    }

    private static int status(String method, String path) throws Exception {
        int status = 0;
        // Expects the log to be a JSON array of objects with method, path and status fields.
        for (JsonElement e : JsonParser.parseString(stub("GET", "__stub/requests")).getAsJsonArray()) {
            JsonObject r = e.getAsJsonObject();
            // There is no break, so later matches overwrite earlier ones: a 500 followed by a 200
            // yields 200.
            if (r.get("method").getAsString().equals(method) && r.get("path").getAsString().equals(path)) status = r.get("status").getAsInt();
        }
        return status;
    }

}
