/*
 * Binds the captain onboarding layout once at construction and afterwards tracks only a dirty
 * flag, because no method here applies any variable or observed field to a view. The two-argument
 * constructor asks mapBindings for five slots using viewsWithIds, and the array constructor casts
 * those slots into the parent's parameters and keeps slot 0 as the root ConstraintLayout.
 * invalidateAll sets the flag and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chat.binder.IdResources;

public class CaptainOnboardingBindingImpl extends CaptainOnboardingBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        viewsWithIds.put(IdResources.onboarding_line1, 1);
        viewsWithIds.put(IdResources.onboarding_line2, 2);
        viewsWithIds.put(IdResources.warning_text_view, 3);
        viewsWithIds.put(IdResources.separator, 4);
    }

    public CaptainOnboardingBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Five slots are the root at 0 plus the four ids registered in viewsWithIds at 1 to 4;
        // this count must grow with any id added there.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, includes, viewsWithIds));
    }

    public CaptainOnboardingBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (TextView) objArr[1], (TextView) objArr[2], (View) objArr[4], (TextView) objArr[3]);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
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
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
