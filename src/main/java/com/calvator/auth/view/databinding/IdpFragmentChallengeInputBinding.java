/*
 * Binds the challenge-input screen: an action bar, animated line, submit ProgressButton, an answer
 * DrawableEditText inside a TextInputLayout, and text views for heading, note, error,
 * create-account and sign-up, all under a ConstraintLayout root. inflate creates the tree and
 * delegates to bind. bind resolves the ten children in field order and builds the binding only
 * once all of them are found. A missing child ends the lookup with a NullPointerException that
 * carries its resource name, so callers never see a half-filled binding.
 */
package com.calvator.auth.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvator.auth.view.R;
import com.calvator.auth.view.component.util.AnimatorLineView;
import com.calvator.auth.view.component.DrawableEditText;
import com.calvator.auth.view.component.ProgressButton;
import com.calvator.identity.view.common.widget.AuthActionBarView;
import com.google.android.material.textfield.TextInputLayout;

public final class IdpFragmentChallengeInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AuthActionBarView actionBarView;

  @NonNull
  public final AnimatorLineView animatorLine;

  @NonNull
  public final ProgressButton btnSubmit;

  @NonNull
  public final TextView createNewAccount;

  @NonNull
  public final DrawableEditText editAnswer;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView signUpFacebook;

  /**
   * Assigns each field once; the fields are final, so a binding keeps pointing at the same views
   * for its whole life.
   */
  public IdpFragmentChallengeInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AuthActionBarView actionBarView, @NonNull AnimatorLineView animatorLine,
      @NonNull ProgressButton btnSubmit, @NonNull TextView createNewAccount,
      @NonNull DrawableEditText editAnswer, @NonNull TextInputLayout emailLayout,
      @NonNull TextView error, @NonNull TextView heading, @NonNull TextView note,
      @NonNull TextView signUpFacebook) {
    this.rootView = rootView;
    this.actionBarView = actionBarView;
    this.animatorLine = animatorLine;
    this.btnSubmit = btnSubmit;
    this.createNewAccount = createNewAccount;
    this.editAnswer = editAnswer;
    this.emailLayout = emailLayout;
    this.error = error;
    this.heading = heading;
    this.note = note;
    this.signUpFacebook = signUpFacebook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdpFragmentChallengeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdpFragmentChallengeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is only used for layout params at this step. Attaching is a separate
    // step, so inflate(inflater) and inflate(inflater, parent, false) both return a root that has
    // no parent.
    View root = inflater.inflate(R.layout.idp_fragment_challenge_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdpFragmentChallengeInputBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Ten lookups run one after another, and each reassigns id first. On failure the message
    // reports the current id, for example edit_answer when only the answer field is absent.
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

      id = R.id.btn_submit;
      ProgressButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.create_new_account;
      TextView createNewAccount = rootView.findViewById(id);
      if (createNewAccount == null) {
        break missingId;
      }

      id = R.id.edit_answer;
      DrawableEditText editAnswer = rootView.findViewById(id);
      if (editAnswer == null) {
        break missingId;
      }

      // The answer field and this layout are found separately by their own ids. bind does not
      // check whether one contains the other.
      id = R.id.email_layout;
      TextInputLayout emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.sign_up_facebook;
      TextView signUpFacebook = rootView.findViewById(id);
      if (signUpFacebook == null) {
        break missingId;
      }

      // All ten references are known non-null here, and the root is cast to ConstraintLayout to
      // match the rootView field.
      return new IdpFragmentChallengeInputBinding((ConstraintLayout) rootView, actionBarView,
          animatorLine, btnSubmit, createNewAccount, editAnswer, emailLayout, error, heading, note,
          signUpFacebook);
    }
    // Only the first missing id is reported, because the block exits at the first null lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
