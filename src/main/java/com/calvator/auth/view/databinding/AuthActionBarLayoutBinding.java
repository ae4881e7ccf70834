/*
 * Wraps the auth_action_bar_layout tree in an object whose final fields hold its title, back
 * arrow, menu button and root bar. Both inflate overloads create the tree and pass it to bind,
 * which looks up each child by id and either returns a complete binding or throws naming the first
 * absent id.
 */
package com.calvator.auth.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvator.auth.view.R;

/**
 * View binding for the auth_action_bar_layout layout.
 */
public final class AuthActionBarLayoutBinding {
    public final RelativeLayout rootView;

    public final TextView actionBarActivityTitle;

    public final ImageView backArrow;

    public final Button menuButton;

    /**
     * Not looked up by id: bind stores the root itself here, so topBar and rootView are the same
     * object.
     */
    public final RelativeLayout topBar;

    public AuthActionBarLayoutBinding(RelativeLayout rootView, TextView actionBarActivityTitle,
                                      ImageView backArrow, Button menuButton, RelativeLayout topBar) {
        this.rootView = rootView;
        this.actionBarActivityTitle = actionBarActivityTitle;
        this.backArrow = backArrow;
        this.menuButton = menuButton;
        this.topBar = topBar;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static AuthActionBarLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only so the root gets layout params suited to it. Adding
     * to the parent happens below and only when attachToParent is true, which then needs a
     * non-null parent.
     */
    public static AuthActionBarLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        View root = inflater.inflate(R.layout.auth_action_bar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AuthActionBarLayoutBinding bind(View rootView) {
        // Looks up each required child view; the first missing one is reported by resource name.
        int id;
        missingId: {
            id = R.id.actionBarActivityTitle;
            TextView actionBarActivityTitle = rootView.findViewById(id);
            if (actionBarActivityTitle == null) {
                break missingId;
            }

            id = R.id.back_arrow;
            ImageView backArrow = rootView.findViewById(id);
            if (backArrow == null) {
                break missingId;
            }

            id = R.id.menu_button;
            Button menuButton = rootView.findViewById(id);
            if (menuButton == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other view type makes this cast throw
            // ClassCastException.
            RelativeLayout topBar = (RelativeLayout) rootView;

            return new AuthActionBarLayoutBinding((RelativeLayout) rootView, actionBarActivityTitle,
                    backArrow, menuButton, topBar);
        }
        // Reached only through a break, with id holding the lookup that failed. For example, a
        // tree that lacks back_arrow yields a message ending in that id's package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
