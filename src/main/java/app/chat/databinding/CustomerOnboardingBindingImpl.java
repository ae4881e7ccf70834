/*
 * Binds the customer onboarding layout once at construction and afterwards tracks only a dirty
 * flag, since nothing here applies data to a view. The two-argument constructor has mapBindings
 * fill five slots from viewsWithIds, and the array constructor hands them to the parent, where
 * only bookingStatus is kept, and holds slot 0 as the root ConstraintLayout.
 */
package app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chat.binder.IdResources;

public class CustomerOnboardingBindingImpl extends CustomerOnboardingBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        viewsWithIds.put(IdResources.onboarding_line1, 1);
        viewsWithIds.put(IdResources.onboarding_line2, 2);
        viewsWithIds.put(IdResources.booking_status, 3);
        viewsWithIds.put(IdResources.separator, 4);
    }

    public CustomerOnboardingBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, includes, viewsWithIds));
    }

    public CustomerOnboardingBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // booking_status is registered as 3, so objArr[3] is passed first because the parent
        // stores its first TextView as bookingStatus; the two onboarding lines at 1 and 2 and the
        // separator at 4 follow.
        super(dataBindingComponent, view, 0, (TextView) objArr[3], (TextView) objArr[1], (TextView) objArr[2], (View) objArr[4]);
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
        // The flag is set inside the lock, but requestRebind runs only after the lock is released.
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
