/*
 * Abstract binding for a second tooltip layout with the same six named views as the first; its
 * constructor forwards only the component, root and local field count to the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class TooltipVariantBinding extends ViewDataBinding {
  public TooltipVariantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardImageHint, AppCompatImageView close, AppCompatButton gotItButton, View handle,
      TextView tooltipDesc, TextView tooltipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
