/*
 * Abstract binding of the points-history list layout that exposes its RecyclerView. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with the view_history_list layout id. bind
 * wraps a view that has already been inflated.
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
 * The binding of layout view_history_list: one points-history tab
 */
public abstract class ViewHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView historyList;

  protected ViewHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView _historyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyList = _historyList;
  }

  @NonNull
  public static ViewHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set as the default through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHistoryListBinding>inflateInternal(inflater, ResourceLayouts.view_history_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and attachToRoot is false, so the inflated root is left unattached and
    // gets no layout params from a parent.
    return ViewDataBinding.<ViewHistoryListBinding>inflateInternal(inflater, ResourceLayouts.view_history_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHistoryListBinding bind(@NonNull View view) {
    // The cast assumes the view is the root of a view_history_list layout.
    return (ViewHistoryListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceLayouts.view_history_list);
  }
}
