/*
 * Binds the empty state of the redeemed history. Four child IDs map to slots 1 to 4 and pass to
 * the base as three TextViews and an ImageView, with slot 0 as the root group. The constructor
 * also puts a click listener on message that calls finishWithSuccess on whatever handler
 * setActionHandler last stored, so the handler can be swapped at any time after construction.
 * Rebinds only reset the dirty flag.
 */
package app.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.ViewIds;

/**
 * The binding of layout layout_rewards_history_redeemed_empty_state (root tag
 * "layout/layout_rewards_history_redeemed_empty_state_0").
 */
public class RedeemedEmptyBindingImpl extends RedeemedEmptyBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot order matches the constructor casts: message 1, image 2 as ImageView, title 3, action
    // 4.
    sViewsWithIds.put(ViewIds.rewards_history_empty_message, 1);
    sViewsWithIds.put(ViewIds.rewards_history_empty_image, 2);
    sViewsWithIds.put(ViewIds.rewards_history_empty_title, 3);
    sViewsWithIds.put(ViewIds.rewards_history_empty_action, 4);
  }

  @NonNull
  private final android.view.ViewGroup mboundView0;

  private long mDirtyFlags = -1;

  public RedeemedEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root plus four IDs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private RedeemedEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
    this.mboundView0 = (android.view.ViewGroup) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The message is the empty state's action; it reads actionHandler at tap time.
    this.message.setOnClickListener(v -> {
      // Copied to a local so the null check and the call use the same reference, even if
      // setActionHandler runs in between.
      loyalty.history.presenter.HistoryCallbacks handler = this.actionHandler;
      // With no handler set, a tap does nothing.
      if (handler != null) {
        handler.finishWithSuccess();
      }
    });
    invalidateAll();
  }

  @Override
  public void setActionHandler(loyalty.history.presenter.HistoryCallbacks actionHandler) {
    // Only stores the handler and requests no rebind; the next tap picks up the new value.
    this.actionHandler = actionHandler;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // No view value depends on actionHandler, so nothing else is written here.
      mDirtyFlags = 0;
    }
  }
}
