/*
 * Binds the auth_fragment_phone_number_verify tree, a ScrollView root with sixteen children. These
 * include the action bar, a PinCodeEditText, send, resend, call and password buttons, timer and
 * button containers, two dividers and several texts. bind looks up the children one by one in a
 * fixed order, stops at the first absent id and throws with its resource name. Only when all
 * sixteen are found does it build the binding. The inflate overloads create the tree and hand it
 * to bind, so every instance passes the same checks.
 */
package com.calvator.auth.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.calvator.auth.view.R;
import com.calvator.identity.view.common.widget.AuthActionBarView;
import com.calvator.auth.view.component.PinCodeEditText;
import com.calvator.auth.view.component.ProgressButton;

/**
 * View binding for the auth_fragment_phone_number_verify layout.
 */
public final class AuthFragmentPhoneNumberVerifyBinding {
    public final ScrollView rootView;

    public final AuthActionBarView actionBarView;

    public final LinearLayout btnLayout;

    public final ProgressButton btnSendCode;

    public final Button callBtn;

    public final TextView codeExpiryText;

    public final PinCodeEditText edtSmsCode;

    public final TextView errorView;

    public final Button logInWithPassword;

    public final Button resendButton;

    /**
     * Declared as TextView, while the similarly named text divider below is a plain View; each
     * lookup uses its declared type.
     */
    public final TextView resendRequestCallButtonDivider;

    public final View resendRequestCallTextDivider;

    public final LinearLayout timerLayout;

    public final TextView txtCall;

    public final TextView txtResend;

    public final TextView verificationHeading;

    public final TextView verificationNote;

    /**
     * Parameters follow the field order. Seven are TextViews, three are Buttons and two are
     * LinearLayouts, so swapping two of the same type compiles but binds the wrong views.
     */
    public AuthFragmentPhoneNumberVerifyBinding(ScrollView rootView,
            AuthActionBarView actionBarView, LinearLayout btnLayout,
            ProgressButton btnSendCode, Button callBtn,
            TextView codeExpiryText, PinCodeEditText edtSmsCode,
            TextView errorView, Button logInWithPassword,
            Button resendButton, TextView resendRequestCallButtonDivider,
            View resendRequestCallTextDivider, LinearLayout timerLayout,
            TextView txtCall, TextView txtResend,
            TextView verificationHeading, TextView verificationNote) {
        this.rootView = rootView;
        this.actionBarView = actionBarView;
        this.btnLayout = btnLayout;
        this.btnSendCode = btnSendCode;
        this.callBtn = callBtn;
        this.codeExpiryText = codeExpiryText;
        this.edtSmsCode = edtSmsCode;
        this.errorView = errorView;
        this.logInWithPassword = logInWithPassword;
        this.resendButton = resendButton;
        this.resendRequestCallButtonDivider = resendRequestCallButtonDivider;
        this.resendRequestCallTextDivider = resendRequestCallTextDivider;
        this.timerLayout = timerLayout;
        this.txtCall = txtCall;
        this.txtResend = txtResend;
        this.verificationHeading = verificationHeading;
        this.verificationNote = verificationNote;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static AuthFragmentPhoneNumberVerifyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so the call returns the layout's own ScrollView root rather than
     * the parent. An attachToParent of true then adds that root and needs a non-null parent.
     */
    public static AuthFragmentPhoneNumberVerifyBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.auth_fragment_phone_number_verify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AuthFragmentPhoneNumberVerifyBinding bind(View rootView) {
        // Looks up each required child view; the first missing one is reported by resource name.
        int id;
        missingId: {
            // A null rootView fails here with NullPointerException before any id message can be
            // built.
            id = R.id.action_bar_view;
            AuthActionBarView actionBarView = rootView.findViewById(id);
            if (actionBarView == null) {
                break missingId;
            }

            id = R.id.btn_layout;
            LinearLayout btnLayout = rootView.findViewById(id);
            if (btnLayout == null) {
                break missingId;
            }

            id = R.id.btn_send_code;
            ProgressButton btnSendCode = rootView.findViewById(id);
            if (btnSendCode == null) {
                break missingId;
            }

            id = R.id.call_btn;
            Button callBtn = rootView.findViewById(id);
            if (callBtn == null) {
                break missingId;
            }

            id = R.id.code_expiry_text;
            TextView codeExpiryText = rootView.findViewById(id);
            if (codeExpiryText == null) {
                break missingId;
            }

            // Resolved with the PinCodeEditText type; a view under edt_sms_code of another class
            // causes ClassCastException instead of the missing-view message.
            id = R.id.edt_sms_code;
            PinCodeEditText edtSmsCode = rootView.findViewById(id);
            if (edtSmsCode == null) {
                break missingId;
            }

            id = R.id.error_view;
            TextView errorView = rootView.findViewById(id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.log_in_with_password;
            Button logInWithPassword = rootView.findViewById(id);
            if (logInWithPassword == null) {
                break missingId;
            }

            id = R.id.resend_button;
            Button resendButton = rootView.findViewById(id);
            if (resendButton == null) {
                break missingId;
            }

            // The two divider ids differ only in button versus text. Each has its own check, and
            // either can be the one reported.
            id = R.id.resend_request_call_button_divider;
            TextView resendRequestCallButtonDivider = rootView.findViewById(id);
            if (resendRequestCallButtonDivider == null) {
                break missingId;
            }

            id = R.id.resend_request_call_text_divider;
            View resendRequestCallTextDivider = rootView.findViewById(id);
            if (resendRequestCallTextDivider == null) {
                break missingId;
            }

            id = R.id.timer_layout;
            LinearLayout timerLayout = rootView.findViewById(id);
            if (timerLayout == null) {
                break missingId;
            }

            id = R.id.txt_call;
            TextView txtCall = rootView.findViewById(id);
            if (txtCall == null) {
                break missingId;
            }

            id = R.id.txt_resend;
            TextView txtResend = rootView.findViewById(id);
            if (txtResend == null) {
                break missingId;
            }

            id = R.id.verification_heading;
            TextView verificationHeading = rootView.findViewById(id);
            if (verificationHeading == null) {
                break missingId;
            }

            id = R.id.verification_note;
            TextView verificationNote = rootView.findViewById(id);
            if (verificationNote == null) {
                break missingId;
            }

            // The ScrollView cast runs only after all sixteen lookups pass, so a wrong root type
            // surfaces as ClassCastException, not as a missing id.
            return new AuthFragmentPhoneNumberVerifyBinding((ScrollView) rootView, actionBarView,
                    btnLayout, btnSendCode, callBtn, codeExpiryText, edtSmsCode, errorView,
                    logInWithPassword, resendButton, resendRequestCallButtonDivider,
                    resendRequestCallTextDivider, timerLayout, txtCall, txtResend,
                    verificationHeading, verificationNote);
        }
        // id still holds the failed lookup. For example, if timer_layout is absent while the
        // eleven earlier ids resolve, the message ends with timer_layout's package:type/entry name
        // and the four later ids are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
