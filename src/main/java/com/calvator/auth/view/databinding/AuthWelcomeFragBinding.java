/*
 * Binds the welcome screen: a ConstraintLayout root with a continue-with-mobile-number Button, a
 * login TextView and a logo ImageView. inflate creates the layout and then calls bind, which finds
 * the three children in order and builds the binding only once all of them are present. Otherwise
 * bind throws, naming the first id it could not find.
 */
package com.calvator.auth.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvator.auth.view.R;

public final class AuthWelcomeFragBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinueWithMobileNo;

  @NonNull
  public final TextView btnLoginWithFb;

  @NonNull
  public final ImageView calvatorLogo;

  public AuthWelcomeFragBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinueWithMobileNo, @NonNull TextView btnLoginWithFb,
      @NonNull ImageView calvatorLogo) {
    this.rootView = rootView;
    this.btnContinueWithMobileNo = btnContinueWithMobileNo;
    this.btnLoginWithFb = btnLoginWithFb;
    this.calvatorLogo = calvatorLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthWelcomeFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container; the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthWelcomeFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auth_welcome_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthWelcomeFragBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Each find searches the whole tree under rootView, so the ids only have to appear somewhere
      // inside the layout, not as direct children.
      id = R.id.btn_continue_with_mobile_no;
      Button btnContinueWithMobileNo = rootView.findViewById(id);
      if (btnContinueWithMobileNo == null) {
        break missingId;
      }

      id = R.id.btn_login_with_fb;
      TextView btnLoginWithFb = rootView.findViewById(id);
      if (btnLoginWithFb == null) {
        break missingId;
      }

      id = R.id.calvator_logo;
      ImageView calvatorLogo = rootView.findViewById(id);
      if (calvatorLogo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, matching the field type that
      // getRoot returns.
      return new AuthWelcomeFragBinding((ConstraintLayout) rootView, btnContinueWithMobileNo,
          btnLoginWithFb, calvatorLogo);
    }
    // The label block is left only through a break, so reaching this point means id holds the
    // first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
