/*
 * Binds the password-change success screen: a ScrollView root holding an action bar, a go-to-login
 * Button and a SuccessView. Either inflate overload inflates the layout and then calls bind. bind
 * looks up the three children in order and builds the binding only when all three exist. Otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.calvator.auth.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvator.auth.view.R;
import com.calvator.identity.view.common.widget.AuthActionBarView;
import com.calvator.identity.view.common.widget.SuccessView;

public final class IdpFragmentCreateNewPasswordSuccessBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AuthActionBarView actionBarView;

  @NonNull
  public final Button btnGoToLogin;

  @NonNull
  public final SuccessView successView;

  public IdpFragmentCreateNewPasswordSuccessBinding(@NonNull ScrollView rootView,
      @NonNull AuthActionBarView actionBarView, @NonNull Button btnGoToLogin,
      @NonNull SuccessView successView) {
    this.rootView = rootView;
    this.actionBarView = actionBarView;
    this.btnGoToLogin = btnGoToLogin;
    this.successView = successView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IdpFragmentCreateNewPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment; the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdpFragmentCreateNewPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater with attach set to false, and addView below attaches it
    // only when requested, so inflation and attachment stay two separate steps.
    View root = inflater.inflate(R.layout.idp_fragment_create_new_password_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdpFragmentCreateNewPasswordSuccessBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The labeled block gives one exit path for all three lookups. Any null breaks to the throw,
    // and a full pass returns from inside the block.
    missingId: {
      id = R.id.action_bar_view;
      AuthActionBarView actionBarView = rootView.findViewById(id);
      if (actionBarView == null) {
        break missingId;
      }

      id = R.id.btn_go_to_login;
      Button btnGoToLogin = rootView.findViewById(id);
      if (btnGoToLogin == null) {
        break missingId;
      }

      id = R.id.success_view;
      SuccessView successView = rootView.findViewById(id);
      if (successView == null) {
        break missingId;
      }

      // The ScrollView cast must match the layout root; a different root type fails here with
      // ClassCastException, not with the missing-view message.
      return new IdpFragmentCreateNewPasswordSuccessBinding((ScrollView) rootView, actionBarView,
          btnGoToLogin, successView);
    }
    // id at this point is whichever of the three ids came back null first, for example
    // success_view if only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
