package app.wallet.screens;

import static app.start.StartApp.await;
import static app.start.StartApp.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import addcard.presenter.AddCardWebBridge;
import androidx.recyclerview.widget.RecyclerView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigStandIn;
import app.injection.wallet.WalletEvent;
import app.profile.Screens;
import app.start.StartApp;
import com.calvator.now.app.R;
import com.calvator.now.app.presentation.screens.wallet.WalletActivity;
import com.calvator.now.app.presentation.screens.wallet.balance.WalletBalanceFragment;
import com.calvator.pay.addcard.addcard.home.views.AddCardActivity;
import com.calvator.pay.addcard.addcard.success.views.AddCardSuccessActivity;
import com.calvator.pay.core.views.ThreeDSVerificationActivity;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The pay SDK's add card from the wallet, signed in: the page posts the card to the wallet URL the
 * bridge gives (with the bridge's token), the issuer's 3-D Secure answer comes back through
 * ThreeDSVerificationActivity, the transaction completes at the stand-in, the success screen shows, the card is
 * the user's at the stand-in and the wallet (its remote "calvator_pay" flag on) lists it once back in front.
 */
@RunWith(StartApp.Host.class)
public class PayAddCardTest {

    private static Intent started(Class<? extends Activity> type) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing was started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void cardAddedThroughThePayFormReachesTheWallet() throws Exception {
        Screens.signIn();
        FirebaseRemoteConfigStandIn.publish("calvator_pay", "true");           // the wallet, switched on remotely
        StartApp.refreshRemoteConfig();
        ActivityController<WalletActivity> walletScreen = Robolectric.buildActivity(WalletActivity.class).setup();
        WalletActivity wallet = walletScreen.get();
        Screens.idle();
        WalletBalanceFragment balance = (WalletBalanceFragment) WalletScreensTest.shown(wallet);
        balance.navigator.handleEvent(WalletEvent.AddCardEvent.OpenAddCardScreen.INSTANCE);
        Intent addCardIntent = started(AddCardActivity.class);
        walletScreen.pause().stop();

        ActivityController<AddCardActivity> controller = Robolectric.buildActivity(AddCardActivity.class, addCardIntent).setup();
        AddCardActivity addCard = controller.get();
        WebView page = find(addCard.getWindow().getDecorView(), WebView.class);
        AddCardWebBridge bridge = (AddCardWebBridge) shadowOf(page).getJavascriptInterface("JSInterface");
        await("the user's wallet", () -> !bridge.getWalletUrl().contains("/null/"));

        // what add-card-home.html does on submit (the page's script does not run in this WebView)
        String url = bridge.getWalletUrl().replaceFirst("^https:", "http:");   // the stand-in serves http here
        String reply;
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(url)
                .header("Authorization", bridge.getToken()).header("X-Idempotency-Key", bridge.getIdempotencyToken())
                .post(RequestBody.create("{\"holderName\":\"SARA HADDAD\",\"cardNumber\":\"4000000000000002\",\"expiryMonth\":\"08\",\"expiryYear\":\"2031\",\"cvv\":\"737\"}",
                        MediaType.get("application/json"))).build()).execute()) {
            assertEquals(200, r.code());
            reply = r.body().string();
        }
        bridge.onAddCardResult(reply, "400000", "0002");
        Screens.idle();

        // 3-D Secure: the issuer's page answers (what the verification screen's page loads, its script not running
        // here); the verification screen hands MD and PaRes back
        ActivityController<ThreeDSVerificationActivity> threeDs =
                Robolectric.buildActivity(ThreeDSVerificationActivity.class, started(ThreeDSVerificationActivity.class)).setup();
        com.google.gson.JsonObject redirect = JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("redirect");
        String md = redirect.getAsJsonObject("data").get("md").getAsString(), issuerPage;
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(redirect.get("issuerUrl").getAsString())
                .post(new okhttp3.FormBody.Builder().add("MD", md).add("PaReq", redirect.getAsJsonObject("data").get("paReq").getAsString())
                        .build()).build()).execute()) {
            issuerPage = r.body().string();
        }
        java.util.regex.Matcher paRes = java.util.regex.Pattern.compile("name=\"PaRes\" value=\"([^\"]+)\"").matcher(issuerPage);
        assertTrue(issuerPage, paRes.find());
        threeDs.get().onThreeDsResult(md, paRes.group(1));
        ShadowActivity shadow = shadowOf(threeDs.get());
        assertTrue(threeDs.get().isFinishing());
        shadowOf(addCard).receiveResult(shadowOf(addCard).getNextStartedActivityForResult().intent,
                shadow.getResultCode(), shadow.getResultIntent());
        // the stand-in completes the transaction; the success screen opens, and its close hands the card back
        await("the success screen", () -> {
            ShadowActivity.IntentForResult next = shadowOf(addCard).peekNextStartedActivityForResult();
            return next != null && next.intent.getComponent().getClassName().equals(AddCardSuccessActivity.class.getName());
        });
        Intent success = shadowOf(addCard).getNextStartedActivityForResult().intent;
        AddCardSuccessActivity done = Robolectric.buildActivity(AddCardSuccessActivity.class, success).setup().get();
        for (int text : new int[] {R.id.success_title, R.id.success_description}) StartApp.assertShown(done.findViewById(text));
        StartApp.tap(done.findViewById(R.id.add_card_button));
        assertTrue(done.isFinishing());
        shadowOf(addCard).receiveResult(success, Activity.RESULT_OK, null);
        assertEquals(Activity.RESULT_OK, shadowOf(addCard).getResultCode());

        // the stand-in's user now holds the card, and the wallet, back in front with request 97's result (delivered
        // after its start, just before its resume), lists it
        assertTrue(Screens.stub("GET", "__stub/state"), JsonParser.parseString(Screens.stub("GET", "__stub/state")).getAsJsonObject()
                .getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonArray("cards").toString().contains("\"last_4\":\"0002\""));
        walletScreen.restart();
        shadowOf(wallet).receiveResult(addCardIntent, Activity.RESULT_OK, null);
        walletScreen.resume();
        RecyclerView cards = WalletScreensTest.shown(wallet).requireView().findViewById(R.id.recyclerView);
        await("the new card in the wallet", () -> WalletScreensTest.rows(cards).toString().contains(" 0002|"));
    }

    @After
    public void resetRemoteConfig() {
        FirebaseRemoteConfigStandIn.reset();
    }
}
