package app.start;

import app.experiment.factory.RefreshFirebaseRemoteConfigHelper;
import app.res.strings.AppConfigs;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigStandIn;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvator.now.app.R;
import com.calvator.now.app.presentation.screens.onboarding.OnboardingActivity;
import com.calvator.now.app.presentation.screens.showcase.ShowcaseActivity;
import com.google.android.material.navigation.NavigationBarView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runner.notification.RunNotifier;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

import stub.server.StubServer;

/**
 * The start command: boots the app as Android does (App from the manifest, then its launcher
 * activity) against the servers' stand-in, lets the app's own flow reach MainActivity, optionally
 * hands it a deep link or picks a tab, and writes target/screens/NAME.png and NAME.txt.
 * Run on demand only (not a *Test class):
 * mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.link=mealorders://...] [-Dstart.tab=search]
 * [-Dstart.flags=calvator_pay,order_anything_v1]
 */
@RunWith(StartApp.Host.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    /** Selects the override environment and runs the stand-in before Robolectric creates App. */
    public static class Host extends RobolectricTestRunner {
        public Host(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        public void run(RunNotifier notifier) {
            System.setProperty("calvator.environment", "override");
            // Android always has a default handler for uncaught exceptions (Crashlytics hands on to it); here it fails the test.
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
            });
            try (StubServer server = StubServer.start()) {
                super.run(notifier);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        /** Android installs the manifest's content providers (library initializers) before App.onCreate. */
        @Override
        protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
            Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
            environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
            super.beforeTest(sandbox, method, bootstrappedMethod);
        }

        /**
         * A device runs App.onCreate once per process; here every test's App shares one, so the process-wide
         * WorkManager, process lifecycle and the sign-in SDK's token cache start afresh for the next test.
         */
        @Override
        protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
            try {
                ClassLoader loader = bootstrappedMethod.getDeclaringClass().getClassLoader();
                Class<?> workManager = loader.loadClass("androidx.work.impl.WorkManagerImpl");
                for (String instance : new String[] {"sDefaultInstance", "sDelegatedInstance"}) set(workManager, null, instance, null);
                Class<?> process = loader.loadClass("androidx.lifecycle.ProcessLifecycleOwner");
                Object owner = process.getMethod("get").invoke(null);
                set(process, owner, "mStartedCounter", 0);
                set(process, owner, "mResumedCounter", 0);
                set(process, owner, "mPauseSent", true);
                set(process, owner, "mStopSent", true);
                set(process, owner, "mRegistry", loader.loadClass("androidx.lifecycle.LifecycleRegistry")
                        .getConstructor(loader.loadClass("androidx.lifecycle.LifecycleOwner")).newInstance(owner));
                Field dispatcher = loader.loadClass("androidx.lifecycle.LifecycleDispatcher").getDeclaredField("sInitialized");
                dispatcher.setAccessible(true);
                ((java.util.concurrent.atomic.AtomicBoolean) dispatcher.get(null)).set(false);
                Class<?> authState = loader.loadClass("com.calvator.sdk.auth.AuthStateStorage");   // the sign-in SDK's cached tokens
                for (String cached : new String[] {"authState", "config"}) set(authState, null, cached, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            super.afterTest(method, bootstrappedMethod);
        }

        private static void set(Class<?> type, Object target, String name, Object value) throws ReflectiveOperationException {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(target, value);
        }
    }

    Activity top;
    final List<String> screens = new ArrayList<>();
    private boolean mainShown, seeRestaurantsTapped, showcaseProceeded;

    @Test
    public void start() throws Exception {
        String link = System.getProperty("start.link"), tab = System.getProperty("start.tab");
        // -Dstart.flags=key[=value],...: remote flags ("true" unless a value is given) fetched and active at this start,
        // as on a device that fetched them on an earlier one
        String flags = System.getProperty("start.flags", "");
        for (String flag : flags.split(",")) {
            String[] kv = flag.split("=", 2);
            if (!kv[0].isBlank()) FirebaseRemoteConfigStandIn.publish(kv[0].trim(), kv.length > 1 ? kv[1].trim() : "true");
        }
        if (!flags.isBlank()) refreshRemoteConfig();
        open(link);
        if (tab != null) {
            Application app = RuntimeEnvironment.getApplication();
            int id = app.getResources().getIdentifier(tab.startsWith("menu_") ? tab : "menu_" + tab, "id", app.getPackageName());
            NavigationBarView tabs = find(top.getWindow().getDecorView(), NavigationBarView.class);
            assertTrue("no tab " + tab + " (menu ids: discover, search, buy, send, offers, profile)", id != 0 && tabs != null);
            tabs.setSelectedItemId(id);
            run(Long.getLong("start.settle", 5_000L), false);
        }
        String name = System.getProperty("start.name",
                tab != null ? "tab-" + tab : link != null ? link.replaceAll("[^A-Za-z0-9]+", "_") : "main");
        write(top.getWindow().getDecorView(), new File("target/screens"), name);
    }

    /**
     * Starts the launcher activity as Android does (with the deep link as an ACTION_VIEW intent when given), taps
     * "see restaurants" on onboarding, runs until MainActivity, then lets the app settle; returns the top screen.
     */
    public Activity open(String link) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A device has an ANDROID_ID; Robolectric's settings start without one.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5e3c1a7b9d2f4e60");
        // Onboarding asks for the location on "see restaurants": the user allows it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher activity in the manifest", launch);
        if (link != null) launch = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setComponent(launch.getComponent());
        follow(launch);
        run(Long.getLong("start.timeout", 60_000L), true);
        assertTrue("MainActivity was not started; screens " + screens, mainShown);
        run(Long.getLong("start.settle", 5_000L), false);
        return top;
    }

    /** Idles the main looper and builds each activity the app starts, for millis or until MainActivity. */
    void run(long millis, boolean untilMain) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end && !(untilMain && mainShown)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) follow(next);
            else if (next != null) System.out.println("StartApp: not an app screen: " + next);
            else if (top instanceof OnboardingActivity && !seeRestaurantsTapped) seeRestaurantsTapped = top.findViewById(R.id.seeRestaurantsTv).performClick();
            else if (top instanceof ShowcaseActivity && !showcaseProceeded) {   // the showcase (a remote flag's): kept as showcase.png, then "proceed"
                write(top.getWindow().getDecorView(), new File("target/screens"), "showcase");
                showcaseProceeded = top.findViewById(R.id.proceedBtn).performClick();
            }
        }
    }

    private void follow(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("StartApp: " + type.getName() + " " + intent);
        top = Robolectric.buildActivity(type, intent).setup().get();
        screens.add(type.getSimpleName());
        mainShown |= type.getSimpleName().equals("MainActivity");
    }

    /** The view itself or its first descendant (depth first) of that type, or null. */
    public static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** The texts the view and its descendants show, one a line (empty ones left out). */
    public static String texts(View view) {
        if (!view.isShown()) return "";
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.append(((TextView) view).getText()).append('\n');
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        return out.toString();
    }

    /** Idles the main looper for millis of its time, in steps of at most 100 ms, 10 ms apart so calls to the stand-in can answer. */
    public static void idle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, millis - t)));
            Thread.sleep(10);
        }
    }

    /** Idles the main looper in 50 ms steps until done; fails the test after 15 s. */
    /** Fetches and activates remote config as the app's refresh does. */
    public static void refreshRemoteConfig() throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                new RefreshFirebaseRemoteConfigHelper(AppConfigs.INSTANCE.createAppConfig()).fetchAndActivate(0L, c));
    }

    public static void await(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            idle(50);
        }
    }

    private static void write(View root, File dir, String name) throws IOException {
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream png = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        Files.write(new File(dir, name + ".txt").toPath(), texts(root).getBytes(StandardCharsets.UTF_8));
        System.out.println("StartApp: wrote " + new File(dir, name + ".png").getAbsolutePath());
    }
}
