/*
 * Wraps the phone-code picker header row, whose only child reference is the heading TextView under
 * a LinearLayout root. Both inflate overloads end in bind, and bind checks that the heading id is
 * present before it returns a binding. If it is absent, bind throws a NullPointerException that
 * names the id.
 */
package com.calvator.auth.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvator.auth.view.R;

public final class AuthRowPhoneCodePickerHeaderV2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView RowPhoneCodePickerHeaderHeadingTextview;

  public AuthRowPhoneCodePickerHeaderV2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView RowPhoneCodePickerHeaderHeadingTextview) {
    this.rootView = rootView;
    this.RowPhoneCodePickerHeaderHeadingTextview = RowPhoneCodePickerHeaderHeadingTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthRowPhoneCodePickerHeaderV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root keeps no layout params from a container and is left detached, so the
    // caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthRowPhoneCodePickerHeaderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auth_row_phone_code_picker_header_v2, parent, false);
    // Attaching happens before bind, so if the heading is missing the root is already in the
    // parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthRowPhoneCodePickerHeaderV2Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.RowPhoneCodePickerHeader_heading_textview;
      TextView RowPhoneCodePickerHeaderHeadingTextview = rootView.findViewById(id);
      if (RowPhoneCodePickerHeaderHeadingTextview == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root, matching the type of the rootView field.
      return new AuthRowPhoneCodePickerHeaderV2Binding((LinearLayout) rootView,
          RowPhoneCodePickerHeaderHeadingTextview);
    }
    // Only reached by breaking out of the block, at which point id is the heading id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
