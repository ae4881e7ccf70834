/*
 * Binds the auth_fb_activity tree, whose single FrameLayout root is exposed both as rootView and
 * as fragmentContainer. No child lookups are needed, so bind only checks for null and casts.
 */
package com.calvator.auth.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.calvator.auth.view.R;

/**
 * View binding for the auth_fb_activity layout; the root is also the fragment container.
 */
public final class AuthFbActivityBinding {
    public final FrameLayout rootView;

    /**
     * Same object as rootView; bind assigns the root to both fields.
     */
    public final FrameLayout fragmentContainer;

    public AuthFbActivityBinding(FrameLayout rootView,
            FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static AuthFbActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AuthFbActivityBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.auth_fb_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AuthFbActivityBinding bind(View rootView) {
        // This check is explicit because no findViewById call runs here. Casting null succeeds in
        // Java, so without it a null root would produce a binding holding nulls.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FrameLayout fragmentContainer = (FrameLayout) rootView;

        return new AuthFbActivityBinding((FrameLayout) rootView, fragmentContainer);
    }
}
