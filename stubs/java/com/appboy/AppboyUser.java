// Stand-in for the Appboy (Braze) Android SDK, which no registry serves (Central has only com.braze,
// with other packages): a Braze user; what the app sets on it is kept in memory
// (AppboyStandIn.userAttributes reads it back). Written from the app's callers.
package com.appboy;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class AppboyUser {
    private final String userId;
    private final Map<String, Object> attributes = Collections.synchronizedMap(new LinkedHashMap<String, Object>());

    AppboyUser(String userId) {
        this.userId = userId;
    }

    /** Null for the anonymous user. */
    public String getUserId() {
        return userId;
    }

    public boolean setFirstName(String firstName) {
        return put("first_name", firstName);
    }

    public boolean setLastName(String lastName) {
        return put("last_name", lastName);
    }

    public boolean setEmail(String email) {
        return put("email", email);
    }

    public boolean setPhoneNumber(String phoneNumber) {
        return put("phone", phoneNumber);
    }

    public boolean setLanguage(String language) {
        return put("language", language);
    }

    public boolean setHomeCity(String homeCity) {
        return put("home_city", homeCity);
    }

    public boolean setCustomUserAttribute(String key, String value) {
        return put(key, value);
    }

    public boolean setCustomUserAttribute(String key, int value) {
        return put(key, value);
    }

    public boolean setCustomUserAttribute(String key, long value) {
        return put(key, value);
    }

    public boolean setCustomUserAttribute(String key, double value) {
        return put(key, value);
    }

    public boolean setCustomUserAttribute(String key, float value) {
        return put(key, value);
    }

    public boolean setCustomUserAttribute(String key, boolean value) {
        return put(key, value);
    }

    /** Kept as the number of seconds. */
    public boolean setCustomUserAttributeToSecondsFromEpoch(String key, long secondsFromEpoch) {
        return put(key, secondsFromEpoch);
    }

    public boolean setCustomAttributeArray(String key, String[] values) {
        return put(key, values != null ? Arrays.asList(values.clone()) : null);
    }

    Map<String, Object> attributes() {
        synchronized (attributes) {
            return new LinkedHashMap<>(attributes);
        }
    }

    private boolean put(String key, Object value) {
        if (key == null || key.length() == 0) return false;
        if (value == null) {
            attributes.remove(key);
        } else {
            attributes.put(key, value);
        }
        return true;
    }
}
