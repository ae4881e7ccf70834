/*
 * Concrete binding for the rewards-history empty state; clicking its message view calls
 * finishWithSuccess on the current HistoryCallbacks. Two dirty bits drive rebinding:
 * setActionHandler sets bit 1 and invalidateAll sets bit 2. executeBindings attaches the listener
 * only when bit 2 is set, because the listener reads actionHandler when the click happens.
 */
package app.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.base.BindingVariables;
import app.base.ViewIds;
import loyalty.history.presenter.HistoryCallbacks;
import app.loyalty.ui.click.PositionClickListener;

public class RewardsHistoryEmptyBindingImpl extends RewardsHistoryEmptyBinding implements PositionClickListener.PositionClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 is not in the map, so mapBindings fills it from the message view's binding tag; slot
     * 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.rewards_history_empty_image, 2);
        sViewsWithIds.put(ViewIds.rewards_history_empty_title, 3);
        sViewsWithIds.put(ViewIds.rewards_history_empty_message, 4);
    }

    public final View.OnClickListener callback;
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    public RewardsHistoryEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public RewardsHistoryEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the message view, and slots 2, 4 and 3 follow in that order to match the
        // parent's parameters.
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that mapBindings used to find this view.
        this.message.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll so it exists when the requested rebind
        // runs; the 1 is the position handed back to onPositionClick.
        this.callback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setActionHandler(HistoryCallbacks actionHandler) {
        this.actionHandler = actionHandler;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingVariables.actionHandler);
        super.requestRebind();
    }

    @Override
    public final void onPositionClick(int position, View view) {
        // Reading the field once keeps the null check and the call on the same reference; a click
        // before any handler is set does nothing.
        HistoryCallbacks historyCallbacks = this.actionHandler;
        boolean cast = historyCallbacks != null ? true : false;
        if (cast) {
            historyCallbacks.finishWithSuccess();
        }
    }

    @Override
    public void executeBindings() {
        // Example: after construction the flags are 2, so the first pass sets the listener. A
        // later setActionHandler leaves the flags at 1, and since 2 & 1 is 0, the listener is left
        // as it is.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // the click listener is bound only after a full invalidation
        if ((2 & dirtyFlags) != 0) {
            this.message.setOnClickListener(this.callback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    if (BindingVariables.actionHandler == variableId) {
      // A value of any other type makes this cast throw ClassCastException; any other id returns
      // false.
      setActionHandler((HistoryCallbacks) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
}
