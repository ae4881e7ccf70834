/*
 * Concrete binding for the green bubble item. mapBindings fills a seven-slot array, with slot 0
 * for the ConstraintLayout root and slots 1 to 6 from the ids in sViewsWithIds. The array
 * constructor hands all seven slots to the base class, where the root becomes bubbleLayout. With
 * no variables or observed fields, the dirty-flag word only records whether a rebind is pending.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.chat.ViewIds;
import androidx.databinding.DataBindingComponent;

public class GreenBubbleBindingImpl extends GreenBubbleBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public GreenBubbleBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 7 is the root slot plus the six ids registered below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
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
        sViewsWithIds.put(ViewIds.messageView, 1);
        sViewsWithIds.put(ViewIds.txtDelivered, 2);
        sViewsWithIds.put(ViewIds.txtSending, 3);
        sViewsWithIds.put(ViewIds.txtError, 4);
        sViewsWithIds.put(ViewIds.btnRetry, 5);
        sViewsWithIds.put(ViewIds.widthGuideline, 6);
    }

    public GreenBubbleBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The order follows the base parameters, not slot numbers: slot 5 (btnRetry) is
        // retryButton and slot 0 is bubbleLayout, then slots 1, 2, 4 and 3 supply the message,
        // delivered, error and sending texts.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[5], (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (Guideline) bindings[6]);
        this.mDirtyFlags = -1L;
        // bubbleLayout is the root, so this clears the root's layout tag.
        this.bubbleLayout.setTag(null);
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
