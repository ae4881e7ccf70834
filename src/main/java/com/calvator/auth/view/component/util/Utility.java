/*
 * Loads the country list from an asset file, one entry per line, and turns the sorted lines into
 * AuthPhoneCode models. If reading fails, the stack trace is printed and the lines read so far are
 * returned, possibly none.
 */
package com.calvator.auth.view.component.util;

import android.content.Context;

import com.calvator.auth.view.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Utility {



    public static List<String> getPhoneCodeList(Context context, final String language) {
        final List<String> countryList = new ArrayList<>();
        try {
            // The asset file name comes from a string resource, so it can change with the resource
            // configuration.
            final InputStream countriesStream = context.getAssets().open(context.getString(R.string.country_codes_new));
            final InputStreamReader inputStreamReader = new InputStreamReader(countriesStream);
            final BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String countryString;
            // read all the lines(countries) from the asset file
            while ((countryString = bufferedReader.readLine()) != null) {
                countryList.add(countryString);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return countryList;
    }

    public static List<AuthPhoneCode> getPhoneCodeModel(Context context, final String language) {
        final List<String> countryList = getPhoneCodeList(context, language);
        // Lines are sorted as whole strings, so their order follows each line's first field. Every
        // call builds a fresh list, so this sort does not change what other callers see.
        Collections.sort(countryList);
        List<AuthPhoneCode> countryModelList = new ArrayList<>(countryList.size());
        for (String country : countryList) {
            try {
                // Lines that createFromString rejects are dropped, so the result can be shorter
                // than the file.
                AuthPhoneCode model = AuthPhoneCode.Companion.createFromString(country);
                countryModelList.add(model);
            } catch (Throwable throwable) {
                //Do Nothing.
            }
        }
        return countryModelList;
    }

}
