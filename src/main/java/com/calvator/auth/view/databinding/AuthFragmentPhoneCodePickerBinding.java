/*
 * Binds the auth_fragment_phone_code_picker tree, a LinearLayout root with a cancel text, a
 * country ListView, a text under the platform empty id, a search field and a SideSelectorView.
 * bind finds these five children by id in that order and either returns a binding holding them all
 * or throws naming the first it could not find. The inflate overloads create the tree and pass it
 * to bind.
 */
package com.calvator.auth.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.calvator.auth.view.R;
import com.calvator.auth.view.component.SideSelectorView;

/**
 * View binding for the auth_fragment_phone_code_picker layout.
 */
public final class AuthFragmentPhoneCodePickerBinding {
    public final LinearLayout rootView;

    public final TextView cancel;

    public final ListView countryListview;

    public final TextView empty;

    public final EditText searchEditText;

    public final SideSelectorView sideSelector;

    public AuthFragmentPhoneCodePickerBinding(LinearLayout rootView,
            TextView cancel, ListView countryListview, TextView empty,
            EditText searchEditText, SideSelectorView sideSelector) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.countryListview = countryListview;
        this.empty = empty;
        this.searchEditText = searchEditText;
        this.sideSelector = sideSelector;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static AuthFragmentPhoneCodePickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null or addView throws. The returned
     * binding's root is the inflated layout either way.
     */
    public static AuthFragmentPhoneCodePickerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.auth_fragment_phone_code_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AuthFragmentPhoneCodePickerBinding bind(View rootView) {
        // Looks up each required child view; the first missing one is reported by resource name.
        int id;
        missingId: {
            id = R.id.cancel;
            TextView cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.country_listview;
            ListView countryListview = rootView.findViewById(id);
            if (countryListview == null) {
                break missingId;
            }

            // The only lookup that uses a framework id rather than this module's R class. If it
            // fails, the reported resource name carries the android package.
            id = android.R.id.empty;
            TextView empty = rootView.findViewById(id);
            if (empty == null) {
                break missingId;
            }

            id = R.id.search_edit_text;
            EditText searchEditText = rootView.findViewById(id);
            if (searchEditText == null) {
                break missingId;
            }

            id = R.id.side_selector;
            SideSelectorView sideSelector = rootView.findViewById(id);
            if (sideSelector == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise this cast throws ClassCastException even
            // though every child was found.
            return new AuthFragmentPhoneCodePickerBinding((LinearLayout) rootView, cancel,
                    countryListview, empty, searchEditText, sideSelector);
        }
        // For example, a tree that has cancel but no country_listview stops at the second check
        // and reports country_listview.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
