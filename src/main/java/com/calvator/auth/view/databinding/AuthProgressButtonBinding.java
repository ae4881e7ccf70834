/*
 * Binds the auth_progress_button layout, whose text and progress bar children are inflated
 * straight into a parent supplied by the caller. inflate therefore requires that parent and
 * returns a binding whose root is the parent itself. For this reason getRoot returns a plain View
 * rather than a layout type of its own.
 */
package com.calvator.auth.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calvator.auth.view.R;

public final class AuthProgressButtonBinding {
    /**
     * Whatever view was passed to bind; after inflate this is the parent, not a view created from
     * the layout.
     */
    public final View rootView;

    public final TextView btnText;

    public final ProgressBar progressBar;

    public AuthProgressButtonBinding(View rootView, TextView btnText, ProgressBar progressBar) {
        this.rootView = rootView;
        this.btnText = btnText;
        this.progressBar = progressBar;
    }

    public View getRoot() {
        return rootView;
    }

    // The layout is merged into the given parent, which then serves as the root.
    public static AuthProgressButtonBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, this two-argument inflate attaches, so the children land in parent
        // and the returned view is not needed.
        inflater.inflate(R.layout.auth_progress_button, parent);
        return bind(parent);
    }

    public static AuthProgressButtonBinding bind(View rootView) {
        // Looks up each required child view; the first missing one is reported by resource name.
        int id;
        missingId: {
            id = R.id.btn_text;
            TextView btnText = rootView.findViewById(id);
            if (btnText == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            // No cast is applied to the root, so any view containing both ids binds.
            return new AuthProgressButtonBinding(rootView, btnText, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
