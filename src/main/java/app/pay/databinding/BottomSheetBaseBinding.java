/*
 * Abstract base binding for a sheet with a close icon, handle, header and recycler; the
 * constructor receives these views but forwards only the component, root and field count to
 * ViewDataBinding.
 */
package app.pay.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BottomSheetBaseBinding extends ViewDataBinding {
  public BottomSheetBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView close, View handle, TextView header, RecyclerView learnMoreRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
