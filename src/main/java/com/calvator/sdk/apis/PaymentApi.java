package com.calvator.sdk.apis;

import com.calvator.sdk.pojos.PaymentId;
import com.calvator.sdk.pojos.PaymentStatus;

import t.e0;

import w.a0.a;
import w.a0.f_2;
import w.a0.i;
import w.a0.m_2;
import w.a0.q_2;
import w.d;

public interface PaymentApi {
    /**
     * Request payloads are passed as prebuilt String values, so callers own their format.
     */
    @m_2("cards/setup")
    d<e0> initiateAddCard(@i("Authorization") final String accessToken,
            @i("Device-Type") final String deviceType,
            @a final String addCardRequest);

    @m_2("cards/verify")
    d<PaymentId> verifyAddedCard(@i("Authorization") final String accessToken,
            @i("Device-Type") final String deviceType,
            @a final String verifyCardRequest);

    /**
     * The {payment_id} token here and the name on paymentId's annotation are the same string;
     * rename both together.
     */
    @f_2("{payment_id}")
    d<PaymentStatus> getPaymentStatus(@i("Authorization") final String accessToken,
            @q_2("payment_id") final Integer paymentId);
}
