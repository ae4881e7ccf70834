/*
 * Binds the gold-exclusive item, and unlike a plain binding its executeBindings does visible work:
 * on a full rebind it gives the badge text a start drawable. Views come from eleven array slots.
 * Ten are located by id and slot 1 is located by its binding tag. They reach the parent in its
 * parameter order, and one dirty bit decides when the drawable is applied.
 */
package app.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.DrawableIds;
import app.base.ViewIds;
import io.supercharge.shimmerlayout.ShimmerLayout;

public class GoldExclusiveBinding extends GoldExclusiveBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.guide_start, 2);
        sViewsWithIds.put(ViewIds.guide_end, 3);
        sViewsWithIds.put(ViewIds.gold_exclusive_margin, 4);
        sViewsWithIds.put(ViewIds.image, 5);
        sViewsWithIds.put(ViewIds.partner_name, 6);
        sViewsWithIds.put(ViewIds.title, 7);
        sViewsWithIds.put(ViewIds.points, 8);
        sViewsWithIds.put(ViewIds.gold_exclusive_shimmer, 9);
        sViewsWithIds.put(ViewIds.gold_exclusive_wrap, 10);
        // Slot 1 is absent from this table because mapBindings fills it from the badge view's
        // binding tag instead. That is why the constructor clears badgeView's tag as well as the
        // root's.
        sViewsWithIds.put(ViewIds.gold_exclusive_badge, 11);
    }

    public GoldExclusiveBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock so that an invalidateAll arriving during
        // the work below sets the bit again. That schedules another pass instead of the change
        // being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // On a full rebind, put the crown drawable on the badge
        if ((dirtyFlags & 1) != 0) {
            // Example: after invalidateAll the flags are 1, 1 & 1 is nonzero, and the drawable is
            // set. A later call that finds 0 leaves the badge alone. AppCompatResources loads the
            // drawable through the badge's own context, including vector drawables.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(badgeView, androidx.appcompat.content.res.AppCompatResources.getDrawable(badgeView.getContext(), DrawableIds.ic_crown_gold_exclusive));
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

    public GoldExclusiveBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 11 (the gold_exclusive_badge id) goes to the Group parameter, and tag-mapped slot 1
        // goes to the TextView kept as badgeView. guide_end (3) is passed before guide_start (2).
        super(dataBindingComponent, view, 0, (Group) bindings[11], (Space) bindings[4],
                (ShimmerLayout) bindings[9], (TextView) bindings[1], (View) bindings[10],
                (Guideline) bindings[3], (Guideline) bindings[2], (ImageView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[7]);
        this.badgeView.setTag(null);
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
