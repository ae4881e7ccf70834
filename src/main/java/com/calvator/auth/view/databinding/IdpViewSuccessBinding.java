/*
 * Binds the views of the idp_view_success layout to typed fields so callers can reach them without
 * their own lookups. The inflate overloads inflate the layout and then call bind, or a caller can
 * pass an already inflated root straight to bind. bind looks up each child by id and builds the
 * binding only when every view is found; otherwise it throws and names the first missing id.
 */
package com.calvator.auth.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calvator.auth.view.R;

@SuppressWarnings("all")
public final class IdpViewSuccessBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; it is the same object as merge.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LottieAnimationView icon;

  @NonNull
  public final ConstraintLayout merge;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView txtSuccess;

  @NonNull
  public final TextView txtThankYou;

  public IdpViewSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull LottieAnimationView icon, @NonNull ConstraintLayout merge,
      @NonNull LinearLayout root, @NonNull TextView txtSuccess, @NonNull TextView txtThankYou) {
    this.rootView = rootView;
    this.close = close;
    this.icon = icon;
    this.merge = merge;
    this.root = root;
    this.txtSuccess = txtSuccess;
    this.txtThankYou = txtThankYou;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is created detached and without parent layout params.
   */
  @NonNull
  public static IdpViewSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdpViewSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, so bind receives the
    // layout's own root and not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.idp_view_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdpViewSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the id of the first view not
    // found, which the exception message reports.
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.icon;
      LottieAnimationView icon = (LottieAnimationView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // merge is not searched for; it is the root itself, so the root must be a ConstraintLayout
      // or the cast throws ClassCastException.
      ConstraintLayout merge = (ConstraintLayout) rootView;

      id = R.id.root;
      LinearLayout root = (LinearLayout) rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.txt_success;
      TextView txtSuccess = (TextView) rootView.findViewById(id);
      if (txtSuccess == null) {
        break missingId;
      }

      id = R.id.txt_thank_you;
      TextView txtThankYou = (TextView) rootView.findViewById(id);
      if (txtThankYou == null) {
        break missingId;
      }

      return new IdpViewSuccessBinding((ConstraintLayout) rootView, close, icon, merge, root,
          txtSuccess, txtThankYou);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
