package com.calvator.auth.view.component.util;

import android.content.Context;

import java.util.Locale;

/**
 * Looks up the flag drawable of a country.
 */
public class ResourcesUtils {

    /**
     * The drawable named "flag_" plus the lower-case ISO country code, e.g. flag_ae for "AE"; 0
     * when there is none, which leaves the image empty.
     */
    public static int getCountryFlagIdentifier(Context context, String countryCode) {
        if (countryCode == null) {
            return 0;
        }
        String name = "flag_" + countryCode.toLowerCase(Locale.ENGLISH);
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
