/*
 * Binds the auth_phone_number_layout tree, a LinearLayout root with an AnimatorLineView, a
 * LinearLayout, phone code and error texts, a flag image, a Material TextInputLayout and a
 * PhoneNumberEditTextView. bind finds these seven children by id in a fixed order and throws
 * naming the first absent one. The root itself is stored twice, as rootView and as signUpPhone.
 * The inflate overloads create the tree and pass it to bind.
 */
package com.calvator.auth.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvator.auth.view.R;
import com.calvator.auth.view.component.PhoneNumberEditTextView;
import com.calvator.auth.view.component.util.AnimatorLineView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for the auth_phone_number_layout layout; the root is also signUpPhone.
 */
public final class AuthPhoneNumberLayoutBinding {
    public final LinearLayout rootView;

    /**
     * Typed as AnimatorLineView here, while the auth_ainimator_line_view binding reads an id of
     * the same name, animator_line, as a plain View.
     */
    public final AnimatorLineView animatorLine;

    public final LinearLayout countryModel;

    public final TextView countryPhoneCode;

    public final TextView errorMessage;

    public final ImageView imgCountryFlag;

    public final TextInputLayout phoneNoLayout;

    public final PhoneNumberEditTextView phoneNumberEdittext;

    /**
     * Same object as rootView; bind assigns the root here rather than looking it up.
     */
    public final LinearLayout signUpPhone;

    public AuthPhoneNumberLayoutBinding(LinearLayout rootView, AnimatorLineView animatorLine,
                                        LinearLayout countryModel, TextView countryPhoneCode, TextView errorMessage,
                                        ImageView imgCountryFlag, TextInputLayout phoneNoLayout,
                                        PhoneNumberEditTextView phoneNumberEdittext, LinearLayout signUpPhone) {
        this.rootView = rootView;
        this.animatorLine = animatorLine;
        this.countryModel = countryModel;
        this.countryPhoneCode = countryPhoneCode;
        this.errorMessage = errorMessage;
        this.imgCountryFlag = imgCountryFlag;
        this.phoneNoLayout = phoneNoLayout;
        this.phoneNumberEdittext = phoneNumberEdittext;
        this.signUpPhone = signUpPhone;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static AuthPhoneNumberLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only shapes the root's layout params unless attachToParent is true. In that case a
     * non-null parent is required for addView.
     */
    public static AuthPhoneNumberLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        View root = inflater.inflate(R.layout.auth_phone_number_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AuthPhoneNumberLayoutBinding bind(View rootView) {
        // Looks up each required child view; the first missing one is reported by resource name.
        int id;
        missingId: {
            id = R.id.animator_line;
            AnimatorLineView animatorLine = rootView.findViewById(id);
            if (animatorLine == null) {
                break missingId;
            }

            id = R.id.country_model;
            LinearLayout countryModel = rootView.findViewById(id);
            if (countryModel == null) {
                break missingId;
            }

            id = R.id.country_phone_code;
            TextView countryPhoneCode = rootView.findViewById(id);
            if (countryPhoneCode == null) {
                break missingId;
            }

            id = R.id.error_message;
            TextView errorMessage = rootView.findViewById(id);
            if (errorMessage == null) {
                break missingId;
            }

            id = R.id.img_country_flag;
            ImageView imgCountryFlag = rootView.findViewById(id);
            if (imgCountryFlag == null) {
                break missingId;
            }

            id = R.id.phone_no_layout;
            // Resolved with the Material TextInputLayout type; the view declared under
            // phone_no_layout must be that class or the assignment throws ClassCastException.
            TextInputLayout phoneNoLayout = rootView.findViewById(id);
            if (phoneNoLayout == null) {
                break missingId;
            }

            id = R.id.phone_number_edittext;
            PhoneNumberEditTextView phoneNumberEdittext = rootView.findViewById(id);
            if (phoneNumberEdittext == null) {
                break missingId;
            }

            // This cast and the one below both require a LinearLayout root, and they run only
            // after all seven lookups succeed.
            LinearLayout signUpPhone = (LinearLayout) rootView;

            return new AuthPhoneNumberLayoutBinding((LinearLayout) rootView, animatorLine, countryModel,
                    countryPhoneCode, errorMessage, imgCountryFlag, phoneNoLayout, phoneNumberEdittext,
                    signUpPhone);
        }
        // For example, a tree missing only error_message passes the first three checks and reports
        // error_message. img_country_flag, phone_no_layout and phone_number_edittext are then
        // never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
