/*
 * Maps each scope constant to its lowercase string value, e.g. OFFLINE_ACCESS to offline_access,
 * readable through the public field or getValue().
 */
package com.calvator.sdk.enums;

public enum Scope {
    OPENID("openid"),
    EMAIL("email"),
    PROFILE("profile"),
    OFFLINE_ACCESS("offline_access"),
    LOCATIONS("locations"),
    PHONE("phone"),
    ADDRESS("address"),
    PAYMENTS("payments"),
    DELIVERIES("deliveries"),
    BOOKINGS("bookings"),
    ADJUSTMENTS("adjustments"),
    PRODUCTS("products");

    public final String value;

    Scope(final String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
