/*
 * Binds an empty-state screen whose ConstraintLayout root holds a guideline, an image, a title, a
 * message and an action text, handing them to RewardsEmptyBindingBase. Construction maps six
 * views, clears the root's tag, stores this binding on the root and requests a rebind. Nothing is
 * bound by expression, so binding passes only clear dirtyFlags.
 */
package app.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.ViewIds;

public class RewardsEmptyStateBinding extends RewardsEmptyBindingBase {

    public static final IncludedLayouts includes = null;
    /**
     * Slots 1 to 5 follow the order of the puts; slot 0 is the root.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.guideline1, 1);
        viewsWithIds.put(ViewIds.rewards_empty_image, 2);
        viewsWithIds.put(ViewIds.rewards_empty_title, 3);
        viewsWithIds.put(ViewIds.rewards_empty_message, 4);
        viewsWithIds.put(ViewIds.rewards_empty_action, 5);
    }

    @NonNull
    public final ConstraintLayout emptyStateLayout;
    public long dirtyFlags;

    public RewardsEmptyStateBinding(DataBindingComponent dataBindingComponent, View view) {
        // The count 6 covers the root plus five id-mapped children.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, includes, viewsWithIds));
    }

    public RewardsEmptyStateBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // The base expects guideline, action, image, message, title, so slot 5 (action) comes
        // second and slot 3 (title) comes last.
        super(dataBindingComponent, view, 0, (Guideline) views[1], (TextView) views[5], (ImageView) views[2], (TextView) views[4], (TextView) views[3]);
        // Fully dirty until invalidateAll sets bit 1.
        this.dirtyFlags = -1;
        this.emptyStateLayout = (ConstraintLayout) views[0];
        this.emptyStateLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
