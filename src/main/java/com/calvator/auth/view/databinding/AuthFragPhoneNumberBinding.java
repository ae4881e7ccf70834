/*
 * Binds the auth_frag_phone_number tree: a ConstraintLayout root holding an action bar view, title
 * and subtitle texts and a ProgressButton. inflate creates the tree and calls bind, which finds
 * the four children by id in a fixed order. bind returns a binding only when all four are found,
 * and otherwise throws naming the first missing one.
 */
package com.calvator.auth.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvator.auth.view.R;
import com.calvator.identity.view.common.widget.AuthActionBarView;
import com.calvator.auth.view.component.ProgressButton;

/**
 * View binding for the auth_frag_phone_number layout.
 */
public final class AuthFragPhoneNumberBinding {
    public final ConstraintLayout rootView;

    public final AuthActionBarView authActionBarView;

    public final TextView authPhoneNumSubTitle;

    public final TextView authPhoneNumTitle;

    public final ProgressButton btnContinue;

    public AuthFragPhoneNumberBinding(ConstraintLayout rootView,
            AuthActionBarView authActionBarView,
            TextView authPhoneNumSubTitle, TextView authPhoneNumTitle,
            ProgressButton btnContinue) {
        this.rootView = rootView;
        this.authActionBarView = authActionBarView;
        this.authPhoneNumSubTitle = authPhoneNumSubTitle;
        this.authPhoneNumTitle = authPhoneNumTitle;
        this.btnContinue = btnContinue;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AuthFragPhoneNumberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attach set to false lets the inflater fit the root's layout params to
     * that parent while still returning the layout's own root. Attaching, when asked, is done
     * afterwards and fails if parent is null.
     */
    public static AuthFragPhoneNumberBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.auth_frag_phone_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AuthFragPhoneNumberBinding bind(View rootView) {
        // Looks up each required child view; the first missing one is reported by resource name.
        int id;
        missingId: {
            id = R.id.auth_action_bar_view;
            // findViewById infers its return type from the variable. A view with this id but a
            // different class therefore causes ClassCastException rather than the missing-view
            // message.
            AuthActionBarView authActionBarView = rootView.findViewById(id);
            if (authActionBarView == null) {
                break missingId;
            }

            id = R.id.auth_phone_num_sub_title;
            TextView authPhoneNumSubTitle = rootView.findViewById(id);
            if (authPhoneNumSubTitle == null) {
                break missingId;
            }

            id = R.id.auth_phone_num_title;
            TextView authPhoneNumTitle = rootView.findViewById(id);
            if (authPhoneNumTitle == null) {
                break missingId;
            }

            id = R.id.btn_continue;
            ProgressButton btnContinue = rootView.findViewById(id);
            if (btnContinue == null) {
                break missingId;
            }

            return new AuthFragPhoneNumberBinding((ConstraintLayout) rootView, authActionBarView,
                    authPhoneNumSubTitle, authPhoneNumTitle, btnContinue);
        }
        // The lookup order is action bar, subtitle, title, continue button. A tree lacking both
        // texts reports auth_phone_num_sub_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
