/*
 * Holds typed references to the five views of the how-to-unlock-offer bottom sheet and inflates
 * that sheet's layout. inflate passes the default binding component to inflateWithComponent. That
 * method asks ViewDataBinding.inflateInternal to inflate
 * ResourceLayouts.bottomsheet_how_to_unlock_offer and return the binding created for it. The
 * binding's constructor fills the final view fields once, so callers read them directly after
 * inflation.
 */
package app.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.ResourceLayouts;

public abstract class BottomsheetHowToUnlockOfferBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final AppCompatButton buttonHowToEarn;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView sheetHandle;

  /**
   * Parameters come in view-id name order (close button, how-to-earn button, description, sheet
   * handle, title), not in field order. The two ImageViews share a type, and so do the two
   * TextViews, so a call with swapped arguments still compiles but binds the wrong view to a
   * field.
   */
  public BottomsheetHowToUnlockOfferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView _buttonClose, AppCompatButton _buttonHowToEarn,
      TextView _description, ImageView _sheetHandle, TextView _title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = _buttonClose;
    this.buttonHowToEarn = _buttonHowToEarn;
    this.description = _description;
    this.title = _title;
    this.sheetHandle = _sheetHandle;
  }

  @NonNull
  public static BottomsheetHowToUnlockOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent supplies the process-wide component, so plain callers
    // need not pass one.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetHowToUnlockOfferBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, ResourceLayouts.bottomsheet_how_to_unlock_offer, root, attachToRoot, dataBindingComponent);
  }
}
