/*
 * Binds the password sign-in screen, whose ScrollView root holds an action bar, an animated line,
 * forgot-password and no-account texts, a submit ProgressButton, a password field inside its
 * TextInputLayout, and an error text. inflate builds the tree and bind resolves the eight children
 * in a fixed order. Any missing child stops construction with a NullPointerException that names
 * it, so a binding that exists always has every field set. Callers reach the views through the
 * public final fields and reach the screen root through getRoot.
 */
package com.calvator.auth.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvator.auth.view.R;
import com.calvator.auth.view.component.util.AnimatorLineView;
import com.calvator.identity.view.common.widget.AuthActionBarView;
import com.calvator.auth.view.component.ProgressButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class AuthSignInPasswordV2Binding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AuthActionBarView actionBarView;

  @NonNull
  public final AnimatorLineView animatorLine;

  @NonNull
  public final TextView btnForgotPassword;

  @NonNull
  public final TextView btnNoAccount;

  @NonNull
  public final ProgressButton btnSubmit;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextInputLayout passwordLayout;

  /**
   * Takes each view as it is, without checks; only bind confirms that none of them is null before
   * calling this.
   */
  public AuthSignInPasswordV2Binding(@NonNull ScrollView rootView,
      @NonNull AuthActionBarView actionBarView, @NonNull AnimatorLineView animatorLine,
      @NonNull TextView btnForgotPassword, @NonNull TextView btnNoAccount,
      @NonNull ProgressButton btnSubmit, @NonNull TextInputEditText edtPassword,
      @NonNull TextView error, @NonNull TextInputLayout passwordLayout) {
    this.rootView = rootView;
    this.actionBarView = actionBarView;
    this.animatorLine = animatorLine;
    this.btnForgotPassword = btnForgotPassword;
    this.btnNoAccount = btnNoAccount;
    this.btnSubmit = btnSubmit;
    this.edtPassword = edtPassword;
    this.error = error;
    this.passwordLayout = passwordLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthSignInPasswordV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthSignInPasswordV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply layout params even when attach is false; the manual
    // addView below makes the two inflate overloads differ only in attachment.
    View root = inflater.inflate(R.layout.auth_sign_in_password_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthSignInPasswordV2Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The lookups run in field order. When more than one id is missing, the exception names only
    // the first: for example, if both btn_submit and error are absent, the message reports
    // btn_submit.
    missingId: {
      id = R.id.action_bar_view;
      AuthActionBarView actionBarView = rootView.findViewById(id);
      if (actionBarView == null) {
        break missingId;
      }

      id = R.id.animator_line;
      AnimatorLineView animatorLine = rootView.findViewById(id);
      if (animatorLine == null) {
        break missingId;
      }

      id = R.id.btn_forgot_password;
      TextView btnForgotPassword = rootView.findViewById(id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.btn_no_account;
      TextView btnNoAccount = rootView.findViewById(id);
      if (btnNoAccount == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      ProgressButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_password;
      TextInputEditText edtPassword = rootView.findViewById(id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout passwordLayout = rootView.findViewById(id);
      if (passwordLayout == null) {
        break missingId;
      }

      // The ScrollView cast reflects the layout's root type; a tree with a different root throws
      // ClassCastException even when every child id is found.
      return new AuthSignInPasswordV2Binding((ScrollView) rootView, actionBarView, animatorLine,
          btnForgotPassword, btnNoAccount, btnSubmit, edtPassword, error, passwordLayout);
    }
    // Resolving the id through the root's Resources requires that the id belong to a loaded
    // resource table. The Resources lookup happens only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
