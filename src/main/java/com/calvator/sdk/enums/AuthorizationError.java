/*
 * Lists authorization failure reasons, each carrying a fixed human-readable message.
 */
package com.calvator.sdk.enums;

public enum AuthorizationError {

    USER_CANCELLED("User cancelled authorization"),
    CALVATOR_EXCEPTION("CalvatorException thrown"),
    AUTH_EXCEPTION("AuthException thrown"),
    UNVERIFIED_TOKENS("Unverified tokens!"),
    TOKEN_EXCHANGE_FAILED("SSO Token Exchange failed"),
    INVALID_STATE_RETURNED("Invalid State returned!");

    public final String message;

    AuthorizationError(final String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "AuthorizationError{" +
                "message='" + message + '\'' +
                '}';
    }
}
