package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.chat.ViewIds;
import g.l.e_2;

public class DateHeaderBindingImpl extends DateHeaderBinding {
    public static final ViewDataBinding.d sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final LinearLayout root;

    public DateHeaderBindingImpl(e_2 bindingComponent, View view) {
        // Count 2 is the root LinearLayout in slot 0 plus the date text in slot 1.
        this(bindingComponent, view, ViewDataBinding.v(bindingComponent, view, 2, sIncludes, sViewsWithIds));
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

    static {
        // The date text is found through the supportDescription id. Slot 1 here feeds dateText in
        // the constructor.
        sViewsWithIds.put(ViewIds.supportDescription, 1);
    }

    public DateHeaderBindingImpl(e_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        // The root is kept as its own field because the base binding stores only the text view.
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        C(view);
        s();
    }
}
