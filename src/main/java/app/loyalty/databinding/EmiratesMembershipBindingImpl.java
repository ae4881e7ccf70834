/*
 * Concrete binding for the Emirates membership layout, which has no bound expressions or
 * variables. The static id map tells mapBindings which array slot each view goes into, and the
 * constructor hands those views to the parent. A dirty flag, guarded by synchronizing on the
 * instance, tracks whether a rebind is pending, and executeBindings only clears it.
 */
package app.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.calvator.loyalty.reward.rewarddetail.EmiratesMembershipIdEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.base.ViewIds;

public class EmiratesMembershipBindingImpl extends EmiratesMembershipBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root NestedScrollView,
     * so the nine ids take slots 1 to 9.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.container, 1);
        sViewsWithIds.put(ViewIds.back, 2);
        sViewsWithIds.put(ViewIds.emirates_image, 3);
        sViewsWithIds.put(ViewIds.emirates_label, 4);
        sViewsWithIds.put(ViewIds.emirates_input_layout, 5);
        sViewsWithIds.put(ViewIds.emirates_input_edit, 6);
        sViewsWithIds.put(ViewIds.space, 7);
        sViewsWithIds.put(ViewIds.emirates_button, 8);
        sViewsWithIds.put(ViewIds.progress, 9);
    }

    public final NestedScrollView mboundView0;
    public long mDirtyFlags;

    public EmiratesMembershipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 10 is the root slot plus the nine mapped views, and it must stay equal to the
        // highest slot in the map plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public EmiratesMembershipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast into the parent's parameter order, not slot order, so slot 2 (back) is
        // passed before slot 1 (container).
        super(bindingComponent, root, 0, (ImageButton) bindings[2], (ConstraintLayout) bindings[1], (Button) bindings[8], (ImageView) bindings[3], (EmiratesMembershipIdEditText) bindings[6], (TextInputLayout) bindings[5], (TextView) bindings[4], (ProgressBar) bindings[9], (Space) bindings[7]);
        // All bits stay set until invalidateAll below replaces them with 1 and requests the first
        // rebind.
        this.mDirtyFlags = -1;
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, running the bindings only marks the state clean, so
            // hasPendingBindings then returns false.
            this.mDirtyFlags = 0;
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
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
