/*
 * Binds a constraint layout holding guidelines, an image, a lock icon, title and pricing text, a
 * gift image, a progress bar and a barrier. All nine id-mapped views are handed to the parent in
 * the parent's argument order. Nothing is bound dynamically: invalidateAll raises the single dirty
 * bit and executeBindings only lowers it.
 */
package app.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.ViewIds;

public class GiftProgressBinding extends LoyaltyHomeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.guide_start, 1);
        sViewsWithIds.put(ViewIds.guide_end, 2);
        sViewsWithIds.put(ViewIds.image, 3);
        sViewsWithIds.put(ViewIds.lock, 4);
        sViewsWithIds.put(ViewIds.title, 5);
        sViewsWithIds.put(ViewIds.pricing, 6);
        sViewsWithIds.put(ViewIds.progress_gift, 7);
        sViewsWithIds.put(ViewIds.progress, 8);
        // Nine ids take slots 1 to 9. With the root in slot 0, the array needs 10 entries, which
        // is the count passed to mapBindings.
        sViewsWithIds.put(ViewIds.progress_barrier, 9);
    }

    public GiftProgressBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
            else return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public GiftProgressBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Argument order differs from slot order. guide_end (2) comes before guide_start (1);
        // pricing (6) and progress (8) come before the barrier (9), then progress_gift (7) and
        // title (5). Reordering these casts would hand views to the wrong parameters or throw
        // ClassCastException.
        super(dataBindingComponent, view, 0, (Guideline) bindings[2], (Guideline) bindings[1],
                (ImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[6],
                (ProgressBar) bindings[8], (Barrier) bindings[9], (ImageView) bindings[7], (TextView) bindings[5]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        // This is called last, after the root field and root tag are set, so the rebind it
        // schedules sees a fully built binding.
        invalidateAll();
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
