package k.h.n.f.m.a.basket;

import static app.restaurant.RestaurantMenuTest.menu;
import static app.restaurant.RestaurantMenuTest.restaurant;
import static app.restaurant.RestaurantMenuTest.row;
import static app.restaurant.RestaurantMenuTest.shown;
import static app.restaurant.RestaurantMenuTest.state;
import static app.restaurant.RestaurantMenuTest.text;
import static app.start.StartApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.calvator.now.app.R;
import com.calvator.now.app.presentation.screens.modal.ModalActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.home.search.RestaurantFragment;
import app.res.strings.AppComponentHolder;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigStandIn;
import k.h.n.d.a.b.address.controller.DoorNumberFragment;
import app.list.delegate.DelegatingDiffAdapter;
import app.menu.adapter.MenuAdapter;
import app.order.model.OrderStatus;
import app.order.tracking.ui.OrderTrackingFragment4;
import app.order.tracking.ui.OrderTrackingItem;
import app.restaurant.RestaurantMenuTest;
import app.payment.cardlist.PaymentTypeListFragment;
import app.profile.Screens;
import app.start.StartApp;
import cta.placement.CtaPlacementItem;
import payment.card.form.PayPlacementItem;
import payment.model.CardType;
import payment.model.ObscuredCard;
import payment.model.PaymentSource;
import basket.donations.DonationItem;
import mirorex.CartItem;
import mirorex.MiroRexFragment;

/**
 * Checkout paths past the cash order, through MiroRexFragment opened from the restaurant's basket bar: the
 * promo code (PromoPresenterDelegate) and donation (DonationsPresenterDelegate) rows' callbacks reach the stand-in's
 * basket through BasketUpdater and the total shows its price, a code the stand-in refuses shows its message; a card
 * payment goes through 3-D Secure; delivery instructions and no-contact delivery reach the order; an address the
 * stand-in marks unusable (no door number) is fixed through the door-number sheet before the order goes.
 */
@RunWith(StartApp.Host.class)
public class CheckoutPathsTest {

    @Before
    public void resetStandIn() throws Exception {
        new RestaurantMenuTest().resetStandIn();
    }

    @After
    public void resetRemoteConfig() {
        FirebaseRemoteConfigStandIn.reset();
    }

    private static <T> T item(RecyclerView list, Class<T> type) {
        for (Object row : ((DelegatingDiffAdapter<?>) list.getAdapter()).getItems()) if (type.isInstance(row)) return type.cast(row);
        return null;
    }

    private static String total(RecyclerView list) {
        return item(list, CartItem.Total.class).getPriceTotal().toString();
    }

    private static JsonObject basket() throws Exception {
        return state().getAsJsonArray("baskets").get(0).getAsJsonObject();
    }

    /** The stand-in's newest order. */
    private static JsonObject latestOrder() throws Exception {
        JsonObject latest = null;
        for (com.google.gson.JsonElement o : state().getAsJsonArray("orders")) {
            if (latest == null || o.getAsJsonObject().get("id").getAsInt() > latest.get("id").getAsInt()) latest = o.getAsJsonObject();
        }
        return latest;
    }

    /** A signed-in user's basket of two hummus at restaurant 1, its basket bar opening the checkout. */
    private static MiroRexFragment openCheckout() throws Exception {
        RestaurantMenuTest.signIn();
        return checkout("Hummus", "Hummus");
    }

    /** The current user's basket of these dishes at restaurant 1 (each row's + once), its basket bar opening the checkout. */
    private static MiroRexFragment checkout(String... dishes) throws Exception {
        RestaurantFragment screen = restaurant(1);
        MenuAdapter menu = menu(screen);
        RestaurantMenuTest.awaitBasket(screen);
        for (int i = 0; i < dishes.length; i++) {
            int dish = row(menu, dishes[i]);
            String count = String.valueOf(i + 1);
            screen.onItemAddClick(menu.getMenuItemAt(dish), dish);
            await(count + " in the basket", () -> count.equals(text(screen.requireView(), R.id.itemCountTv)));
        }
        screen.requireView().findViewById(R.id.overlayLayoutBasket).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the basket bar opened nothing", next);
        ModalActivity checkoutScreen = Robolectric.buildActivity(ModalActivity.class, next).setup().get();
        MiroRexFragment[] checkout = new MiroRexFragment[1];
        await("the checkout", () -> (checkout[0] = shown(checkoutScreen.getSupportFragmentManager(), MiroRexFragment.class)) != null
                && checkout[0].getView() != null);
        return checkout[0];
    }

    @Test
    public void promoCodeAndDonationChangeTheTotal() throws Exception {
        MiroRexFragment checkout = openCheckout();
        RecyclerView list = checkout.requireView().findViewById(R.id.contentRv);
        await("the totals and donations", () -> item(list, CartItem.Total.class) != null && item(list, CartItem.Promo.class) != null
                && item(list, CartItem.Donations.class) != null && item(list, CartItem.Donations.class).getDonations().size() == 3);
        assertTrue(total(list), total(list).endsWith("AED 33.80"));    // 36 less the 20% promotion, plus AED 5 delivery

        checkout.getPresenter().onPromoCodeChanged("NOPE");          // typed into the promo row, then applied
        checkout.getPresenter().onApplyPromoClicked();
        await("the refusal", () -> item(list, CartItem.Promo.class).getStatus() instanceof CartItem.Promo.PromoStatus.Error);
        assertEquals("This promo code is not valid", ((CartItem.Promo.PromoStatus.Error) item(list, CartItem.Promo.class).getStatus()).getError());

        checkout.getPresenter().onPromoCodeChanged("WELCOME20");
        checkout.getPresenter().onApplyPromoClicked();
        await("the code's discount", () -> item(list, CartItem.Promo.class).getStatus() == CartItem.Promo.PromoStatus.AppliedStatus.INSTANCE
                && total(list).endsWith("AED 26.60"));                 // and 20% of 36 off with WELCOME20
        assertEquals("WELCOME20", basket().getAsJsonObject("promo_code").get("code").getAsString());

        checkout.getPresenter().onItemSelected(1);                   // the AED 5 donation
        await("the donation in the total", () -> total(list).endsWith("AED 31.60"));
        DonationItem chosen = item(list, CartItem.Donations.class).getDonations().get(1);
        assertTrue(chosen.getChecked());
        assertEquals(2, basket().getAsJsonObject("csr").get("id").getAsInt());
    }

    /**
     * A suggested code's info opens its details (PromoDetailsBottomSheet), whose button applies the code to the
     * stand-in's basket (MiroRexFragment.onResult, PromoPresenterDelegate.onPromoCodeSelected).
     */
    @Test
    public void aSuggestedCodesDetailsApplyIt() throws Exception {
        MiroRexFragment checkout = openCheckout();
        RecyclerView list = checkout.requireView().findViewById(R.id.contentRv);
        await("the suggested codes", () -> settled(list) && item(list, CartItem.Promo.class) != null
                && !item(list, CartItem.Promo.class).getApplicablePromoCodes().isEmpty());
        RecyclerView codes = drawn(list, CartItem.Promo.class, R.id.tagsRv).findViewById(R.id.tagsRv);
        await("the codes drawn", () -> codes.getChildCount() > 0);
        StartApp.tap(codes.getChildAt(0).findViewById(R.id.promoInfo));
        app.basket.promo.PromoDetailsBottomSheet[] sheet = new app.basket.promo.PromoDetailsBottomSheet[1];
        await("the code's details", () -> (sheet[0] = shown(checkout.getParentFragmentManager(), app.basket.promo.PromoDetailsBottomSheet.class)) != null
                && sheet[0].getView() != null);
        assertEquals("Welcome offer - 20% off, up to AED 25", text(sheet[0].requireView(), R.id.title));
        android.widget.TextView apply = sheet[0].requireView().findViewById(R.id.ctaBtn);
        assertEquals(checkout.getString(R.string.basket_promoApply), apply.getText().toString());
        StartApp.tap(apply);
        await("the code's discount", () -> item(list, CartItem.Promo.class).getStatus() == CartItem.Promo.PromoStatus.AppliedStatus.INSTANCE
                && total(list).endsWith("AED 26.60"));
        assertEquals("WELCOME20", basket().getAsJsonObject("promo_code").get("code").getAsString());
    }

    /**
     * The promo row draws each outcome of its Apply (a PROMO payload rebinds it): a code the stand-in refuses
     * shows its message with Apply back, a valid one its remove button and the lower total; removing it brings Apply back.
     */
    @Test
    public void thePromoRowShowsEachOutcomeOfApply() throws Exception {
        MiroRexFragment checkout = openCheckout();
        RecyclerView list = checkout.requireView().findViewById(R.id.contentRv);
        await("the checkout", () -> settled(list) && item(list, CartItem.Promo.class) != null);
        applyCode(list, "SAVE99");
        await("the refusal drawn", () -> promoView(list, R.id.errorTv).isShown() && promoView(list, R.id.submitBtn).isShown());
        assertEquals("This promo code is not valid", ((android.widget.TextView) promoView(list, R.id.errorTv)).getText().toString());

        applyCode(list, "WELCOME20");
        await("the code drawn as applied", () -> promoView(list, R.id.clearBtn).isShown() && !promoView(list, R.id.errorTv).isShown());
        android.widget.TextView totalPrice = drawn(list, CartItem.Total.class, R.id.totalPrice).findViewById(R.id.totalPrice);
        assertTrue(totalPrice.getText().toString(), totalPrice.getText().toString().endsWith("AED 26.60"));

        Thread.sleep(350);                                               // a user's taps are further apart than the button's 300 ms guard
        StartApp.tap(drawn(list, CartItem.Promo.class, R.id.clearBtn).findViewById(R.id.clearBtn));
        await("the code removed", () -> promoView(list, R.id.submitBtn).isShown() && total(list).endsWith("AED 33.80"));
        assertTrue(basket().get("promo_code") == null || basket().get("promo_code").isJsonNull());
    }

    /** Types the code into the promo row and taps its Apply. */
    private static void applyCode(RecyclerView list, String code) throws Exception {
        ((android.widget.EditText) drawn(list, CartItem.Promo.class, R.id.messageEt).findViewById(R.id.messageEt)).setText(code);
        Thread.sleep(350);                                               // typed, then tapped past the button's 300 ms guard
        StartApp.tap(promoView(list, R.id.submitBtn));
    }

    /** The view of the promo row as the list now draws it (the row is scrolled into view by drawn). */
    private static android.view.View promoView(RecyclerView list, int id) {
        int position = ((DelegatingDiffAdapter<?>) list.getAdapter()).getItems().indexOf(item(list, CartItem.Promo.class));
        android.view.View row = list.getLayoutManager().findViewByPosition(position);
        return row == null ? null : row.findViewById(id);
    }

    /**
     * Payment choice and the 3-D Secure follow-up (PayPresenterDelegate, ProceedPresenterDelegate, PlacePresenterDelegate):
     * the 3-D Secure card chosen in the payment picker shows its CVV field, and placing without the CVV asks for it there;
     * with it the stand-in takes the order and asks for verification; the verification screen's page (the host posts it
     * to the issuer at the stand-in and hands the answer to the web view's script bridge, as the WebView would) returns
     * to the checkout, whose follow-up confirms the order there, and order tracking opens.
     */
    @Test
    public void cardNeedingThreeDsIsVerifiedThenTracked() throws Exception {
        MiroRexFragment checkout = openCheckout();
        RecyclerView list = checkout.requireView().findViewById(R.id.contentRv);
        await("the place-order button", () -> settled(list));
        drawn(list, PayPlacementItem.class, R.id.paymentMethodTv).performClick();            // the payment row opens the picker
        PaymentTypeListFragment[] picker = new PaymentTypeListFragment[1];
        android.view.View[] card = new android.view.View[1];
        await("the saved cards", () -> (picker[0] = shown(checkout.getParentFragmentManager(), PaymentTypeListFragment.class)) != null
                && picker[0].getView() != null && (card[0] = cardRow(picker[0].requireView().findViewById(R.id.cardsRv), "4444")) != null);
        assertEquals(checkout.getString(R.string.checkout_paymentMethod), text(picker[0].requireView(), R.id.cardPickerHeaderTv));
        StartApp.tap(card[0]);
        await("the card saved on the basket", () -> {
            try {
                return basket().get("payment_id").isJsonPrimitive() && basket().get("payment_id").getAsInt() == 702 && settled(list);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        android.widget.EditText cvv = drawn(list, PayPlacementItem.class, R.id.cvvValueEt).findViewById(R.id.cvvValueEt);
        assertTrue("no CVV field for the 3-D Secure card", cvv.isShown());

        int orders = state().getAsJsonArray("orders").size();
        placeOrder(list);
        await("the CVV asked for", () -> item(list, PayPlacementItem.class).getMessage() != null);
        android.widget.TextView message = drawn(list, PayPlacementItem.class, R.id.messageTv).findViewById(R.id.messageTv);
        assertTrue(message.isShown());
        assertEquals(checkout.getString(R.string.wallet_missingCvv), message.getText().toString());
        assertEquals("placed without its CVV", orders, state().getAsJsonArray("orders").size());

        ((android.widget.EditText) drawn(list, PayPlacementItem.class, R.id.cvvValueEt).findViewById(R.id.cvvValueEt)).setText("737");
        placeOrder(list);
        Intent verification = nextScreen();
        JsonObject order = latestOrder();                                                      // the stand-in takes a 3-D Secure card with its CVV only
        assertEquals("4444", order.getAsJsonObject("payment").getAsJsonObject("card").get("last_4").getAsString());
        assertEquals("processing", order.get("status").getAsString());

        ModalActivity verifying = Robolectric.buildActivity(ModalActivity.class, verification).setup().get();
        com.calvator.pay.d3s.PayD3sView page = verifying.findViewById(R.id.web_view);
        await("the verification screen", () -> page != null);
        java.lang.reflect.Field callback = com.calvator.pay.d3s.PayD3sView.class.getDeclaredField("threeDsCallbackUrl");
        callback.setAccessible(true);
        api.model.Authorize3ds request = shown(verifying.getSupportFragmentManager(), androidx.fragment.app.Fragment.class).requireArguments().getParcelable("AUTH_3DS");
        okhttp3.RequestBody form = new okhttp3.FormBody.Builder().add("MD", request.getMd()).add("TermUrl", (String) callback.get(page))
                .add("PaReq", request.getPaRequest()).build();
        String issuerPage;
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(request.getIssuerUrl()).post(form).build()).execute()) {
            issuerPage = r.body().string();
        }
        Object bridge = shadowOf(page).getJavascriptInterface("D3SJS");
        bridge.getClass().getMethod("processHTML", String.class).invoke(bridge, issuerPage);
        await("the verification's result", verifying::isFinishing);
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(verifying).getResultCode());

        shadowOf(checkout.requireActivity()).receiveResult(verification, shadowOf(verifying).getResultCode(), shadowOf(verifying).getResultIntent());
        nextScreen();                                                                          // order tracking
        assertTrue(Screens.served("POST", "/v1/orders/" + order.get("id").getAsInt() + "/follow-up"));
        assertEquals("pending", latestOrder().get("status").getAsString());
    }

    /** The picker's row of the card ending in last4, scrolled into view. */
    private static android.view.View cardRow(RecyclerView cards, String last4) {
        for (int i = 0; i < cards.getAdapter().getItemCount(); i++) {
            cards.scrollToPosition(i);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            android.view.View row = cards.getLayoutManager().findViewByPosition(i);
            if (row != null && StartApp.texts(row).contains(last4)) return row;
        }
        return null;
    }

    private static boolean settled(RecyclerView list) {
        return item(list, CartItem.Address.class) != null && item(list, CtaPlacementItem.class) != null && !item(list, CtaPlacementItem.class).isLoading()
                && item(list, PayPlacementItem.class) != null && !item(list, PayPlacementItem.class).isLoading();
    }

    /** The address row as the list draws it. */
    private static android.view.View addressRow(RecyclerView list) throws Exception {
        return drawn(list, CartItem.Address.class, R.id.notesEt);
    }

    /** The row of that item type as the list draws it (scrolled into view), found by one of its views. */
    private static android.view.View drawn(RecyclerView list, Class<?> type, int viewId) throws Exception {
        android.view.View[] row = new android.view.View[1];
        await("the row drawn", () -> {                                   // the list may not have applied its last diff yet
            int position = ((DelegatingDiffAdapter<?>) list.getAdapter()).getItems().indexOf(item(list, type));
            list.scrollToPosition(position);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            row[0] = list.getLayoutManager().findViewByPosition(position);
            return row[0] != null && row[0].findViewById(viewId) != null;
        });
        return row[0];
    }

    /** Taps "Place order" (the ProgressButton hands its click to the button inside it). */
    private static void placeOrder(RecyclerView list) throws Exception {
        Thread.sleep(350);                                               // a user's taps are further apart than the button's 300 ms guard
        StartApp.find(drawn(list, CtaPlacementItem.class, R.id.proceedBtn), com.google.android.material.button.MaterialButton.class).performClick();
    }

    /** The next screen the app starts. */
    private static Intent nextScreen() throws Exception {
        return app.onboarding.SignInSteps.nextStarted(RuntimeEnvironment.getApplication());
    }

    /** Tracking, opened by the checkout, creates the order at the stand-in and shows it with the stand-in's status. */
    private static JsonObject orderPlacedByTracking() throws Exception {
        return orderPlacedBy(Robolectric.buildActivity(ModalActivity.class, nextScreen()).setup().get());
    }

    private static JsonObject orderPlacedBy(ModalActivity tracking) throws Exception {
        OrderTrackingFragment4[] screen = new OrderTrackingFragment4[1];
        await("the placed order in tracking", () -> (screen[0] = shown(tracking.getSupportFragmentManager(), OrderTrackingFragment4.class)) != null
                && screen[0].getView() != null && item(screen[0].requireView().findViewById(R.id.listRv), OrderTrackingItem.Info.class) != null
                && item(screen[0].requireView().findViewById(R.id.listRv), OrderTrackingItem.Info.class).getStatus() == OrderStatus.PENDING);
        assertTrue(Screens.served("POST", "/v1/orders?tracking=v2"));
        return latestOrder();
    }

    /**
     * Instructions and no-contact delivery (AddressPresenterDelegate, CheckoutSummaryUseCase), both switched on remotely:
     * paying cash, no-contact is refused; paid by card it goes on, and the order carries its note over the instructions.
     */
    @Test
    public void instructionsAndNoContactDeliveryReachTheOrder() throws Exception {
        FirebaseRemoteConfigStandIn.publish("no_contact_deliveries", "true");
        FirebaseRemoteConfigStandIn.publish("promo_suggestions", "true");
        StartApp.refreshRemoteConfig();
        MiroRexFragment checkout = openCheckout();
        RecyclerView list = checkout.requireView().findViewById(R.id.contentRv);
        await("the address row with no-contact", () -> settled(list) && item(list, CartItem.Address.class).getNoContactDeliveryEnabled());
        ((android.widget.EditText) addressRow(list).findViewById(R.id.notesEt)).setText("Gate code 4411");
        addressRow(list).findViewById(R.id.checkbox).performClick();                             // paying cash
        await("the refusal", () -> item(list, CartItem.Address.class).getNoContactDeliveryError());
        assertFalse(item(list, CartItem.Address.class).getNoContactDelivery());

        checkout.getPresenter().onPaymentSelected(new PaymentSource.CardPayment(
                new ObscuredCard(701, "SARA HADDAD", "1111", CardType.VISA, "08", "2028", false, false, false, true), null));
        await("the card on the basket", () -> settled(list) && item(list, PayPlacementItem.class).getTitle().toString().contains("1111"));
        addressRow(list).findViewById(R.id.checkbox).performClick();
        await("no-contact on", () -> item(list, CartItem.Address.class).getNoContactDelivery());
        checkout.getPresenter().placeOrder(132, 111, 222);
        JsonObject order = orderPlacedByTracking();
        assertEquals(checkout.getString(R.string.foodOrderConfirmation_noContactDeliveryTitle) + "\nGate code 4411",
                order.get("instructions").getAsString());
        assertEquals("1111", order.getAsJsonObject("payment").getAsJsonObject("card").get("last_4").getAsString());
    }

    /**
     * Instructions typed in the address row of a longer basket stay through scrolling: the row drawn again from the
     * list shows them (AddressPresenterDelegate renders what was typed) and the order carries them.
     */
    @Test
    public void instructionsTypedInTheAddressRowReachTheOrder() throws Exception {
        RestaurantMenuTest.signIn();
        MiroRexFragment checkout = checkout("Shish Tawook", "Fattoush", "Fresh Lemon Mint");
        RecyclerView list = checkout.requireView().findViewById(R.id.contentRv);
        await("the checkout", () -> settled(list));
        ((android.widget.EditText) addressRow(list).findViewById(R.id.notesEt)).setText("Ring twice, the bell is faint");
        list.scrollBy(0, -5000);                                         // up to the dishes and back down
        shadowOf(android.os.Looper.getMainLooper()).idle();
        list.scrollBy(0, 5000);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Ring twice, the bell is faint", ((android.widget.EditText) addressRow(list).findViewById(R.id.notesEt)).getText().toString());
        placeOrder(list);
        assertEquals("Ring twice, the bell is faint", orderPlacedByTracking().get("instructions").getAsString());
    }

    /**
     * The stand-in marks an address without its door number unusable: the checkout shows the door missing, and placing
     * the order opens the door-number sheet instead; once it is saved there the order goes on.
     */
    @Test
    public void anAddressWithoutItsDoorIsFixedBeforeTheOrder() throws Exception {
        RestaurantMenuTest.signIn();
        assertEquals(200, AppComponentHolder.INSTANCE.component().getApiService().updateAddress(501, "Home", 25.0772, 55.1398,
                "Al Marsa Street", "Marina Heights Tower", "Dubai Marina", "", "Call on arrival", "home").execute().code());
        MiroRexFragment checkout = openCheckout();
        RecyclerView list = checkout.requireView().findViewById(R.id.contentRv);
        await("the door missing", () -> settled(list) && item(list, CartItem.Address.class).getError() == CartItem.Address.AddressError.DOOR_MISSING);

        checkout.getPresenter().placeOrder(132, 111, 222);
        DoorNumberFragment[] sheet = new DoorNumberFragment[1];
        await("the door-number sheet", () -> (sheet[0] = shown(checkout.getParentFragmentManager(), DoorNumberFragment.class)) != null
                && sheet[0].getView() != null);
        assertNull("placed anyway", shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        ((android.widget.EditText) sheet[0].requireView().findViewById(R.id.doorNumberText)).setText("2304");
        StartApp.find(sheet[0].requireView().findViewById(R.id.saveAddressBtn), android.widget.Button.class).performClick();
        JsonObject order = orderPlacedByTracking();
        assertEquals("2304", order.getAsJsonObject("dropoff_address").get("number").getAsString());
    }
    /**
     * From the start as a new user taps it: a guest's "Sign in and place order" opens the sign-in prompt;
     * signed in there with phone and code, the user is back at the checkout with the basket (not on the menu, where the
     * finished onboarding screen would send them) and the address the guest saved (the convert hands it to the
     * account), and the order placed to it opens tracking in front of MainActivity.
     */
    @Test
    public void aGuestSignsInAtCheckoutFromTheStartAndPlacesTheOrder() throws Exception {
        StartApp device = new StartApp();
        ModalActivity menuScreen = (ModalActivity) device.open("mealorders://restaurants/1");
        RestaurantFragment screen = shown(menuScreen.getSupportFragmentManager(), RestaurantFragment.class);
        await("the menu", () -> menu(screen) != null && menu(screen).getItemCount() > 0);
        RestaurantMenuTest.awaitBasket(screen);
        for (String count : new String[] {"1", "2"}) {
            screen.onItemAddClick(menu(screen).getMenuItemAt(row(menu(screen), "Hummus")), row(menu(screen), "Hummus"));
            await("the basket bar", () -> count.equals(text(screen.requireView(), R.id.itemCountTv)));
        }
        StartApp.tap(screen.requireView().findViewById(R.id.overlayLayoutBasket));
        MiroRexFragment[] checkout = new MiroRexFragment[1];
        device.runUntil("the checkout", () -> device.top() instanceof ModalActivity && (checkout[0] = shown(((ModalActivity) device.top())
                .getSupportFragmentManager(), MiroRexFragment.class)) != null && checkout[0].getView() != null);
        android.app.Activity checkoutScreen = device.top();
        RecyclerView list = checkout[0].requireView().findViewById(R.id.contentRv);
        device.runUntil("the guest's checkout", () -> settled(list));
        assertEquals("Sign in and place order", item(list, CtaPlacementItem.class).getText().toString());
        placeOrder(list);
        device.runUntil("the new-address form", () -> device.top() != checkoutScreen);
        fillAddress((ModalActivity) device.top());                                           // the current location's details first
        app.onboarding.SignInSteps.signInFromPrompt(device, "501234567", "1234");
        device.runUntil("back at the checkout, signed in", () -> device.top() == checkoutScreen && settled(list)
                && item(list, CtaPlacementItem.class).getText().toString().endsWith("AED 33.80"));
        assertNull(item(list, CartItem.Address.class).getError());                              // the guest's address, kept
        assertTrue(StartApp.texts(addressRow(list)), StartApp.texts(addressRow(list)).contains("1207"));

        placeOrder(list);
        device.runUntil("tracking in front", () -> device.top() instanceof ModalActivity
                && shown(((ModalActivity) device.top()).getSupportFragmentManager(), OrderTrackingFragment4.class) != null);
        assertTrue("the checkout stays open under tracking", checkoutScreen.isDestroyed());
        JsonObject order = orderPlacedBy((ModalActivity) device.top());
        assertEquals("Lake Shore Tower 1207", order.getAsJsonObject("dropoff_address").get("building").getAsString() + " "
                + order.getAsJsonObject("dropoff_address").get("number").getAsString());
        assertEquals("Hummus", order.getAsJsonArray("items").get(0).getAsJsonObject().getAsJsonObject("menu_item").get("name").getAsString());
    }

    /** Fills the new-address form opened by intent (a home, its building, door and area) and saves it. */
    private static ModalActivity addAddress(Intent intent) throws Exception {
        return fillAddress(Robolectric.buildActivity(ModalActivity.class, intent).setup().get());
    }

    private static ModalActivity fillAddress(ModalActivity form) throws Exception {
        await("the new-address form", () -> form.findViewById(R.id.doorNumberText) != null);
        StartApp.write(form.getWindow().getDecorView(), new java.io.File("target/screens"), "guest-new-address");
        assertEquals("New address\n", StartApp.texts(form.findViewById(R.id.toolbar)));     // each field labelled by its layout
        StringBuilder labels = new StringBuilder();
        for (int field : new int[] {R.id.areaText, R.id.buildingText, R.id.streetText, R.id.doorNumberText, R.id.directionsText})
            labels.append(((android.widget.EditText) StartApp.tap(form.findViewById(field))).getHint()).append(',');
        assertEquals("Area,Building,Street,Unit number,Directions,", labels.toString());
        form.findViewById(R.id.tvHome).performClick();
        ((android.widget.EditText) form.findViewById(R.id.buildingText)).setText("Lake Shore Tower");
        ((android.widget.EditText) form.findViewById(R.id.areaText)).setText("Jumeirah Lake Towers");
        android.view.View save = form.findViewById(R.id.saveAddressBtn).findViewById(R.id.button);
        assertEquals("Save address", StartApp.texts(save).trim());
        StartApp.tap(save);                                                                  // no door yet: the error sits on its field
        com.google.android.material.textfield.TextInputLayout door = form.findViewById(R.id.doorNumberTil);
        assertEquals("Unit number is required", String.valueOf(door.getError()));
        assertTrue(door.getEditText() == form.findViewById(R.id.doorNumberText));
        ((android.widget.EditText) form.findViewById(R.id.doorNumberText)).setText("1207");
        StartApp.tap(save);
        await("the address saved", form::isFinishing);
        return form;
    }

    /**
     * A guest's checkout (MiroRexFragment, OrderFlowCoordinator): "Sign in and place order" with the current location
     * opens the new-address form, whose saved address comes back to the checkout, which then asks the guest to sign in;
     * the sign-in prompt (SignInFragment) closes with RESULT_OK once signed in and the checkout reloads for the user,
     * whose order goes to the address the guest saved, without asking for it again.
     */
    @Test
    @SuppressWarnings("unchecked")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aGuestAddsAnAddressSignsInAndPlacesTheOrder() throws Exception {
        app.onboarding.SignInSteps.app();
        app.di.component.AppComponent graph = AppComponentHolder.INSTANCE.component();
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) ->   // onboarding's guest
                new app.domain.user2.GuestUserInteractorImpl(graph.getUserManager(), graph.getApiService()).run(c));
        // the device's location service reports a fix in Jumeirah Lake Towers (Play services, which the host lacks, would)
        java.lang.reflect.Field location = app.di.component.DaggerAppComponent.class.getDeclaredField("locationManagerProvider");
        location.setAccessible(true);
        ((javax.inject.Provider<com.calvator.now.app.domain.managers.CachingLocationManager>) location.get(graph)).get().consumeLocation(25.0681, 55.1447);

        MiroRexFragment checkout = checkout("Hummus", "Hummus");
        android.app.Activity checkoutScreen = checkout.requireActivity();
        RecyclerView list = checkout.requireView().findViewById(R.id.contentRv);
        await("the guest's checkout", () -> settled(list) && item(list, CartItem.Address.class).getError() == CartItem.Address.AddressError.INCOMPLETE);
        assertEquals("Sign in and place order", item(list, CtaPlacementItem.class).getText().toString());

        placeOrder(list);
        Intent formIntent = nextScreen();
        ModalActivity form = addAddress(formIntent);
        assertTrue(Screens.served("POST", "/v1/addresses"));
        shadowOf(checkoutScreen).receiveResult(formIntent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        Intent promptIntent = nextScreen();                                            // the checkout goes on to the sign-in prompt
        assertEquals(com.calvator.now.app.presentation.screens.modal.SignInActivity.class.getName(), promptIntent.getComponent().getClassName());
        assertNull(item(list, CartItem.Address.class).getError());
        assertTrue(StartApp.texts(addressRow(list)).contains("1207"));

        android.app.Activity prompt = Robolectric.buildActivity(com.calvator.now.app.presentation.screens.modal.SignInActivity.class, promptIntent).setup().get();
        await("the prompt", () -> prompt.findViewById(R.id.signInTv) != null);
        prompt.findViewById(R.id.signInTv).performClick();
        Intent signIn = nextScreen();   // the IdP's sign-in screens
        com.calvator.auth.core.idp.Idp idp = ((app.auth.component.AuthComponent) ((app.base2.BaseApplication) RuntimeEnvironment.getApplication())
                .getBaseLibraryComponent()).idpProvider.get();
        idp.askForOtp("+971501234567");
        idp.askForToken("+971501234567", "1234", null);
        shadowOf(prompt).receiveResult(signIn, android.app.Activity.RESULT_OK, null);
        await("the prompt closed", prompt::isFinishing);
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(prompt).getResultCode());
        shadowOf(checkoutScreen).receiveResult(promptIntent, shadowOf(prompt).getResultCode(), shadowOf(prompt).getResultIntent());
        await("the checkout for the signed-in user", () -> settled(list) && item(list, CtaPlacementItem.class).getText().toString().endsWith("AED 33.80"));

        placeOrder(list);
        JsonObject order = orderPlacedByTracking();
        assertEquals("1207", order.getAsJsonObject("dropoff_address").get("number").getAsString());
        assertEquals("Hummus", order.getAsJsonArray("items").get(0).getAsJsonObject().getAsJsonObject("menu_item").get("name").getAsString());
    }
}
