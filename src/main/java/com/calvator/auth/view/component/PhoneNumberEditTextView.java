/*
 * Phone number input that tracks a selected country ISO code and uses it as the default region
 * when parsing with libphonenumber. It also shows an example mobile number for that country as the
 * hint. setupCountry picks a default country from CountryCodeHelper, sets the hint and attaches a
 * PhoneNoTextWatcher. changeSelectedCountryISO swaps that watcher for one bound to the new country
 * and rewrites the current text as digits only.
 */
package com.calvator.auth.view.component;

import android.content.Context;
import android.util.AttributeSet;

import com.calvator.auth.util.AppLogger;
import com.calvator.auth.view.R;
import com.calvator.auth.view.component.util.AuthPhoneCode;
import com.calvator.auth.view.component.util.CountryCodeHelper;
import com.calvator.auth.view.component.util.PhoneNoTextWatcher;
import com.calvator.auth.view.component.util.StringUtils;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Arrays;
import java.util.List;

/**
 * A custom edit text to hold phone number.
 */
public class PhoneNumberEditTextView extends DrawableEditText {

    public PhoneNoTextWatcher phoneNoTextWatcher;

    public CountryCodeHelper countryCodeHelper;

    public final PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();

    /**
     * Region passed to every parse and to the hint lookup; it stays null or empty until
     * setupCountry finds a default.
     */
    public String selectedCountryIso;

    public PhoneNumberEditTextView(Context context) {
        super(context);
        setupCountry();
    }

    public PhoneNumberEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setupCountry();
    }

    public void changeSelectedCountryISO(String selectedCountryIso) {
        this.selectedCountryIso = selectedCountryIso;
        resetTextWatcher();
    }

    public String getFullFormattedNumber() {
        Phonenumber.PhoneNumber phoneNumber = null;
        try {
            // The selected country is the default region, so a number typed without a leading plus
            // takes that country's calling code. On NumberParseException the error is logged and
            // an empty string is returned.
            phoneNumber = phoneUtil.parse(getText().toString(), selectedCountryIso);
        } catch (NumberParseException e) {
            AppLogger.Companion.e(e);
        }
        return phoneNumber == null ? "" : phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
    }

    /**
     * NB : This won't include the country code
     *
     * @return digits of the national part of a phone number, without the country calling code.
     */
    public String getNationalNumberPart() {
        Phonenumber.PhoneNumber phoneNumber = null;
        try {
            phoneNumber = phoneUtil.parse(getText().toString(), selectedCountryIso);
        } catch (NumberParseException e) {
            //NOOP
        }
        // getNationalNumber returns a long, so the concatenation turns it into its decimal string;
        // a parse failure becomes an empty string without logging.
        return phoneNumber == null ? "" : phoneNumber.getNationalNumber() + "";
    }

    public final void setupCountry() {
        // Moves the clear icon to the right slot for this field. This takes effect at the next
        // applyClearIcon call, because the parent constructor has already placed the icon.
        isLtrLayout = true;
        if (this.isInEditMode()) {
            return;
        }

        countryCodeHelper = new CountryCodeHelper();

        if (StringUtils.isEmpty(selectedCountryIso)) {

            selectedCountryIso = getDefaultCountryCode();
        }

        // With no country there is nothing to format against, so the hint and the watcher are left
        // unset and phoneNoTextWatcher stays null.
        if (StringUtils.isEmpty(selectedCountryIso)) {
            return;
        }

        updateHint();

        phoneNoTextWatcher = new PhoneNoTextWatcher(getContext(), this, selectedCountryIso);
        addTextChangedListener(phoneNoTextWatcher);
    }

    public final void resetTextWatcher() {
        removeTextChangedListener(phoneNoTextWatcher);
        updateHint();
        phoneNoTextWatcher = new PhoneNoTextWatcher(getContext(), this, selectedCountryIso);
        addTextChangedListener(phoneNoTextWatcher);
        // Runs after the new watcher is registered, so the rewritten text passes through that
        // watcher; for example "+1 (555) 12" becomes "155512".
        stripNonDigits();
    }

    public final void stripNonDigits() {

        final String textString = getEditableText().toString();

        if (!StringUtils.isEmpty(textString)) {
            final String nonNumbersRegex = "[^0-9]";
            final String updatedText = textString.replaceAll(nonNumbersRegex, "");
            getEditableText().replace(0, getEditableText().length(), updatedText);
        }
    }


    public final void updateHint() {

        Phonenumber.PhoneNumber example = phoneUtil.getExampleNumberForType(selectedCountryIso,
                PhoneNumberUtil.PhoneNumberType.MOBILE);
        if (example != null) {
            String exampleNumber = phoneUtil.format(example, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
            List<String> countryCodesWithZero = Arrays.asList(getContext().getResources().getStringArray(R.array.countries_with_zero_start_in_number));
            // For countries listed in the countries_with_zero_start_in_number array, the first 0
            // of the national example is dropped, so a hint such as "0612 345" becomes "612 345".
            if (countryCodesWithZero.contains(selectedCountryIso) && !StringUtils.isBlank(exampleNumber) && exampleNumber.startsWith("0")) {
                exampleNumber = exampleNumber.replaceFirst("0","");
            }
            setHint(exampleNumber);
        }
    }

    private String getDefaultCountryCode() {
        final AuthPhoneCode defaultCountryModel = countryCodeHelper.getDefaultCountryModel(getContext());
        return defaultCountryModel == null ? null : defaultCountryModel.getCountryCode();
    }
}
