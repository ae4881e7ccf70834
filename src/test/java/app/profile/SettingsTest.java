package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.common.IntentSenderForResultStarter;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import app.android.FragmentCallbacks;
import app.deeplink.NavigationTarget;
import app.personalinfo.PersonalInfoFragment;
import app.presentation.settings.SettingsFragment;
import app.presentation.settings.languages.LanguagesFragment;
import app.res.strings.AppComponentHolder;
import app.resources.LocaleManager;
import app.translations.cache.TranslationSource;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import app.start.StartApp;
import com.calvator.now.app.R;
import com.calvator.now.app.presentation.screens.modal.ModalActivity;
import com.calvator.now.app.presentation.screens.splash.SplashActivity;

/** Settings and languages, opened from the targets Profile and Settings navigate to. */
@RunWith(StartApp.Host.class)
public class SettingsTest {
    private final Locale deviceLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        // LocaleManager's instance and the default locale outlive this test's App.
        LocaleManager.Companion.requireInstance().persistLocale(RuntimeEnvironment.getApplication(), deviceLocale);
        Locale.setDefault(deviceLocale);
    }

    /** Profile's settings entry (HelpDefault) shows Settings; its language row opens Languages in a new modal. */
    @Test
    public void settingsEntryOpensSettingsAndItsLanguageRowOpensLanguages() throws Exception {
        FragmentActivity first = Screens.open(NavigationTarget.LaunchableTarget.HelpTarget.HelpDefault.INSTANCE);
        assertTrue(Screens.shown(first) instanceof SettingsFragment);

        StartApp.tap(first.findViewById(R.id.languageValueTv));
        Screens.idle();
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(ModalActivity.class.getName(), next.getComponent().getClassName());
        FragmentActivity second = Screens.modal(next);
        Screens.idle();
        assertTrue("the queued target reaches the new modal's router", Screens.shown(second) instanceof LanguagesFragment);
    }

    /** Picking Arabic and confirming stores it, applies it to the app's locale (also the one its requests name) and restarts at the splash. */
    @Test
    public void choosingArabicPersistsItAndRestartsTheApp() throws Exception {
        TranslationSource strings = AppComponentHolder.INSTANCE.component().getTranslationSource();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> strings.fetchTranslations(c));
        strings.refresh();
        assertEquals("Deliver to", strings.getTranslation("discover_deliverTo"));
        FragmentActivity a = Screens.open(NavigationTarget.LaunchableTarget.NavigateToLanguages.INSTANCE);
        RecyclerView list = a.findViewById(R.id.languagesRv);
        assertEquals(2, list.getAdapter().getItemCount());
        Screens.idle();
        StartApp.tap(list.findViewHolderForAdapterPosition(1).itemView);   // the Arabic row, on screen under English
        Screens.idle();
        Screens.answer(DialogInterface.BUTTON_POSITIVE);

        assertEquals("ar", PreferenceManager.getDefaultSharedPreferences(a).getString("LocaleManager.LANGUAGE_KEY", null));
        assertEquals("ar", LocaleManager.Companion.requireInstance().getLocale().getLanguage());
        // the graph's locale (remote strings, Accept-Language) follows: the stand-in's Arabic "discover_deliverTo"
        assertEquals("\u0627\u0644\u062a\u0648\u0635\u064a\u0644 \u0625\u0644\u0649", strings.getTranslation("discover_deliverTo"));
        Intent restart = shadowOf(a).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        // The app, started again, shows the stand-in's Arabic strings (Profile's section header)
        FragmentActivity main = (FragmentActivity) new StartApp().open(null);
        ((NavigationBarView) main.findViewById(R.id.bottomNavMenu)).setSelectedItemId(R.id.menu_profile);
        Screens.idle();
        String shown = StartApp.texts(main.getWindow().getDecorView());
        assertTrue(shown, shown.contains("\u0639\u0627\u0645\n"));
    }

    /** The push switch: off applies at once, on asks first; Settings opened again shows what was stored. Terms opens its page. */
    @Test
    public void pushSwitchIsStoredAndTermsOpensItsPage() throws Exception {
        FragmentActivity a = Screens.open(NavigationTarget.LaunchableTarget.HelpTarget.HelpDefault.INSTANCE);
        SwitchCompat push = a.findViewById(R.id.pushNotificationsSb);
        assertTrue(push.isChecked());
        StartApp.tap(push);
        Screens.idle();
        assertTrue(!((SwitchCompat) Screens.open(NavigationTarget.LaunchableTarget.HelpTarget.HelpDefault.INSTANCE).findViewById(R.id.pushNotificationsSb)).isChecked());
        StartApp.tap(push);
        Screens.answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(((SwitchCompat) Screens.open(NavigationTarget.LaunchableTarget.HelpTarget.HelpDefault.INSTANCE).findViewById(R.id.pushNotificationsSb)).isChecked());

        // A device with a browser: the terms row opens its page there.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(a.getString(R.string.url_terms_conditions)));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(view, browser);
        StartApp.tap(a.findViewById(R.id.termsConditionsLl));
        Screens.idle();
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(view.getData(), page.getData());
    }

    /** Turning push on and answering no leaves the switch off, as push stays off. */
    @Test
    public void refusingToTurnPushOnLeavesTheSwitchOff() throws Exception {
        SwitchCompat push = Screens.open(NavigationTarget.LaunchableTarget.HelpTarget.HelpDefault.INSTANCE).findViewById(R.id.pushNotificationsSb);
        StartApp.tap(push);
        Screens.idle();
        StartApp.tap(push);
        Screens.answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(!push.isChecked());
    }

    /** The rate row opens the app's store page; the personal-information row opens personal data in a new modal. */
    @Test
    public void rateAndPersonalInformationRowsOpenTheirScreens() throws Exception {
        FragmentActivity a = Screens.open(NavigationTarget.LaunchableTarget.HelpTarget.HelpDefault.INSTANCE);
        // A device with a store app.
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "org.example.store";
        store.activityInfo.name = "Store";
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + a.getPackageName())), store);
        StartApp.tap(a.findViewById(R.id.rateUsLl));
        Screens.idle();
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("market://details?id=" + a.getPackageName(), page.getDataString());

        StartApp.tap(a.findViewById(R.id.requestPersonalInfoLl));
        Screens.idle();
        FragmentActivity data = Screens.modal(shadowOf(a).getNextStartedActivity());
        Screens.idle();
        assertTrue(Screens.shown(data) instanceof PersonalInfoFragment);
    }

    /** An update is available: Settings starts the immediate update; the user backs out of it, so Settings checks and starts it again. */
    @Test
    public void cancelledImmediateUpdateIsStartedAgain() throws Exception {
        int[] starts = {0};
        FragmentActivity a = Screens.modal(null);
        withUpdate(a, starts);
        NavigationTarget.LaunchableTarget.HelpTarget.HelpDefault.INSTANCE.invoke((FragmentCallbacks) a);
        Screens.idle();
        assertEquals(1, starts[0]);

        int requestCode = shadowOf(a).getLastIntentSenderRequest().requestCode;
        ReflectionHelpers.callInstanceMethod(Activity.class, a, "onActivityResult", ClassParameter.from(int.class, requestCode),
                ClassParameter.from(int.class, Activity.RESULT_CANCELED), ClassParameter.from(Intent.class, null));
        Screens.idle();
        assertEquals(2, starts[0]);
    }

    /** The user closes Settings before the update lookup answers: the closed screen starts no update. */
    @Test
    public void updateFoundAfterClosingSettingsStartsNothing() throws Exception {
        int[] starts = {0};
        ActivityController<ModalActivity> modal = Robolectric.buildActivity(ModalActivity.class).setup();
        withUpdate(modal.get(), starts);
        NavigationTarget.LaunchableTarget.HelpTarget.HelpDefault.INSTANCE.invoke((FragmentCallbacks) modal.get());
        modal.get().getSupportFragmentManager().executePendingTransactions();    // the lookup's answer waits on the main looper
        modal.pause().stop().destroy();
        Screens.idle();
        assertEquals(0, starts[0]);
    }

    /** The Settings screens that a opens find an update; each start of the flow is counted in starts. */
    private static void withUpdate(FragmentActivity a, int[] starts) {
        PendingIntent flow = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent("update"), PendingIntent.FLAG_IMMUTABLE);
        // Starts the flow's intent sender, as the Play manager does, through what it is given.
        FakeAppUpdateManager updates = new FakeAppUpdateManager(RuntimeEnvironment.getApplication()) {
            @Override
            public boolean startUpdateFlowForResult(AppUpdateInfo info, int type, Activity activity, int requestCode) {
                starts[0]++;
                return startsFlow(() -> activity.startIntentSenderForResult(flow.getIntentSender(), requestCode, null, 0, 0, 0));
            }

            @Override
            public boolean startUpdateFlowForResult(AppUpdateInfo info, int type, IntentSenderForResultStarter starter, int requestCode) {
                starts[0]++;
                return startsFlow(() -> starter.startIntentSenderForResult(flow.getIntentSender(), requestCode, null, 0, 0, 0, null));
            }
        };
        updates.setUpdateAvailable(2);
        a.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle state) {
                if (f instanceof SettingsFragment) ((SettingsFragment) f).setAppUpdateManager(updates);
            }
        }, false);
    }

    private interface Send {
        void run() throws IntentSender.SendIntentException;
    }

    private static boolean startsFlow(Send send) {
        try {
            send.run();
            return true;
        } catch (IntentSender.SendIntentException e) {
            throw new IllegalStateException(e);
        }
    }
}
