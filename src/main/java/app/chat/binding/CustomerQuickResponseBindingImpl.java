package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.chat.ViewIds;

/**
 * Passes zero local fields, so the only flag ever set is bit 0, from s().
 */
public class CustomerQuickResponseBindingImpl extends CustomerQuickResponseBinding {

    public static final ViewDataBinding.d sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.quickResponseMessages, 1);
    }

    @Override
    public synchronized void i() {
        mDirtyFlags = 0;
    }

    public CustomerQuickResponseBindingImpl(g.l.e_2 bindingComponent, View root) {
        // Two slots: the root at 0 and quickResponseMessages at 1.
        this(bindingComponent, root, ViewDataBinding.v(bindingComponent, root, 2,
                sIncludes, sViewsWithIds));
    }

    public CustomerQuickResponseBindingImpl(g.l.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[1]
        );
        // The root LinearLayout is bindings[0]; its tag is cleared after the lookup.
        this.rootContainer.setTag(null);
        C(root);
        s();
    }

    @Override
    public synchronized boolean q() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void s() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        z();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
