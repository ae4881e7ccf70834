/*
 * Binds the auth_ainimator_line_view tree, a FrameLayout root holding two children found by id,
 * animator_line and simple_line. inflate creates the tree and defers to bind, which returns the
 * binding only when both children are present.
 */
package com.calvator.auth.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.calvator.auth.view.R;

/**
 * View binding for the auth_ainimator_line_view layout.
 */
public final class AuthAinimatorLineViewBinding {
    public final FrameLayout rootView;

    public final View animatorLine;

    public final View simpleLine;

    public AuthAinimatorLineViewBinding(FrameLayout rootView, View animatorLine, View simpleLine) {
        this.rootView = rootView;
        this.animatorLine = animatorLine;
        this.simpleLine = simpleLine;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static AuthAinimatorLineViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so it returns the layout's own root and bind receives
     * that root. An attachToParent of true then needs a non-null parent.
     */
    public static AuthAinimatorLineViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.auth_ainimator_line_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AuthAinimatorLineViewBinding bind(View rootView) {
        // Looks up each required child view; the first missing one is reported by resource name.
        int id;
        missingId: {
            id = R.id.animator_line;
            View animatorLine = rootView.findViewById(id);
            if (animatorLine == null) {
                break missingId;
            }

            id = R.id.simple_line;
            View simpleLine = rootView.findViewById(id);
            if (simpleLine == null) {
                break missingId;
            }

            // A root that is not a FrameLayout fails here with ClassCastException, after both
            // children were found.
            return new AuthAinimatorLineViewBinding((FrameLayout) rootView, animatorLine, simpleLine);
        }
        // Lookups run animator_line then simple_line, so when both are absent the message names
        // animator_line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
