/*
 * Abstract holder for one FAQ row: the question TextView and its divider, stored by a subclass
 * constructor. Its inflate overloads and bind all resolve to the faq_question_item layout and
 * return the concrete binding typed as this base.
 */
package app.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.ResourceLayouts;

/**
 * The binding of layout faq_question_item: one FAQ question row
 */
public abstract class ExpandFaqBaseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView question;

  @NonNull
  public final android.view.View divider;

  /**
   * localFieldCount is passed through unchanged; ExpandFaqBinding sends 0 because it observes
   * nothing.
   */
  protected ExpandFaqBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView _question, android.view.View _divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.question = _question;
    this.divider = _divider;
  }

  @NonNull
  public static ExpandFaqBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpandFaqBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExpandFaqBaseBinding>inflateInternal(inflater, ResourceLayouts.faq_question_item, root, attachToRoot, component);
  }

  @NonNull
  public static ExpandFaqBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent root and no attaching, so the caller adds the view.
    return ViewDataBinding.<ExpandFaqBaseBinding>inflateInternal(inflater, ResourceLayouts.faq_question_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ExpandFaqBaseBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from faq_question_item.
    return (ExpandFaqBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceLayouts.faq_question_item);
  }
}
