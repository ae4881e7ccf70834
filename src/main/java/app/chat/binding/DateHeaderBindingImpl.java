/*
 * Concrete binding for the date header item. mapBindings fills a two-slot array: slot 0 is the
 * LinearLayout root kept in root, and slot 1, the view registered under
 * ViewIds.supportDescription, becomes the base class's dateText. No variables or fields are bound,
 * so the dirty-flag word only says whether a rebind is pending.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.chat.ViewIds;
import androidx.databinding.DataBindingComponent;

public class DateHeaderBindingImpl extends DateHeaderBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final LinearLayout root;

    public DateHeaderBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        // This is the only registered id, which is why the slot count passed to mapBindings is 2.
        sViewsWithIds.put(ViewIds.supportDescription, 1);
    }

    public DateHeaderBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 is cast to TextView, so a view of another type under that id would throw
        // ClassCastException here.
        super(bindingComponent, view, 0, (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
