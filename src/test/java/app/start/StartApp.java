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
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.DrawableInflater;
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
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runner.notification.RunNotifier;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stub.server.StubServer;

/**
 * The start command: boots the app as Android does (App from the manifest, then its launcher
 * activity) against the servers' stand-in, lets the app's own flow reach MainActivity, optionally
 * hands it a deep link or picks a tab, and writes target/screens/NAME.png and NAME.txt.
 * Run on demand only (not a *Test class):
 * mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.link=mealorders://...] [-Dstart.tab=search]
 * [-Dstart.flags=calvator_pay,order_anything_v1] [-Dstart.qualifiers=w800dp-h1280dp-xhdpi]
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
         * WorkManager, process lifecycle, the sign-in SDK's token cache and the auth library's model start afresh
         * for the next test.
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
                // the sign-in screens' IdP, taken once per process into the auth library's lazy model and view-model factory
                Object lazy = get(loader.loadClass("com.calvator.auth.di.CustomInjectionKt"), "injectionModel$delegate");
                set(lazy.getClass(), lazy, "initializer", get(loader.loadClass("com.calvator.auth.di.CustomInjectionKt$injectionModel$2"), "INSTANCE"));
                set(lazy.getClass(), lazy, "_value", get(loader.loadClass("kotlin.UNINITIALIZED_VALUE"), "INSTANCE"));
                Class<?> locator = loader.loadClass("com.calvator.auth.di.ServiceLocator");
                set(locator, null, "factory", loader.loadClass("com.calvator.auth.view.ViewModelFactory").getConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            super.afterTest(method, bootstrappedMethod);
        }

        @Override
        protected Class<?>[] getExtraShadows(FrameworkMethod method) {
            List<Class<?>> shadows = new ArrayList<>(List.of(super.getExtraShadows(method)));   // the test's own
            shadows.add(FrameworkClassLoader.class);
            return shadows.toArray(new Class<?>[0]);
        }

        private static Object get(Class<?> type, String name) throws ReflectiveOperationException {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        }

        private static void set(Class<?> type, Object target, String name, Object value) throws ReflectiveOperationException {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(target, value);
        }
    }

    /**
     * On a device the system class loader holds the framework's classes, so a Resources made with the public
     * constructor (TranslationContextWrapper's) inflates framework drawables by class name from it; here the
     * sandbox's loader holds them.
     */
    @Implements(DrawableInflater.class)
    public static class FrameworkClassLoader {
        @RealObject DrawableInflater real;

        @Implementation
        protected void __constructor__(Resources res, ClassLoader loader) {
            Shadow.invokeConstructor(DrawableInflater.class, real, ClassParameter.from(Resources.class, res), ClassParameter.from(ClassLoader.class,
                    loader == ClassLoader.getSystemClassLoader() ? DrawableInflater.class.getClassLoader() : loader));
        }
    }

    Activity top;
    final List<String> screens = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> built = new ArrayList<>();
    /** Each screen started for a result: the screen that asked, and its request code. */
    private final Map<Activity, Activity> askedBy = new HashMap<>();
    private final Map<Activity, Integer> requestCodes = new HashMap<>();
    private final Set<Activity> stopped = new HashSet<>();
    /** The starts of this step, oldest first, and the screen that was in front when they were made. */
    private final List<ShadowActivity.IntentForResult> startedFrom = new ArrayList<>();
    private Activity asker;
    private boolean mainShown, seeRestaurantsTapped, showcaseProceeded;

    @Test
    public void start() throws Exception {
        String link = System.getProperty("start.link"), tab = System.getProperty("start.tab");
        // -Dstart.qualifiers=w800dp-h1280dp-xhdpi: another device than the phone of @Config (a tablet, say)
        if (System.getProperty("start.qualifiers") != null) RuntimeEnvironment.setQualifiers(System.getProperty("start.qualifiers"));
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
        // The phone has a fix, in Dubai Marina (Jumeirah Lake Towers).
        FusedLocationShadow.place(25.0681, 55.1447);
        browserInstalled();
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
    public void run(long millis, boolean untilMain) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end && !(untilMain && mainShown)) step();
    }

    /** The device has a browser for the stand-in's pages; the host plays it (browse). */
    private static void browserInstalled() {
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "org.example.browser.Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://localhost:4444")), browser);
    }

    /** The screen in front. */
    public Activity top() {
        return top;
    }

    /** Runs as the start does (screens built, the browser played, results handed back) until done; fails after 15 s. */
    public void runUntil(String what, BooleanSupplier done) throws Exception {
        browserInstalled();
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what + "; screens " + screens, System.currentTimeMillis() < end);
            step();
        }
    }

    private void step() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(20);
        // Robolectric hands the latest start first; Android starts the screens in the order the app started them
        List<Intent> started = new ArrayList<>();
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) started.add(0, next);
        for (ShadowActivity.IntentForResult r; (r = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult()) != null; )
            startedFrom.add(0, r);
        asker = top;   // the screen in front started them
        for (Intent next : started) {
            if (next.getComponent() != null) follow(next);
            else if (!browse(next)) System.out.println("StartApp: not an app screen: " + next);
        }
        startedFrom.clear();
        if (started.isEmpty() && top instanceof OnboardingActivity && !seeRestaurantsTapped) seeRestaurantsTapped = top.findViewById(R.id.seeRestaurantsTv).performClick();
        else if (started.isEmpty() && top instanceof ShowcaseActivity && !showcaseProceeded) {   // the showcase (a remote flag's): kept as showcase.png, then "proceed"
            write(top.getWindow().getDecorView(), new File("target/screens"), "showcase");
            showcaseProceeded = top.findViewById(R.id.proceedBtn).performClick();
        }
        for (ActivityController<? extends Activity> c : new ArrayList<>(built)) {
            if (!c.get().isFinishing()) continue;
            built.remove(c);
            boolean shown = !stopped.remove(c.get());   // a finished screen is paused, the one below comes back, then it stops and is destroyed
            if (shown) c.pause();
            Activity asker = askedBy.remove(c.get());   // Android hands the result to the screen that asked for it
            if (asker != null && !asker.isFinishing()) shadowOf(asker).callOnActivityResult(requestCodes.get(c.get()), shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
            if (c.get() == top) {
                top = built.isEmpty() ? null : built.get(built.size() - 1).get();   // the screen below comes back to the front
                if (top != null && stopped.remove(top)) built.get(built.size() - 1).restart().resume();
            }
            if (shown) c.stop();
            c.destroy();
        }
    }

    /** What the user types into the browser's form page (the sign-in SDK's sign-in or create-account form), field by field. */
    public static final Map<String, String> typedInBrowser = new LinkedHashMap<>();

    /**
     * The browser's part: a page of the stand-in is fetched (a form page sent with what the user typed into it), and
     * the app link it redirects to opens in the app.
     */
    private boolean browse(Intent view) throws Exception {
        Uri page = view.getData();
        if (!Intent.ACTION_VIEW.equals(view.getAction()) || page == null || !"localhost:4444".equals(page.getEncodedAuthority())) return false;
        String location, url = page.toString().replaceFirst("^https:", "http:");   // plain HTTP, which the stand-in takes on the same port
        OkHttpClient browser = new OkHttpClient.Builder().followRedirects(false).build();
        try (Response r = browser.newCall(new Request.Builder().url(url).build()).execute()) {
            location = r.header("Location");
        }
        if (location == null && !typedInBrowser.isEmpty()) {   // a form page: the user sends what they typed into it
            FormBody.Builder form = new FormBody.Builder();
            typedInBrowser.forEach(form::add);
            try (Response r = browser.newCall(new Request.Builder().url(url).post(form.build()).build()).execute()) {
                location = r.header("Location");
            }
        }
        System.out.println("StartApp: browser " + page + " -> " + location);
        if (location == null) return true;
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(location));
        ResolveInfo app = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        if (app != null) follow(link.setClassName(app.activityInfo.packageName, app.activityInfo.name));
        return true;
    }

    private void follow(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("StartApp: " + type.getName() + " " + intent);
        if ((intent.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)) != 0) {
            for (ActivityController<? extends Activity> c : built) {
                if (c.get().getClass() != type || c.get().isFinishing()) continue;
                // CLEAR_TOP closes the screens above it
                if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) built.subList(built.indexOf(c) + 1, built.size()).forEach(above -> above.get().finish());
                // the screen on the stack takes the intent and comes to the front
                if (stopped.remove(c.get())) c.newIntent(intent).restart().resume();
                else c.pause().newIntent(intent).resume();
                top = c.get();
                return;
            }
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        // Started for a result (a request code of 0 or more) by the screen in front: it gets the result.
        for (ShadowActivity.IntentForResult r : startedFrom) {
            if (!r.intent.filterEquals(intent)) continue;
            startedFrom.remove(r);
            if (r.requestCode >= 0 && asker != null) {
                askedBy.put(controller.get(), asker);
                requestCodes.put(controller.get(), r.requestCode);
                shadowOf(controller.get()).setCallingActivity(asker.getComponentName());
            }
            break;
        }
        // the screen in front is paused, the new one comes up, then the one below stops
        ActivityController<? extends Activity> below = top == null || top.isFinishing() || stopped.contains(top) ? null
                : built.stream().filter(c -> c.get() == top).findFirst().orElse(null);
        if (below != null) below.pause();
        built.add(controller);
        top = controller.setup().get();
        if (below != null && stopped.add(below.get())) below.stop();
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

    /** Asserts that the view shows with a size, as a user sees it. */
    public static void assertShown(View view) {
        String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.toString();
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " has no size: " + view.getWidth() + "x" + view.getHeight(), view.getWidth() > 0 && view.getHeight() > 0);
    }

    /**
     * Taps the view as a user does: it must show with a size, and the touch at its centre goes to it or to the
     * clickable view around it, which must take the click. Returns the view that took it.
     */
    public static View tap(View view) {
        assertShown(view);
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        assertTrue("nothing around " + view + " takes a tap", target.isClickable());
        int[] at = new int[2], origin = new int[2];
        view.getLocationInWindow(at);
        target.getLocationInWindow(origin);
        float x = at[0] - origin[0] + view.getWidth() / 2f, y = at[1] - origin[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        target.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        target.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        return target;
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

    /** Writes what root shows to dir/NAME.png and the texts it shows to dir/NAME.txt. */
    public static void write(View root, File dir, String name) throws IOException {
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
