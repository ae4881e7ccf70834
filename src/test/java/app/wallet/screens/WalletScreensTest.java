package app.wallet.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;



import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;
import addcard.presenter.AddCardWebBridge;
import app.core.threedsauth.ThreeDsAuthView;
import com.calvator.pay.addcard.addcard.home.views.AddCardActivity;
import org.robolectric.RuntimeEnvironment;
import app.start.StartApp;
import app.loyalty.screens.LoyaltyScreensTest;
import static app.start.StartApp.await;
import static app.start.StartApp.find;
import static app.loyalty.screens.LoyaltyScreensTest.texts;
import com.calvator.now.app.R;
import com.calvator.now.app.presentation.screens.wallet.NowAddCardActivity;
import com.calvator.now.app.presentation.screens.wallet.WalletActivity;
import com.google.android.material.textfield.TextInputLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.fragment.app.Fragment;
import app.auth.component.AuthComponent;
import app.base2.BaseApplication;
import app.onboarding.SignInSteps;
import app.profile.Screens;
import app.res.strings.AppComponentHolder;
import com.calvator.auth.core.idp.Idp;
import com.calvator.auth.core.idp.token.TokenResponse;
import com.calvator.now.app.presentation.screens.onboarding.OnboardingActivity;
import com.calvator.now.app.presentation.screens.wallet.balance.WalletBalanceFragment;
import com.calvator.now.app.presentation.screens.wallet.topup.TopUpFragment;
import com.calvator.now.app.presentation.screens.wallet.topupping.ToppingUpFragment;
import com.google.gson.JsonParser;
import org.robolectric.shadows.ShadowToast;

/** The wallet screens as the app opens them (App from the manifest, WalletActivity's own component). */
@RunWith(StartApp.Host.class)
public class WalletScreensTest {

    @Before
    public void resetServer() throws Exception {
        LoyaltyScreensTest.reset();
    }

    /** The sign-in SDK's tokens live for the whole process: a later test starts signed out of it. */
    @org.junit.After
    public void signOutOfTheSdk() {
        app.res.strings.AppComponentHolder.INSTANCE.component().getAuthStateStorage().setState(null);
    }

    /** The texts of each row as the list's adapter binds it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static java.util.List<String> rows(RecyclerView list) {
        java.util.List<String> out = new java.util.ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            StringBuilder sb = new StringBuilder();
            texts(holder.itemView, sb);
            out.add(sb.toString());
        }
        return out;
    }

    /** The wallet (WalletActivity's nav host, its balance fragment) lists the stand-in's saved cards. */
    @Test
    public void walletListsTheSavedCards() throws Exception {
        Screens.signIn();
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        RecyclerView list = wallet.findViewById(R.id.recyclerView);
        await("the wallet rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 2);
        java.util.List<String> rows = rows(list);
        assertTrue(rows.toString(), rows.get(1).endsWith(" 1111|") && rows.get(2).endsWith(" 4444|"));
    }

    /**
     * Top up from the wallet: an amount below the stand-in's minimum is refused on the form; the first amount with
     * the saved card's CVV charges the card, the result shows and the balance at the stand-in rises.
     */
    @Test
    public void topUpWithTheSavedCardRaisesTheBalance() throws Exception {
        Screens.signIn();
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        Screens.idle();
        ((WalletBalanceFragment) shown(wallet)).openTopUp();
        Screens.idle();
        TopUpFragment topUp = (TopUpFragment) shown(wallet);
        RecyclerView options = topUp.requireView().findViewById(R.id.recyclerView);
        await("the amounts and the card", () -> options.getAdapter().getItemCount() == 5);
        java.util.List<String> rows = rows(options);
        assertTrue(rows.toString(), rows.get(0).equals("AED 50|") && rows.get(4).endsWith(" 1111|"));
        topUp.presenter.setCvv("737");
        topUp.presenter.setCustomAmount(5);
        topUp.onAmountSelected(3);
        StartApp.tap(topUp.requireView().findViewById(R.id.topUpBtn));
        assertTrue(ShadowToast.getTextOfLatestToast().toString().contains("10"));

        topUpFifty(wallet, topUp);
    }

    /**
     * The first amount (AED 50), tapped, with the chosen card: the result shows it and the stand-in's balance goes from
     * 35 to 85.
     */
    static void topUpFifty(WalletActivity wallet, TopUpFragment topUp) throws Exception {
        RecyclerView amounts = topUp.requireView().findViewById(R.id.recyclerView);
        StartApp.tap(amounts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.amountTv));
        StartApp.tap(topUp.requireView().findViewById(R.id.topUpBtn));
        await("the result", () -> shown(wallet) instanceof ToppingUpFragment && shown(wallet).getView() != null
                && ((TextView) shown(wallet).requireView().findViewById(R.id.subTitleTv)).getText().toString().contains("AED 50"));
        StartApp.assertShown(shown(wallet).requireView().findViewById(R.id.titleTv));
        StartApp.assertShown(shown(wallet).requireView().findViewById(R.id.topUpDoneBtn));
        assertEquals(85.0, JsonParser.parseString(Screens.stub("GET", "__stub/state")).getAsJsonObject()
                .getAsJsonArray("users").get(0).getAsJsonObject().get("wallet").getAsDouble(), 0.001);
    }

    static Fragment shown(WalletActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.navHostFragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * The pay SDK's add card: AddCardActivity loads the local card page with its bridge as "JSInterface", which
     * answers the page's calls; detaching a view leaves the attached one in place.
     */
    @Test
    public void payAddCardLoadsThePageWithItsBridge() throws Exception {
        AddCardActivity activity = Robolectric.buildActivity(AddCardActivity.class,
                AddCardActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        WebView page = find(activity.getWindow().getDecorView(), WebView.class);
        assertEquals("file:///android_asset/add-card-home.html", shadowOf(page).getLastLoadedUrl());
        AddCardWebBridge bridge = (AddCardWebBridge) shadowOf(page).getJavascriptInterface("JSInterface");
        assertNotNull(bridge);
        assertEquals("en", bridge.getLanguage());
        assertEquals("https://localhost:4444/v1/redirect/3ds/echo", bridge.getCallbackUrl());
        assertTrue(bridge.getWalletUrl().startsWith("https://localhost:4444/v1/wallets/"));

        ThreeDsAuthView other = (ThreeDsAuthView) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ThreeDsAuthView.class}, (p, m, a) -> null);
        bridge.detachView(other);
        assertSame(activity, bridge.getView());
    }

    /**
     * The native card form (NowAddCardActivity) refuses a number failing the Luhn check, a month past 12 and a short
     * CVV, each on its field; a valid card goes on to the card's verification.
     */
    @Test
    public void nativeCardFormChecksTheFieldsThenVerifies() throws Exception {
        NowAddCardActivity activity = Robolectric.buildActivity(NowAddCardActivity.class).setup().get();
        await("the form", () -> activity.findViewById(R.id.addCardBtn) != null);
        fill(activity, "4111 1111 1111 1112", "13/30", "73");
        int[][] fields = {{R.id.cardNumberLayout, R.id.cardNumberTextInput}, {R.id.expireDateLayout, R.id.expiryDateTextInput}, {R.id.cvvLayout, R.id.cvvTextInput}};
        for (int[] field : fields) {   // each error shows on the layout that holds its field, so under that field
            assertNotNull(((TextInputLayout) activity.findViewById(field[0])).getError());
            assertSame(activity.findViewById(field[1]), ((TextInputLayout) activity.findViewById(field[0])).getEditText());
        }

        fill(activity, "4111 1111 1111 1111", "12/30", "737");
        NavController nav = Navigation.findNavController(activity, R.id.navHostFragment);
        await("the verification", () -> nav.getCurrentDestination().getId() == R.id.cardVerificationFragment);
    }

    /**
     * The expiry typed key by key at the cursor, as a keyboard does: the field keeps the slash written after the
     * month, the year follows it, and a first digit above 1 is the whole month with its leading 0.
     */
    @Test
    public void expiryTypedKeyByKeyReadsMonthSlashYear() throws Exception {
        for (String[] keysAndText : new String[][] {{"08", "08/"}, {"1230", "12/30"}, {"5", "05/"}}) {
            NowAddCardActivity activity = Robolectric.buildActivity(NowAddCardActivity.class).setup().get();
            await("the form", () -> activity.findViewById(R.id.addCardBtn) != null);
            assertEquals(keysAndText[1], typed(activity.findViewById(R.id.expiryDateTextInput), keysAndText[0]));
        }
    }

    static String typed(android.widget.EditText field, String keys) {
        for (char key : keys.toCharArray()) field.getText().insert(field.getSelectionStart(), String.valueOf(key));
        return field.getText().toString();
    }

    static void fill(android.app.Activity a, String number, String expiry, String cvv) {
        ((TextView) a.findViewById(R.id.cardNumberTextInput)).setText(number);
        ((TextView) a.findViewById(R.id.expiryDateTextInput)).setText(expiry);
        ((TextView) a.findViewById(R.id.cvvTextInput)).setText(cvv);
        a.findViewById(R.id.addCardBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The app's own phone sign-in from onboarding: the sign-in screens leave the IdP's tokens and answer RESULT_OK, on
     * which onboarding makes the app's user, and the sign-in SDK's storage, which the pay SDK reads, is filled.
     */
    static void signInWithPhone() throws Exception {
        Application application = SignInSteps.app();
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class,
                OnboardingActivity.Companion.createIntent(application, null)).setup().get();
        onboarding.findViewById(R.id.signInTv).performClick();
        Intent signIn = SignInSteps.nextStarted(application);
        Idp idp = ((AuthComponent) ((BaseApplication) application).getBaseLibraryComponent()).idpProvider.get();
        idp.askForOtp("+971501234567");
        assertTrue(idp.askForToken("+971501234567", "1234", null) instanceof TokenResponse.Success);
        shadowOf(onboarding).receiveResult(signIn, Activity.RESULT_OK, null);
        await("the sign-in SDK's tokens", () -> AppComponentHolder.INSTANCE.component().getAuthStateStorage().getState() != null);
    }

    /**
     * Adding a card to the wallet, after the app's own phone sign-in: the wallet's add-card row opens the native form (its title,
     * labels and button in words, its fields tapped as a user does); the card goes
     * through Adyen's client encryption and the card-payments client (with the sign-in SDK's tokens) to the stand-in,
     * the verification shows its success and "done" brings back the wallet, which lists the new card.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void cardAddedThroughTheNativeFormShowsInTheWallet() throws Exception {
        signInWithPhone();
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        RecyclerView list = wallet.findViewById(R.id.recyclerView);
        await("the wallet rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 2);
        // the list's last row: "add card"
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Screens.idle();
        StartApp.tap(((android.view.ViewGroup) list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView).getChildAt(0));
        Screens.idle();
        // the form as a user sees it: its title, its fields' labels and its button's word; the fields take taps
        StartApp.write(wallet.getWindow().getDecorView(), new java.io.File("target/screens"), "wallet-add-card");
        assertEquals("Add a new card\nAdd card\n", StartApp.texts(shown(wallet).requireView()));
        StringBuilder labels = new StringBuilder();
        for (int layout : new int[] {R.id.cardNumberLayout, R.id.expireDateLayout, R.id.cvvLayout})
            labels.append(((TextInputLayout) wallet.findViewById(layout)).getHint()).append('|');
        assertEquals("Card number|Expiry date|CVV|", labels.toString());
        for (int field : new int[] {R.id.cardNumberTextInput, R.id.expiryDateTextInput, R.id.cvvTextInput}) StartApp.tap(wallet.findViewById(field));
        fill(wallet, "4000 0566 5566 5556", "10/30", "737");
        await("the verification's success", () -> shown(wallet).getView() != null
                && ((TextView) shown(wallet).requireView().findViewById(R.id.titleTv)).getText().length() > 0);
        assertEquals(wallet.getString(R.string.wallet_verificationSuccessTitle), ((TextView) shown(wallet).requireView().findViewById(R.id.titleTv)).getText().toString());
        StartApp.assertShown(shown(wallet).requireView().findViewById(R.id.titleTv));
        StartApp.tap(shown(wallet).requireView().findViewById(R.id.topUpDoneBtn));
        Screens.idle();
        RecyclerView cards = shown(wallet).requireView().findViewById(R.id.recyclerView);
        await("the new card in the wallet", () -> rows(cards).toString().contains(" 5556|"));   // the card as typed

        // a top-up with it (picked in the card list) raises the balance at the stand-in
        ((WalletBalanceFragment) shown(wallet)).openTopUp();
        Screens.idle();
        TopUpFragment topUp = (TopUpFragment) shown(wallet);
        await("the top-up form", () -> topUp.getView() != null && ((RecyclerView) topUp.requireView().findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 5);
        int id = 0;
        for (com.google.gson.JsonElement c : JsonParser.parseString(Screens.stub("GET", "__stub/state")).getAsJsonObject()
                .getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonArray("cards")) {
            if (c.toString().contains("\"last_4\":\"5556\"")) {
                id = c.getAsJsonObject().get("id").getAsInt();
                assertEquals("visa 10/2030", c.getAsJsonObject().get("type").getAsString() + " " + c.getAsJsonObject().get("expire_month").getAsString()
                        + "/" + c.getAsJsonObject().get("expire_year").getAsString());
            }
        }
        topUp.onCardSelected(new payment.model.ObscuredCard(id, "SARA HADDAD", "5556", payment.model.CardType.VISA, "10", "2030", false, false, false, true));
        await("the card chosen", () -> rows(topUp.requireView().findViewById(R.id.recyclerView)).get(4).endsWith(" 5556|"));
        topUp.presenter.setCvv("737");
        topUpFifty(wallet, topUp);
    }
}
