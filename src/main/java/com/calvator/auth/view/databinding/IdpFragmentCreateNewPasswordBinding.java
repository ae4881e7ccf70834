/*
 * Binds the create-new-password screen under a ScrollView root: an action bar, animated line,
 * update ProgressButton, new-password field in its TextInputLayout, error and subtitle texts, and
 * three LinearLayouts. inflate builds the tree and delegates to bind. bind finds each child by id
 * in field order, except for scroller, which it takes from the root itself. A missing id stops
 * bind with a NullPointerException naming it. Because scroller is the root, scroller and rootView
 * always refer to the same ScrollView, so scrolling either one scrolls the whole screen.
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
import com.calvator.auth.view.component.util.AnimatorLineView;
import com.calvator.auth.view.component.ProgressButton;
import com.calvator.identity.view.common.widget.AuthActionBarView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class IdpFragmentCreateNewPasswordBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AuthActionBarView actionBarView;

  @NonNull
  public final AnimatorLineView animatorLine;

  @NonNull
  public final ProgressButton btnUpdate;

  @NonNull
  public final TextInputEditText edtNewPassword;

  @NonNull
  public final TextView error;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextView passwordSubtitle;

  /**
   * Always the same object as rootView; bind fills it from the root, not by a child id.
   */
  @NonNull
  public final ScrollView scroller;

  @NonNull
  public final LinearLayout strongPasswordInfoLayout;

  /**
   * scroller is passed separately from rootView even though bind passes the same ScrollView for
   * both.
   */
  public IdpFragmentCreateNewPasswordBinding(@NonNull ScrollView rootView,
      @NonNull AuthActionBarView actionBarView, @NonNull AnimatorLineView animatorLine,
      @NonNull ProgressButton btnUpdate, @NonNull TextInputEditText edtNewPassword,
      @NonNull TextView error, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout parentLayout, @NonNull TextInputLayout passwordLayout,
      @NonNull TextView passwordSubtitle, @NonNull ScrollView scroller,
      @NonNull LinearLayout strongPasswordInfoLayout) {
    this.rootView = rootView;
    this.actionBarView = actionBarView;
    this.animatorLine = animatorLine;
    this.btnUpdate = btnUpdate;
    this.edtNewPassword = edtNewPassword;
    this.error = error;
    this.linearLayout = linearLayout;
    this.parentLayout = parentLayout;
    this.passwordLayout = passwordLayout;
    this.passwordSubtitle = passwordSubtitle;
    this.scroller = scroller;
    this.strongPasswordInfoLayout = strongPasswordInfoLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IdpFragmentCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdpFragmentCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params here; attaching is decided on the next lines.
    View root = inflater.inflate(R.layout.idp_fragment_create_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdpFragmentCreateNewPasswordBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each step stores its id before the search, so the exception below can name the one that
    // failed. Steps past a failure never run.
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

      id = R.id.btn_update;
      ProgressButton btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.edt_new_password;
      TextInputEditText edtNewPassword = rootView.findViewById(id);
      if (edtNewPassword == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }

      // Both this and the next LinearLayout are required; if either id is absent, bind throws
      // rather than leaving the field null.
      id = R.id.linear_layout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      LinearLayout parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout passwordLayout = rootView.findViewById(id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.password_subtitle;
      TextView passwordSubtitle = rootView.findViewById(id);
      if (passwordSubtitle == null) {
        break missingId;
      }

      // There is no id lookup here, so this step cannot fail and leaves id unchanged. It relies on
      // the root being a ScrollView, the same cast the constructor call makes below.
      ScrollView scroller = (ScrollView) rootView;

      // Looked up after scroller, so when this id is missing it is the last id set, and the
      // message names strong_password_info_layout.
      id = R.id.strong_password_info_layout;
      LinearLayout strongPasswordInfoLayout = rootView.findViewById(id);
      if (strongPasswordInfoLayout == null) {
        break missingId;
      }

      return new IdpFragmentCreateNewPasswordBinding((ScrollView) rootView, actionBarView,
          animatorLine, btnUpdate, edtNewPassword, error, linearLayout, parentLayout,
          passwordLayout, passwordSubtitle, scroller, strongPasswordInfoLayout);
    }
    // For example, if password_subtitle is missing, id still holds that id here and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
