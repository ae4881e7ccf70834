// Stand-in for the Adyen Checkout Android SDK 1.x (com.adyen.core), which no registry serves: one
// payment, taken through the SDK's steps with the app's listeners, on the calling thread. There is no
// Adyen server: the payment data comes from the app's own server (through the app's
// onPaymentDataRequested), and the stand-in decides the outcome itself: a card payment whose details
// carry a card in Adyen's client-side encryption form ("adyenan0_1_1$key$card") is AUTHORISED, any other
// is REFUSED; the payload carries that encrypted card on to the app's server, which opens it. Written
// from the app's callers (payment/addcard/AddCardFlow.kt, app/discover/model/AdyenPaymentProvider.kt).
//
// Payment data (UTF-8 JSON): {"publicKey": "<exponent>|<modulus>, hex", "reference": "..",
//   "paymentMethods": [{"type": "card", "name": "Credit Card"}, ...],
//   "preferredPaymentMethods": [...] (optional)}.
// Payload of a payment: Base64 of {"reference": .., "paymentMethod": .., "storeDetails": ..,
//   "card": the encrypted card, "status": "AUTHORISED" or "REFUSED"}.
package com.adyen.core;

import android.content.Context;
import android.os.Build;
import android.util.Base64;

import com.adyen.core.interfaces.PaymentDataCallback;
import com.adyen.core.interfaces.PaymentDetailsCallback;
import com.adyen.core.interfaces.PaymentMethodCallback;
import com.adyen.core.interfaces.PaymentRequestDetailsListener;
import com.adyen.core.interfaces.PaymentRequestListener;
import com.adyen.core.models.Payment;
import com.adyen.core.models.PaymentMethod;
import com.adyen.core.models.PaymentRequestResult;
import com.adyen.core.models.paymentdetails.CreditCardPaymentDetails;
import com.adyen.core.models.paymentdetails.InputDetail;
import com.adyen.core.models.paymentdetails.PaymentDetails;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class PaymentRequest {
    private final Context context;
    private final PaymentRequestListener listener;
    private final PaymentRequestDetailsListener detailsListener;
    private String publicKey;
    private String reference;
    private PaymentMethod paymentMethod;

    public PaymentRequest(Context context, PaymentRequestListener listener, PaymentRequestDetailsListener detailsListener) {
        this.context = context;
        this.listener = listener;
        this.detailsListener = detailsListener;
    }

    /** The method chosen with completionWithPaymentMethod; null before. */
    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    /** The key card details are encrypted with, from the payment data; null before it arrived. */
    public String getPublicKey() {
        return publicKey;
    }

    /** Asks the app for payment data, with a token describing this device. */
    public void start() {
        JsonObject device = new JsonObject();
        device.addProperty("platform", "android");
        device.addProperty("osVersion", Build.VERSION.SDK_INT);
        device.addProperty("locale", Locale.getDefault().toString());
        device.addProperty("sdkVersion", "stand-in");
        String sdkToken = Base64.encodeToString(device.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        listener.onPaymentDataRequested(this, sdkToken, new PaymentDataCallback() {
            @Override
            public void completionWithPaymentData(byte[] paymentRequestData) {
                onPaymentData(paymentRequestData);
            }
        });
    }

    private void onPaymentData(byte[] data) {
        List<PaymentMethod> available = new ArrayList<>();
        List<PaymentMethod> preferred = new ArrayList<>();
        try {
            JsonObject json = JsonParser.parseString(new String(data, StandardCharsets.UTF_8)).getAsJsonObject();
            publicKey = json.has("publicKey") ? json.get("publicKey").getAsString() : null;
            reference = json.has("reference") ? json.get("reference").getAsString() : null;
            readMethods(json, "paymentMethods", available);
            readMethods(json, "preferredPaymentMethods", preferred);
        } catch (RuntimeException e) {
            listener.onPaymentResult(this, new PaymentRequestResult(null, false));
            return;
        }
        detailsListener.onPaymentMethodSelectionRequired(this, preferred, available, new PaymentMethodCallback() {
            @Override
            public void completionWithPaymentMethod(PaymentMethod method) {
                onPaymentMethod(method);
            }
        });
    }

    private void onPaymentMethod(PaymentMethod method) {
        paymentMethod = method;
        List<InputDetail> inputDetails = "card".equals(method.getType())
                ? Arrays.asList(new InputDetail(CreditCardPaymentDetails.CARD_TOKEN), new InputDetail(CreditCardPaymentDetails.STORE_DETAILS))
                : new ArrayList<InputDetail>();
        detailsListener.onPaymentDetailsRequired(this, inputDetails, new PaymentDetailsCallback() {
            @Override
            public void completionWithPaymentDetails(PaymentDetails details) {
                onPaymentDetails(details);
            }
        });
    }

    private void onPaymentDetails(PaymentDetails details) {
        String token = details != null ? details.value(CreditCardPaymentDetails.CARD_TOKEN) : null;
        boolean authorised = paymentMethod != null && "card".equals(paymentMethod.getType())
                && token != null && token.startsWith("adyenan") && token.split("\\$").length == 3;
        Payment.PaymentStatus status = authorised ? Payment.PaymentStatus.AUTHORISED : Payment.PaymentStatus.REFUSED;
        JsonObject payload = new JsonObject();
        payload.addProperty("reference", reference);
        payload.addProperty("paymentMethod", paymentMethod != null ? paymentMethod.getType() : null);
        payload.addProperty("storeDetails", details != null && "true".equals(details.value(CreditCardPaymentDetails.STORE_DETAILS)));
        payload.addProperty("card", token);
        payload.addProperty("status", status.name());
        Payment payment = new Payment(status,
                Base64.encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        listener.onPaymentResult(this, new PaymentRequestResult(payment, true));
    }

    private static void readMethods(JsonObject json, String key, List<PaymentMethod> into) {
        if (!json.has(key) || !json.get(key).isJsonArray()) return;
        JsonArray array = json.getAsJsonArray(key);
        for (JsonElement element : array) {
            JsonObject method = element.getAsJsonObject();
            into.add(new PaymentMethod(method.get("type").getAsString(),
                    method.has("name") ? method.get("name").getAsString() : null));
        }
    }
}
