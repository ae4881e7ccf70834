/*
 * Reformats a phone number field as the user types, using libphonenumber's as-you-type formatter
 * for one region. After each edit, afterTextChanged may add a leading zero for regions listed in a
 * string resource. It then feeds every character to the formatter, strips the added zero, and
 * writes the result back with the cursor at the end. Removing or inserting a separator sets
 * ignoreChanges, which stops formatting until the field is emptied. updatingText keeps the watcher
 * from reacting to its own setText.
 */
package com.calvator.auth.view.component.util;

import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import com.calvator.auth.view.R;
import com.calvator.auth.view.component.PhoneNumberEditTextView;
import com.google.i18n.phonenumbers.AsYouTypeFormatter;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.Arrays;
import java.util.List;

public class PhoneNoTextWatcher implements TextWatcher {

    public boolean updatingText = false;

    /**
     * This is true only while a zero added by addLeadingZero is in the text, and it tells
     * stripLeadingZero to remove one.
     */
    public boolean prependedZero;

    public AsYouTypeFormatter formatter;
    public String[] zeroStartCountries;
    public boolean ignoreChanges;
    public PhoneNumberEditTextView editText;
    public String countryIsoCode;


    public PhoneNoTextWatcher(Context context, PhoneNumberEditTextView editText, String countryIsoCode) {
        if (countryIsoCode == null) {
            throw new IllegalArgumentException();
        }
        this.zeroStartCountries = context.getResources().getStringArray(R.array.countries_with_zero_start_in_number);
        // The formatter is bound to this region for the watcher's lifetime, so another country
        // needs a new watcher.
        formatter  = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(countryIsoCode);
        this.editText = editText;
        this.countryIsoCode = countryIsoCode;
    }

    public final String formatDigit(char digit, boolean flush) {
        // The remembering variant is used for the character just left of the cursor, so the
        // formatter tracks where the cursor belongs.
        return flush ? formatter.inputDigitAndRememberPosition(digit) : formatter.inputDigit(digit);
    }

    @Override
    public synchronized void afterTextChanged(Editable s) {
        if (ignoreChanges) {
            // Once suppressed, formatting stays off until the text is empty. A length of zero
            // clears the flag.
            ignoreChanges = s.length() == 0 ? false : true;
        } else {
            if (updatingText) {
                return;
            }
            // Inserting into s would trigger this watcher again, which is why addLeadingZero
            // detaches it around the insert. For example, in a zero-start region, "5" becomes
            // "05", is formatted, and then loses that first zero.
            addLeadingZero(s);

            String formatted = formatInput(s, Selection.getSelectionEnd(s));
            formatted = stripLeadingZero(formatted);
            if (formatted != null) {
                updatingText = true;
                editText.setText(formatted);
                // The cursor is always moved to the end, wherever the edit was made.
                editText.setSelection(editText.getText().length());
                updatingText = false;
            }
        }
    }

    public final void addLeadingZero(Editable s) {
        editText.removeTextChangedListener(this);
        prependedZero = false;
        if (s != null && s.length() > 0 && !StringUtils.isEmpty(countryIsoCode)) {
            List<String> modelsWithZero = Arrays.asList(this.zeroStartCountries);
            // The ISO code is upper-cased before the check, so only upper-case entries in the
            // resource array can match.
            if (modelsWithZero.contains(countryIsoCode.toUpperCase())
                    && !"0".equalsIgnoreCase(String.valueOf(s.charAt(0)))) {
                prependedZero = true;
                s.insert(0, "0");
            }
        }

        editText.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // count > 0 means existing characters are about to be replaced or deleted. Removing a
        // separator such as a space or dash counts as a manual edit and stops formatting.
        if (!updatingText && !ignoreChanges &&
                count > 0 && hasSeparatorInRange(s, start, count)) {
            suppressChange();
        }
    }

    public final boolean hasSeparatorInRange(CharSequence s, int start, int count) {
        for (int i = start; i < start + count; i++) {
            if (!PhoneNumberUtils.isNonSeparator(s.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    public final String formatInput(CharSequence s, int position) {
        // position is the selection end. When the cursor is at the start, posLeft is -1 and never
        // equals i, so no character is flushed.
        int posLeft = position - 1;  // the character to the left of the cursor
        String result = null;
        formatter.clear();

        int len = s.length();
        boolean flush = false;
        char nextDigit = 0;
        // Each non-separator character is held in nextDigit and fed only when the next one
        // appears. This lets flush, set once the loop reaches the cursor, apply to the last
        // character at or before it. If s has none, the result is null.
        for (int i = 0; i < len; i++) {
            char c = s.charAt(i);
            if (PhoneNumberUtils.isNonSeparator(c)) {
                if (nextDigit != 0) {
                    result = formatDigit(nextDigit, flush);
                    flush = false;
                }
                nextDigit = c;
            }
            if (i == posLeft) {
                flush = true;
            }
        }
        if (nextDigit != 0) {
            result = formatDigit(nextDigit, flush);
        }
        return result;
    }

    public final String stripLeadingZero(String input) {
        if (StringUtils.isEmpty(countryIsoCode)) {
            return input;
        }
        List<String> modelsWithZero = Arrays.asList(this.zeroStartCountries);

        if (modelsWithZero.contains(countryIsoCode.toUpperCase()) && !StringUtils.isEmpty(input)) {
            if (prependedZero) {
                // replaceFirst removes the first "0" anywhere in the string. In the formatted
                // output that is the one prepended at the start.
                input = input.replaceFirst("0", "");
            }
        }

        return input;
    }

    /**
     * Stops formatting of input and clears the formatter. Formatting resumes once the text
     * has been cleared.
     */
    public final void suppressChange() {
        ignoreChanges = true;
        formatter.clear();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This is the same check as beforeTextChanged, applied to characters just inserted, so
        // typing or pasting a separator also turns formatting off.
        if (!updatingText && !ignoreChanges &&
                count > 0 && hasSeparatorInRange(s, start, count)) {
            suppressChange();
        }
    }

}
