/*
 * Retrofit interface for three payment calls. Two POST calls send a raw string body for card setup
 * and card verification. A GET call uses the payment id as its whole path, resolved against the
 * Retrofit base URL. Every call carries the Authorization header.
 */
package com.calvator.sdk.apis;

import com.calvator.sdk.pojos.PaymentId;
import com.calvator.sdk.pojos.PaymentStatus;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.Call;

public interface PaymentApi {
    @POST("cards/setup")
    Call<ResponseBody> initiateAddCard(@Header("Authorization") final String accessToken,
            @Header("Device-Type") final String deviceType,
            @Body final String addCardRequest);

    @POST("cards/verify")
    Call<PaymentId> verifyAddedCard(@Header("Authorization") final String accessToken,
            @Header("Device-Type") final String deviceType,
            @Body final String verifyCardRequest);

    @GET("{payment_id}")
    Call<PaymentStatus> getPaymentStatus(@Header("Authorization") final String accessToken,
            @Path("payment_id") final Integer paymentId);
}
