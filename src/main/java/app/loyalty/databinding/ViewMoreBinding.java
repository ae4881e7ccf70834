/*
 * Binds the view-more row. Two guides and the button container map to slots 1 to 3 and go to
 * GuidedLayoutBaseBinding, while the ConstraintLayout root from slot 0 is kept here. A single
 * dirty bit tracks pending rebinds, and there is no data to bind.
 */
package app.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.ViewIds;

public class ViewMoreBinding extends GuidedLayoutBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.guide_start, 1);
        sViewsWithIds.put(ViewIds.guide_end, 2);
        // view_more_button takes slot 3 and is cast to LinearLayout in the constructor. The layout
        // must declare that id on a LinearLayout, or construction throws ClassCastException.
        sViewsWithIds.put(ViewIds.view_more_button, 3);
    }

    public ViewMoreBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, including the 1 set by invalidateAll and the
        // initial -1.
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

    public ViewMoreBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // guide_end (slot 2) is passed as the first guideline and guide_start (slot 1) as the
        // second.
        super(dataBindingComponent, view, 0, (Guideline) bindings[2], (Guideline) bindings[1],
                (LinearLayout) bindings[3]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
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
