/*
 * Concrete binding for the white bubble item. mapBindings fills a four-slot array: slot 0, the
 * ConstraintLayout root, becomes bubbleLayout, and slots 1 to 3 come from the ids in
 * sViewsWithIds. Nothing is bound, so executeBindings only clears the dirty-flag word that
 * invalidateAll set to 1 at the end of construction.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.chat.ViewIds;
import androidx.databinding.DataBindingComponent;

public class WhiteBubbleBindingImpl extends WhiteBubbleBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public WhiteBubbleBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 4 counts the root slot plus the three ids registered below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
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
            // Reports pending work while any dirty bit is set. The read is locked so it agrees
            // with executeBindings() and invalidateAll() on other threads.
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
        sViewsWithIds.put(ViewIds.messageView, 1);
        sViewsWithIds.put(ViewIds.txtDelivered, 2);
        sViewsWithIds.put(ViewIds.widthGuideline, 3);
    }

    public WhiteBubbleBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order and base parameter order match here: 0 is the layout, 1 the message text, 2
        // the delivered text and 3 the guideline.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2], (Guideline) bindings[3]);
        this.mDirtyFlags = -1L;
        this.bubbleLayout.setTag(null);
        setRootTag(view);
        // Leaves the flag word at 1 and requests a rebind, so only the first executeBindings
        // brings it back to 0.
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
