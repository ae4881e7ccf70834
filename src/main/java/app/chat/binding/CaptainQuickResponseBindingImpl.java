package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import g.l.e_2;

public class CaptainQuickResponseBindingImpl extends CaptainQuickResponseBinding {
    public static final ViewDataBinding.d sIncludes = null;
    /**
     * A null map means only the root is bound. Hence the count below is 1 and the constructor
     * reads bindings[0] alone.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags;

    public CaptainQuickResponseBindingImpl(e_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.v(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void i() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean q() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void s() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        z();
    }

    public CaptainQuickResponseBindingImpl(e_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (LinearLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        // container is the root itself, so this clears the root's tag.
        this.container.setTag(null);
        C(view);
        s();
    }
}
