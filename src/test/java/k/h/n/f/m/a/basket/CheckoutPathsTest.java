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
import app.restaurant.RestaurantMenuTest;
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
 * Issue 12, checkout paths past the cash order, through MiroRexFragment opened from the restaurant's basket bar: the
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
        RestaurantFragment screen = restaurant(1);
        MenuAdapter menu = menu(screen);
        int hummus = row(menu, "Hummus");
        RestaurantMenuTest.awaitBasket(screen);
        screen.onItemAddClick(menu.getMenuItemAt(hummus), hummus);
        await("one in the basket", () -> "1".equals(text(screen.requireView(), R.id.itemCountTv)));
        screen.onItemAddClick(menu.getMenuItemAt(hummus), hummus);
        await("two in the basket", () -> "2".equals(text(screen.requireView(), R.id.itemCountTv)));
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

        checkout.getPresenter().showMessage("NOPE");                 // typed into the promo row, then applied
        checkout.getPresenter().showEmpty();
        await("the refusal", () -> item(list, CartItem.Promo.class).getStatus() instanceof CartItem.Promo.PromoStatus.Error);
        assertEquals("This promo code is not valid", ((CartItem.Promo.PromoStatus.Error) item(list, CartItem.Promo.class).getStatus()).getError());

        checkout.getPresenter().showMessage("WELCOME20");
        checkout.getPresenter().showEmpty();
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
     * Payment choice and the 3-D Secure follow-up (PayPresenterDelegate, ProceedPresenterDelegate, PlacePresenterDelegate):
     * the 3-D Secure card chosen in the payment picker and its CVV place the order at the stand-in, which asks for
     * verification; the verification's result comes back to the checkout, the follow-up confirms the order there and
     * order tracking opens.
     */
    @Test
    public void cardNeedingThreeDsIsVerifiedThenTracked() throws Exception {
        MiroRexFragment checkout = openCheckout();
        RecyclerView list = checkout.requireView().findViewById(R.id.contentRv);
        await("the place-order button", () -> item(list, CtaPlacementItem.class) != null && !item(list, CtaPlacementItem.class).isLoading()
                && item(list, PayPlacementItem.class) != null && !item(list, PayPlacementItem.class).isLoading());
        ObscuredCard card = new ObscuredCard(702, "SARA HADDAD", "4444", CardType.MASTERCARD, "02", "2027", false, false, true, true);
        checkout.getPresenter().onPaymentSelected(new PaymentSource.CardPayment(card, null));   // the payment picker's result
        await("the card saved on the basket", () -> {
            try {
                return basket().get("payment_id").isJsonPrimitive() && basket().get("payment_id").getAsInt() == 702
                        && !item(list, PayPlacementItem.class).isLoading();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        checkout.getPresenter().onCvvChanged("737");                                              // typed once the card shows
        checkout.getPresenter().placeOrder(132, 111, 222);                                       // the CTA's call
        await("the verification screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent verification = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ModalActivity.class.getName(), verification.getComponent().getClassName());
        JsonObject order = latestOrder();
        assertEquals("processing", order.get("status").getAsString());

        checkout.onActivityResult(222, android.app.Activity.RESULT_OK, new Intent()
                .putExtra("card_verification_md", "md-" + order.get("id").getAsInt()).putExtra("card_verification_pa_response", "pares-ok"));
        await("order tracking", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertTrue(Screens.served("POST", "/v1/orders/" + order.get("id").getAsInt() + "/follow-up"));
        assertEquals("pending", latestOrder().get("status").getAsString());
    }

    private static boolean settled(RecyclerView list) {
        return item(list, CartItem.Address.class) != null && item(list, CtaPlacementItem.class) != null && !item(list, CtaPlacementItem.class).isLoading()
                && item(list, PayPlacementItem.class) != null && !item(list, PayPlacementItem.class).isLoading();
    }

    /** The address row as the list draws it. */
    private static android.view.View addressRow(RecyclerView list) throws Exception {
        android.view.View[] row = new android.view.View[1];
        await("the address row drawn", () -> {                          // the list may not have applied its last diff yet
            int position = ((DelegatingDiffAdapter<?>) list.getAdapter()).getItems().indexOf(item(list, CartItem.Address.class));
            list.scrollToPosition(position);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            row[0] = list.getLayoutManager().findViewByPosition(position);
            return row[0] != null && row[0].findViewById(R.id.notesEt) != null;
        });
        return row[0];
    }

    /** Tracking, opened by the checkout, creates the order at the stand-in. */
    private static JsonObject orderPlacedByTracking() throws Exception {
        await("order tracking", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Robolectric.buildActivity(ModalActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        await("the order at the stand-in", () -> {
            try {
                return Screens.served("POST", "/v1/orders?tracking=v2");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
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
}
