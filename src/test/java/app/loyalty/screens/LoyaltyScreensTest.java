package app.loyalty.screens;

import static app.start.StartApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import androidx.recyclerview.widget.RecyclerView;
import app.base.ResourceLayouts;
import app.deeplink.NavigationTarget;
import app.loyalty.info.RewardsPresenter;
import app.start.StartApp;
import com.calvator.now.app.R;
import com.calvator.loyalty.gold.GoldDetailActivity;
import com.calvator.loyalty.history.HistoryActivity;
import com.calvator.loyalty.reward.model.BurnOptionCategory;
import com.calvator.loyalty.reward.rewarddetail.RewardDetailActivity;
import com.calvator.loyalty.reward.rewardlist.RewardsActivity;
import com.calvator.loyalty.voucher.VoucherDetailDialogFragmentV2;
import com.calvator.loyalty.voucher.VoucherWalletActivity;
import com.calvator.loyalty.voucher.model.VoucherStatusFormat;
import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * The loyalty screens as the app opens them (App from the manifest builds LoyaltyComponent, whose injector
 * fills each activity), data from the servers' stand-in, lists bound through the layouts' data-binding mappers.
 */
@RunWith(StartApp.Host.class)
public class LoyaltyScreensTest {

    @Before
    public void signIn() throws Exception {
        app.profile.Screens.signIn();   // the stand-in reset, its user signed in
    }

    /** Puts the servers' stand-in back to its data files. */
    public static void reset() throws Exception {
        new OkHttpClient().newCall(new Request.Builder().url("http://localhost:4444/__stub/reset")
                .post(RequestBody.create(new byte[0])).build()).execute().close();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertNotNull("nothing was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The texts a list row shows once the list's adapter binds it (the row is built as the RecyclerView builds it). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static String row(RecyclerView list, int layout) {
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItemViewType(i) != layout) continue;
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, layout);
            adapter.bindViewHolder(holder, i);
            StringBuilder sb = new StringBuilder();
            texts(holder.itemView, sb);
            return sb.toString();
        }
        return null;
    }

    static List<Integer> types(RecyclerView list) {
        List<Integer> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) out.add(list.getAdapter().getItemViewType(i));
        return out;
    }

    public static void texts(View v, StringBuilder sb) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
    }

    /**
     * The rewards deep link's target opens the rewards home with the stand-in's points and Gold progress, the
     * reward catalogue, how it works and the FAQ; the status card leads on to Gold, the history and the vouchers.
     */
    @Test
    public void rewardsHomeShowsStatusCatalogueAndLeadsOn() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationTarget.ActivityTarget.OpenRewards.INSTANCE.launch(host);
        RewardsActivity rewards = open(RewardsActivity.class, started());
        RecyclerView list = rewards.binding.list;
        await("the catalogue, banner and how it works", () -> types(list).contains(ResourceLayouts.reward_banner_item)
                && types(list).contains(ResourceLayouts.burn_options_category_item) && types(list).size() >= 7
                && !rewards.presenter.getViewStateStream().blockingFirst().getPointsLoading());

        RewardsPresenter.ViewState state = rewards.presenter.getViewStateStream().blockingFirst();
        assertEquals(2450, state.getPoints());
        assertEquals(List.of(ResourceLayouts.reward_banner_item, ResourceLayouts.user_status_card_item,
                ResourceLayouts.burn_options_category_item, ResourceLayouts.burn_options_category_item,
                ResourceLayouts.burn_options_category_item, ResourceLayouts.info_title_item), types(list).subList(0, 6));
        assertEquals("how it works and the FAQ", 2, java.util.Collections.frequency(types(list), ResourceLayouts.info_title_item));
        assertTrue(row(list, ResourceLayouts.reward_banner_item).contains("Double points this week"));
        String status = row(list, ResourceLayouts.user_status_card_item);
        assertTrue(status, status.contains("2,450|") && status.contains("Earn 3,550 more points to reach Gold"));
        assertEquals("Discounts|", row(list, ResourceLayouts.burn_options_category_item));

        // the status card as the list shows it: its status, points, history and vouchers are tapped
        View card = shownRow(list, ResourceLayouts.user_status_card_item);
        StartApp.tap(card.findViewById(R.id.status_title));
        assertEquals(GoldDetailActivity.class.getName(), started().getComponent().getClassName());
        StartApp.tap(card.findViewById(R.id.points));
        assertEquals(HistoryActivity.class.getName(), started().getComponent().getClassName());
        StartApp.tap(card.findViewById(R.id.history));
        assertEquals(HistoryActivity.class.getName(), started().getComponent().getClassName());
        StartApp.tap(card.findViewById(R.id.vouchers));
        assertEquals(VoucherWalletActivity.class.getName(), started().getComponent().getClassName());
    }

    /** The row of that layout as the list lays it out. */
    static View shownRow(RecyclerView list, int layout) {
        for (int i = 0; i < list.getChildCount(); i++)
            if (list.getChildViewHolder(list.getChildAt(i)).getItemViewType() == layout) return list.getChildAt(i);
        throw new AssertionError("no row " + layout + " on screen");
    }

    /**
     * A catalogue reward opens its detail; "redeem" spends the points at the server, shows the voucher in the
     * success dialog, copies its code and puts it in the history and the voucher wallet.
     */
    @Test
    public void redeemingAVoucherFromItsDetailScreen() throws Exception {
        RewardsActivity rewards = Robolectric.buildActivity(RewardsActivity.class).setup().get();
        await("the catalogue", () -> rewards.presenter.getViewStateStream().blockingFirst().getHasBurnOptions()
                && !rewards.presenter.getViewStateStream().blockingFirst().getBurnOptionCategories().isEmpty());
        BurnOptionCategory vouchers = rewards.presenter.getViewStateStream().blockingFirst().getBurnOptionCategories().get(1);
        rewards.goToRewardsDetail(vouchers.getBurnOptions().get(0), vouchers, null);
        RewardDetailActivity detail = open(RewardDetailActivity.class, started());
        await("the points", () -> detail.presenter.getState().getPoints() == 2450);
        StringBuilder shown = new StringBuilder();
        texts(detail.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.toString().contains("Free coffee at Bean Corner|"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // past the tap throttle's first second
        StartApp.tap(detail.findViewById(R.id.redeemButtonLabel));
        await("the voucher", () -> detail.getSupportFragmentManager().findFragmentByTag("BurnSuccessDialog") != null);
        String code = ((android.content.ClipboardManager) detail.getSystemService(android.content.Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(code.length() > 0);
        assertEquals(2, com.google.gson.JsonParser.parseString(serverState()).getAsJsonObject().getAsJsonArray("unusedVouchers").size());
        await("the new points", () -> detail.presenter.getState().getPoints() == 2450 - 800);

        // The history's "redeemed" tab and my vouchers list it next to the earlier voucher
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        await("the history", () -> !history.presenter.getStateObservable().blockingFirst().getHistoryLoading());
        androidx.viewpager.widget.ViewPager tabs = history.binding.viewPager;
        tabs.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView redeemed = ((androidx.fragment.app.Fragment) tabs.getAdapter().instantiateItem(tabs, 2))
                .requireView().findViewById(com.calvator.now.app.R.id.historyList);
        assertEquals(2, redeemed.getAdapter().getItemCount());
        String newest = row(redeemed, redeemed.getAdapter().getItemViewType(0));
        assertTrue(newest, newest.startsWith("800|Free coffee at Bean Corner|") && !newest.contains("2024"));
        // its "view offer" opens the voucher
        StartApp.tap(redeemed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.viewOfferButtonLabel));
        await("the voucher from the history", () -> history.getSupportFragmentManager().findFragmentByTag("VoucherDetailDialog") != null);
        VoucherWalletActivity wallet = Robolectric.buildActivity(VoucherWalletActivity.class).setup().get();
        RecyclerView mine = wallet.findViewById(com.calvator.now.app.R.id.list);
        await("both vouchers", () -> java.util.Collections.frequency(types(mine), ResourceLayouts.voucher_wallet_item) == 2);
    }

    /** The points badge told to shake while its scale-up still runs: the gift icon shakes, the cancelled scale does not stop it. */
    @Test
    public void badgeShakesWhenItsScaleUpIsCancelled() throws Exception {
        assertTrue("the gift icon never turned", shakeAfterScale(50, 0) > 0);
    }

    /** The same while the scale's springs (after its 150 ms scale-up) still settle: the shake goes on after they would have ended. */
    @Test
    public void badgeKeepsShakingWhenItsScaleSpringsAreCancelled() throws Exception {
        assertTrue("the shake stopped", shakeAfterScale(300, 3000) > 0);
    }

    /** Plays the scale, starts the shake after scaleFor ms, and gives the gift icon's largest turn after skip ms. */
    private static float shakeAfterScale(int scaleFor, int skip) {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);     // frames follow the clock, so animations take their time
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        com.calvator.now.app.presentation.common.LoyaltyView badge = new com.calvator.now.app.presentation.common.LoyaltyView(host);
        host.setContentView(badge);
        badge.playScale(() -> kotlin.Unit.INSTANCE);
        float turned = 0;
        for (int t = 0; t < scaleFor + skip + 2500; t += 50) {      // the first shake starts 1.1 s on and lasts 1 s, then one each 2.1 s
            if (t == scaleFor) badge.startShake();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (t >= scaleFor + skip) turned = Math.max(turned, Math.abs(badge.findViewById(R.id.giftIcon).getRotation()));
        }
        return turned;
    }

    /** Gold details show the member's progress to Gold (rides done of rides needed) from the stand-in's status. */
    @Test
    public void goldDetailsShowProgress() throws Exception {
        GoldDetailActivity gold = Robolectric.buildActivity(GoldDetailActivity.class).setup().get();
        android.widget.ProgressBar progress = gold.findViewById(com.calvator.now.app.R.id.gold_progress);
        await("the Gold status", () -> progress.getMax() == 20);
        assertEquals(7, progress.getProgress());
        TextView description = gold.findViewById(com.calvator.now.app.R.id.gold_description);
        assertEquals("Earn 3,550 more points to reach Gold", description.getText().toString());
        StartApp.assertShown(description);
        StartApp.assertShown(progress);
        // the benefits' title leaves room for the benefits under it
        RecyclerView list = gold.findViewById(com.calvator.now.app.R.id.list);
        await("the benefits", () -> types(list).contains(ResourceLayouts.gold_benefits_item));
        StartApp.assertShown(shownRow(list, ResourceLayouts.gold_benefits_item));
    }

    /**
     * My vouchers list the stand-in's unused voucher; opening it shows its code, and swiping "used" then
     * "use now" marks it used at the server and copies the code.
     */
    @Test
    public void voucherWalletOpensAVoucherAndMarksItUsed() throws Exception {
        VoucherWalletActivity wallet = Robolectric.buildActivity(VoucherWalletActivity.class).setup().get();
        RecyclerView list = wallet.findViewById(com.calvator.now.app.R.id.list);
        await("the vouchers", () -> types(list).contains(ResourceLayouts.voucher_wallet_item));
        assertEquals("Bean Corner|Free coffee at Bean Corner|",
                row(list, ResourceLayouts.voucher_wallet_item).replaceAll("Expires[^|]*\\|", ""));

        StartApp.tap(shownRow(list, ResourceLayouts.voucher_wallet_item).findViewById(R.id.voucher_name));
        androidx.fragment.app.FragmentManager fm = wallet.getSupportFragmentManager();
        await("the voucher", () -> fm.findFragmentByTag("VoucherDetailDialog") != null);
        VoucherDetailDialogFragmentV2 detail = (VoucherDetailDialogFragmentV2) fm.findFragmentByTag("VoucherDetailDialog");
        await("the voucher's view", () -> detail.getView() != null);
        StringBuilder shown = new StringBuilder();
        texts(detail.getView(), shown);
        assertTrue(shown.toString(), shown.toString().contains("Free coffee at Bean Corner|"));
        // the code, hidden until the voucher is used, and the swipe that uses it
        StartApp.tap(detail.getView().findViewById(R.id.voucher_code));
        assertEquals("****", ((TextView) detail.getView().findViewById(R.id.voucher_code)).getText().toString());
        StartApp.assertShown(detail.getView().findViewById(R.id.used_voucher_container));
        StartApp.assertShown(detail.getView().findViewById(R.id.arrows));

        // the swipe reaches its end: the use-now-or-later sheet asks, "use now" marks the voucher used
        MotionLayout swipe = detail.getView().findViewById(com.calvator.now.app.R.id.used_voucher_container);
        java.lang.reflect.Field listener = MotionLayout.class.getDeclaredField("mTransitionListener");
        listener.setAccessible(true);
        ((MotionLayout.TransitionListener) listener.get(swipe)).onTransitionCompleted(swipe, com.calvator.now.app.R.id.end);
        await("the sheet", () -> fm.findFragmentByTag("preDispatchBottomSheet") != null);
        ((androidx.fragment.app.DialogFragment) fm.findFragmentByTag("preDispatchBottomSheet")).requireDialog().findViewById(com.calvator.now.app.R.id.useNow).performClick();
        await("the used mark", () -> detail.voucherStatus == VoucherStatusFormat.USER_MARKED_USED);
        assertEquals("BEAN-7Q2K-91", ((android.content.ClipboardManager) wallet.getSystemService(android.content.Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(serverState(), serverState().contains("\"voucherStatus\":\"USER_MARKED_USED\""));
    }

    /** Opens the catalogue's reward (category, option) in its detail screen, as the rewards home does, and taps "redeem". */
    static RewardDetailActivity redeem(int category, int option) throws Exception {
        return redeem(category, option, 2450);
    }

    /** The same, for a member who has that many points. */
    static RewardDetailActivity redeem(int category, int option, int points) throws Exception {
        RewardsActivity rewards = Robolectric.buildActivity(RewardsActivity.class).setup().get();
        await("the catalogue", () -> rewards.presenter.getViewStateStream().blockingFirst().getBurnOptionCategories().size() == 3);
        BurnOptionCategory chosen = rewards.presenter.getViewStateStream().blockingFirst().getBurnOptionCategories().get(category);
        rewards.goToRewardsDetail(chosen.getBurnOptions().get(option), chosen, null);
        RewardDetailActivity detail = open(RewardDetailActivity.class, started());
        await("the points", () -> detail.presenter.getState().getPoints() == points);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // past the tap throttle's first second
        StartApp.tap(detail.findViewById(R.id.redeemButtonLabel));
        return detail;
    }

    /** Airline miles: "convert" asks for the membership number; with it given, the points become miles at the server. */
    @Test
    public void airlineMilesAreConvertedWithTheMembershipNumber() throws Exception {
        RewardDetailActivity detail = redeem(2, 0);
        await("the membership form", () -> detail.getSupportFragmentManager().findFragmentByTag("EmiratesDialog") != null);
        View form = detail.getSupportFragmentManager().findFragmentByTag("EmiratesDialog").requireView();
        android.widget.EditText number = form.findViewById(R.id.emirates_input_edit);
        StartApp.tap(number);
        number.setText("123456789");
        StartApp.tap(form.findViewById(R.id.emirates_button));
        await("the miles", () -> detail.getSupportFragmentManager().findFragmentByTag("BurnSuccessDialog") != null);
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url("http://localhost:4444/__stub/state").build()).execute()) {
            assertEquals(450, com.google.gson.JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonObject("loyalty").get("points").getAsInt());
        }
    }

    /** A Gold-only reward for a member below Gold: the sheet says why, and "learn more" opens Gold details. */
    @Test
    public void goldOnlyRewardTellsWhyAndLeadsToGold() throws Exception {
        RewardDetailActivity detail = redeem(1, 1);
        await("the sheet", () -> detail.getSupportFragmentManager().findFragmentByTag("preDispatchBottomSheet") != null);
        android.app.Dialog sheet = ((androidx.fragment.app.DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("preDispatchBottomSheet")).requireDialog();
        TextView title = sheet.findViewById(R.id.info_title);
        StartApp.assertShown(title);
        assertEquals(detail.getString(R.string.cannot_reedeem_exclusive_title), title.getText().toString());
        StartApp.tap(sheet.findViewById(R.id.learn_more));
        assertEquals(GoldDetailActivity.class.getName(), started().getComponent().getClassName());
    }

    /** A reward worth more than the points left (2,400 spent on credit): the sheet says why, and its button closes it. */
    @Test
    public void notEnoughPointsSheetSaysWhyAndCloses() throws Exception {
        RewardDetailActivity credit = redeem(0, 1);
        await("the credit", () -> credit.getSupportFragmentManager().findFragmentByTag("BurnSuccessDialog") != null);
        RewardDetailActivity detail = redeem(0, 0, 50);
        await("the sheet", () -> detail.getSupportFragmentManager().findFragmentByTag("preDispatchBottomSheet") != null);
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("preDispatchBottomSheet");
        TextView title = sheet.requireDialog().findViewById(R.id.info_title);
        StartApp.assertShown(title);
        assertEquals("Not enough points", title.getText().toString());
        assertEquals("You need 1,000 points to redeem this reward.", ((TextView) sheet.requireDialog().findViewById(R.id.info_message)).getText().toString());
        StartApp.tap(sheet.requireDialog().findViewById(R.id.info_top_button_label));
        await("the sheet closed", () -> !sheet.isAdded());
    }

    /** Turning the phone while the success dialog shows rebuilds the detail screen without a crash. */
    @Test
    public void successDialogOutlivesTurningThePhone() throws Exception {
        RewardDetailActivity credit = redeem(0, 1);
        await("the credit", () -> credit.getSupportFragmentManager().findFragmentByTag("BurnSuccessDialog") != null);
        credit.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the screen was not rebuilt", credit.isDestroyed());
    }

    /** Airline miles: the membership form, still empty, is shown again when the screen turns, and still converts. */
    @Test
    public void emptyMembershipFormStaysThroughARotation() throws Exception {
        RewardsActivity rewards = Robolectric.buildActivity(RewardsActivity.class).setup().get();
        await("the catalogue", () -> rewards.presenter.getViewStateStream().blockingFirst().getBurnOptionCategories().size() == 3);
        BurnOptionCategory miles = rewards.presenter.getViewStateStream().blockingFirst().getBurnOptionCategories().get(2);
        rewards.goToRewardsDetail(miles.getBurnOptions().get(0), miles, null);
        org.robolectric.android.controller.ActivityController<RewardDetailActivity> screen =
                Robolectric.buildActivity(RewardDetailActivity.class, started()).setup();
        await("the points", () -> screen.get().presenter.getState().getPoints() == 2450);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // past the tap throttle's first second
        StartApp.tap(screen.get().findViewById(R.id.redeemButtonLabel));
        await("the membership form", () -> screen.get().getSupportFragmentManager().findFragmentByTag("EmiratesDialog") != null);

        screen.recreate();
        await("the form again", () -> screen.get().getSupportFragmentManager().findFragmentByTag("EmiratesDialog") != null);
        android.widget.EditText number = ((androidx.fragment.app.DialogFragment) screen.get().getSupportFragmentManager()
                .findFragmentByTag("EmiratesDialog")).requireView().findViewById(R.id.emirates_input_edit);
        StartApp.assertShown(number);
        assertEquals("", number.getText().toString());
        number.setText("123456789");
        StartApp.tap(((androidx.fragment.app.DialogFragment) screen.get().getSupportFragmentManager()
                .findFragmentByTag("EmiratesDialog")).requireView().findViewById(R.id.emirates_button));
        await("the miles", () -> screen.get().getSupportFragmentManager().findFragmentByTag("BurnSuccessDialog") != null);
    }

    static String serverState() throws Exception {
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url("http://localhost:4444/__stub/state").build()).execute()) {
            return com.google.gson.JsonParser.parseString(r.body().string()).getAsJsonObject().get("vouchers").toString();
        }
    }
}
