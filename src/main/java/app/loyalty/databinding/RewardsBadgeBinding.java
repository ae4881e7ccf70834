/*
 * Binds a badge layout whose ConstraintLayout root holds a title, a Space and a
 * RewardsHomeScreenBadge, passing them to RewardsBadgeBindingBase. Construction maps four views,
 * clears the root's tag, stores this binding on the root and requests one rebind. With no
 * variables or expressions, executeBindings only resets dirtyFlags.
 */
package app.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvator.loyalty.home.RewardsHomeScreenBadge;

import app.base.ViewIds;

public class RewardsBadgeBinding extends RewardsBadgeBindingBase {

    public static final IncludedLayouts includes = null;
    /**
     * Slot numbers follow the puts: title 1, space 2 and badge 3, with the root in slot 0.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.title, 1);
        viewsWithIds.put(ViewIds.space, 2);
        viewsWithIds.put(ViewIds.badge, 3);
    }

    @NonNull
    public final ConstraintLayout badgeLayout;
    public long dirtyFlags;

    public RewardsBadgeBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includes, viewsWithIds));
    }

    public RewardsBadgeBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // The views are passed in reverse slot order (badge, space, title) to match the base
        // constructor.
        super(dataBindingComponent, view, 0, (RewardsHomeScreenBadge) views[3], (Space) views[2], (TextView) views[1]);
        // Stays at -1 until invalidateAll sets the single full-rebind bit.
        this.dirtyFlags = -1;
        this.badgeLayout = (ConstraintLayout) views[0];
        this.badgeLayout.setTag((Object) null);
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
