/*
 * Binds the password-reset success screen: a ScrollView root with an action bar, a
 * go-back-to-login TextView and a LinearLayout container. inflate creates the tree and hands it to
 * bind. bind confirms the three ids in order and builds the binding only when each view is found.
 * A missing view is reported by its full resource name in a NullPointerException, so every field
 * of a returned binding is non-null.
 */
package com.calvator.auth.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvator.auth.view.R;
import com.calvator.identity.view.common.widget.AuthActionBarView;

public final class IdpFragmentPasswordResetSuccessBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AuthActionBarView actionBarView;

  @NonNull
  public final TextView btnGoBackLogin;

  @NonNull
  public final LinearLayout passwordResetSuccessContainer;

  /**
   * Plain assignment. Non-null fields come from bind's checks, not from this constructor, so
   * direct callers must supply real views themselves.
   */
  public IdpFragmentPasswordResetSuccessBinding(@NonNull ScrollView rootView,
      @NonNull AuthActionBarView actionBarView, @NonNull TextView btnGoBackLogin,
      @NonNull LinearLayout passwordResetSuccessContainer) {
    this.rootView = rootView;
    this.actionBarView = actionBarView;
    this.btnGoBackLogin = btnGoBackLogin;
    this.passwordResetSuccessContainer = passwordResetSuccessContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IdpFragmentPasswordResetSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the result is a detached ScrollView tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdpFragmentPasswordResetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.idp_fragment_password_reset_success, parent, false);
    // Attaching after inflation but before bind means a missing child throws with the root already
    // added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdpFragmentPasswordResetSuccessBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and each one reassigns id, so the failure path always reports the
    // id that was being searched for when the break happened.
    missingId: {
      id = R.id.action_bar_view;
      AuthActionBarView actionBarView = rootView.findViewById(id);
      if (actionBarView == null) {
        break missingId;
      }

      id = R.id.btn_go_back_login;
      TextView btnGoBackLogin = rootView.findViewById(id);
      if (btnGoBackLogin == null) {
        break missingId;
      }

      id = R.id.password_reset_success_container;
      LinearLayout passwordResetSuccessContainer = rootView.findViewById(id);
      if (passwordResetSuccessContainer == null) {
        break missingId;
      }

      // All three children were found, so the only remaining requirement is that the root itself
      // is a ScrollView.
      return new IdpFragmentPasswordResetSuccessBinding((ScrollView) rootView, actionBarView,
          btnGoBackLogin, passwordResetSuccessContainer);
    }
    // Reached only through a break. For example, if btn_go_back_login is absent, the container
    // lookup never runs and the message names btn_go_back_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
