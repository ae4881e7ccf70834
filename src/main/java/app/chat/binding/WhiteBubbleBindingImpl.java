package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.chat.ViewIds;
import g.l.e_2;

public class WhiteBubbleBindingImpl extends WhiteBubbleBinding {
    public static final ViewDataBinding.d sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public WhiteBubbleBindingImpl(e_2 bindingComponent, View view) {
        // Count 4 is slot 0 for the bubble layout plus the three mapped ids in slots 1 to 3.
        this(bindingComponent, view, ViewDataBinding.v(bindingComponent, view, 4, sIncludes, sViewsWithIds));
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
            // Reports pending work while any dirty bit is set. The read is locked so it agrees
            // with i() and s() on other threads.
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

    static {
        sViewsWithIds.put(ViewIds.messageView, 1);
        sViewsWithIds.put(ViewIds.txtDelivered, 2);
        sViewsWithIds.put(ViewIds.widthGuideline, 3);
    }

    public WhiteBubbleBindingImpl(e_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2], (Guideline) bindings[3]);
        this.mDirtyFlags = -1L;
        this.bubbleLayout.setTag(null);
        C(view);
        s();
    }
}
