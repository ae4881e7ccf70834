/*
 * Binds the learn-more sheet layout, a ConstraintLayout with four views with ids and no data
 * variables. sViewsWithIds assigns slots 1 to 4, and mapBindings fills a five-entry array with the
 * root in slot 0. The array constructor then reorders the slots into BottomSheetBaseBinding's
 * parameters. One dirty bit is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings.
 */
package app.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources6.ViewIds;

public class PayLearnMoreSheetBinding extends BottomSheetBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.handle, 1);
    sViewsWithIds.put(ViewIds.close, 2);
    sViewsWithIds.put(ViewIds.header, 3);
    sViewsWithIds.put(ViewIds.learn_more_recycler, 4);
  }

  public PayLearnMoreSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is slot 0 for the root plus the four table entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public PayLearnMoreSheetBinding(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parameter order differs from slot order: close is slot 2 but goes first, and the handle from
    // slot 1 goes second as a plain View.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (View) bindings[1]
        , (TextView) bindings[3]
        , (RecyclerView) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Removes the layout tag from the root before setRootTag attaches this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
}
