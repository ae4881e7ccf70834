/*
 * Converts between ISO country codes, numeric dial codes and AuthPhoneCode models, using the
 * device's SIM or network country and a comma-separated list from Utility.getPhoneCodeList. Each
 * lookup reloads the whole list and scans it line by line, treating field 1 as the dial code and
 * field 2 as the ISO code, and it skips malformed lines silently. getDefaultCountryModel and
 * getCountryDialCode chain these steps: device ISO first, then a list lookup. Number parsing uses
 * libphonenumber with no default region, so input must be in international form.
 */
package com.calvator.auth.view.component.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import com.calvator.auth.util.AppLogger;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.List;
import java.util.Locale;

public class CountryCodeHelper {

    /**
     * The SIM country is tried first, and the network country only when the phone type is not
     * CDMA. A value that is not exactly two characters is rejected. Accepted values are
     * upper-cased with a fixed locale, so "ae" becomes "AE" whatever the device language.
     */
    public static String getDeviceCountryIso(Context context) {
        // if the device has no radio, then we won't find an ISO
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            return null;
        }

        // Any exception from the telephony service is swallowed, and the method then returns null,
        // just as in the no-telephony case.
        try {
            TelephonyManager telMgr = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            String iso = telMgr.getSimCountryIso();
            if (iso != null && iso.length() == 2) {
                return iso.toUpperCase(Locale.US);
            }
            if (telMgr.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
                iso = telMgr.getNetworkCountryIso();
                if (iso != null && iso.length() == 2) {
                    return iso.toUpperCase(Locale.US);
                }
            }
        } catch (Exception e) {
            // ignore
        }
        return null;

    }

    /*
    #############################################################################
         Methods for getting model from Phone Code text file and from Country Iso
    #############################################################################
     */


    public final AuthPhoneCode findPhoneCodeByDialCode(final Context context, final int dialCode) {
        List<String> countryList = Utility.getPhoneCodeList(context, LanguageUtils.userLanguage());
        for (String value : countryList) {
            try {
                // A limit of -1 keeps trailing empty fields so field indexes stay stable. A line
                // with fewer than two fields, or a non-numeric second field, throws and is
                // skipped. For example, a second field of "971" matches a dialCode of 971.
                String strInt = value.split(",", -1)[1];
                int strInt2 = Integer.parseInt(strInt);
                // The first matching line wins, so countries that share a dial code resolve to
                // whichever comes first in the file.
                if (dialCode == strInt2) {
                    return AuthPhoneCode.Companion.createFromString(value);
                }
            } catch (Throwable throwable) {
                //Do Nothing.
            }
        }
        return null;
    }

    public final AuthPhoneCode findPhoneCodeByIso(final Context context, final String phoneCode) {
        List<String> countryList = Utility.getPhoneCodeList(context, LanguageUtils.userLanguage());
        for (String value : countryList) {
            try {
                String strStr = value.split(",", -1)[2];
                // The match is exact and case-sensitive, which is why getDeviceCountryIso
                // upper-cases its result. A null phoneCode throws on every line, each throw is
                // caught, and the result is null.
                if (phoneCode.equals(strStr)) {
                    return AuthPhoneCode.Companion.createFromString(value);
                }
            } catch (Throwable thr) {
                //Do Nothing.
            }
        }
        return null;
    }

    public String countryIsoCodeToDialCode(final Context context, final String iso) {
        AuthPhoneCode model = findPhoneCodeByIso(context, iso);
        if (model != null) {
            return model.getDialCode();
        }
        return null;
    }

    /**
     * This compares the dial code as text, so "0971" does not match "971". When nothing matches it
     * returns an empty string rather than null.
     */
    public String getCountryCodeFromDialCode(final Context context, final String dialCode) {
        List<String> countryList = Utility.getPhoneCodeList(context, LanguageUtils.userLanguage());
        for (String value : countryList) {
            try {
                String code = value.split(",", -1)[1];
                if (code.equals(dialCode)) {
                    return AuthPhoneCode.Companion.createFromString(value).getCountryCode();
                }
            } catch (Throwable thr) {
                // Do Nothing
            }
        }
        return "";
    }

    /**
     * Returns null when the device reports no country or when that country is missing from the
     * list.
     */
    public String getCountryDialCode(Context context) {
        String isoCode = getDeviceCountryIso(context);
        String dialCode = null;
        if (isoCode != null) {
            dialCode = countryIsoCodeToDialCode(context, isoCode);
        }
        return dialCode;
    }

    public AuthPhoneCode getCountryISOFromInternationalNumber(final Context context, final String number) {
        final PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        try {
            // With an empty region, parse accepts only numbers that start with '+'. For example,
            // "+971501234567" gives country code 971, while "0501234567" throws, is logged, and
            // the method returns null.
            Phonenumber.PhoneNumber number1 = phoneUtil.parse(number, "");
            int dialCode = number1.getCountryCode();
            return findPhoneCodeByDialCode(context, dialCode);
        } catch (Exception e) {
            AppLogger.Companion.e(e);
        }
        return null;
    }

    public AuthPhoneCode getDefaultCountryModel(Context context) {
        AuthPhoneCode cModel;
        String isoCode = getDeviceCountryIso(context);
        // The result can still be null if the fallback ISO code is not in the list.
        if (isoCode != null) {
            cModel = findPhoneCodeByIso(context, isoCode);
        }else {
            cModel = findPhoneCodeByIso(context,"AE");
        }
        return cModel;
    }

    public AuthPhoneCode getDefaultCountryModelRequest(Context context) {
        return getDefaultCountryModel(context);
    }

    public String getLocalPhoneNumber(String mobileNo) {
        final PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        try {
            Phonenumber.PhoneNumber phoneNumber = phoneUtil.parse(mobileNo,"");
            if (phoneNumber == null) {
                return null;
            }
            // Only the national number is returned, as a long turned into text. For example,
            // "+971501234567" gives "501234567", so leading zeros that libphonenumber stores
            // separately are not included.
            return "" + phoneNumber.getNationalNumber();
        } catch (NumberParseException e) {
            AppLogger.Companion.e(e);
            return null;
        }
    }
}
