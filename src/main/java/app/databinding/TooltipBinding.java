/*
 * Abstract binding for the tooltip layout; its constructor accepts the hint image, close icon,
 * button, handle view and two text views and passes only the component, root and field count
 * upward.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class TooltipBinding extends ViewDataBinding {
  public TooltipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardImageHint, AppCompatImageView close, AppCompatButton gotItButton, View handle,
      TextView tooltipDesc, TextView tooltipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
