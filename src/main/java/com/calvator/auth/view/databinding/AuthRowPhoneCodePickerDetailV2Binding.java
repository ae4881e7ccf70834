/*
 * Holds typed references to the views of one phone-code picker row: a country code label, a
 * country name label and a flag image under a LinearLayout root. Either inflate overload builds
 * the view tree from the row layout and passes it to bind, which looks up each child by id in a
 * fixed order and fails on the first one it cannot find. bind can also wrap a tree that was
 * inflated elsewhere, as long as that tree has all three ids.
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
import androidx.viewbinding.ViewBinding;

import com.calvator.auth.view.R;

public final class AuthRowPhoneCodePickerDetailV2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView RowPhoneCodePickerDetailCountryCodeTextView;

  @NonNull
  public final TextView RowPhoneCodePickerDetailCountryNameTextView;

  @NonNull
  public final ImageView imgCountryFlag;

  public AuthRowPhoneCodePickerDetailV2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView RowPhoneCodePickerDetailCountryCodeTextView,
      @NonNull TextView RowPhoneCodePickerDetailCountryNameTextView,
      @NonNull ImageView imgCountryFlag) {
    this.rootView = rootView;
    this.RowPhoneCodePickerDetailCountryCodeTextView = RowPhoneCodePickerDetailCountryCodeTextView;
    this.RowPhoneCodePickerDetailCountryNameTextView = RowPhoneCodePickerDetailCountryNameTextView;
    this.imgCountryFlag = imgCountryFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthRowPhoneCodePickerDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthRowPhoneCodePickerDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // from it. The real attach happens on the next lines, and only when asked.
    View root = inflater.inflate(R.layout.auth_row_phone_code_picker_detail_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthRowPhoneCodePickerDetailV2Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, so when a view is missing the break leaves id holding
    // that view's id for the message below. The label and the later String share the name
    // missingId without clashing, because Java keeps labels apart from variables.
    missingId: {
      id = R.id.RowPhoneCodePickerDetail_country_code_text_view;
      TextView RowPhoneCodePickerDetailCountryCodeTextView = rootView.findViewById(id);
      if (RowPhoneCodePickerDetailCountryCodeTextView == null) {
        break missingId;
      }

      id = R.id.RowPhoneCodePickerDetail_country_name_text_view;
      TextView RowPhoneCodePickerDetailCountryNameTextView = rootView.findViewById(id);
      if (RowPhoneCodePickerDetailCountryNameTextView == null) {
        break missingId;
      }

      id = R.id.img_country_flag;
      ImageView imgCountryFlag = rootView.findViewById(id);
      if (imgCountryFlag == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AuthRowPhoneCodePickerDetailV2Binding((LinearLayout) rootView,
          RowPhoneCodePickerDetailCountryCodeTextView, RowPhoneCodePickerDetailCountryNameTextView,
          imgCountryFlag);
    }
    // getResourceName turns the failing id into its full package:type/entry name, so the exception
    // names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
