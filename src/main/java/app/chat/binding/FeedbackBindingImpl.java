/*
 * Concrete binding for the feedback layout. mapBindings fills a six-slot array from the root and
 * five registered ids, and the array constructor passes every slot to the base class, which keeps
 * only slot 0 as root. The dirty-flag word tracks pending rebinds; executeBindings clears it and
 * sets nothing on the views.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.chat.ViewIds;
import androidx.databinding.DataBindingComponent;

public class FeedbackBindingImpl extends FeedbackBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public FeedbackBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 6 counts the root slot plus the five ids from the static block.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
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
        sViewsWithIds.put(ViewIds.txtDidWeSolve, 1);
        sViewsWithIds.put(ViewIds.btnFeedbackYes, 2);
        sViewsWithIds.put(ViewIds.btnFeedbackNo, 3);
        sViewsWithIds.put(ViewIds.guideline4, 4);
        sViewsWithIds.put(ViewIds.btnStartChatAgain, 5);
    }

    public FeedbackBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base parameter order: slot 3 (btnFeedbackNo) is noButton, slot 2
        // (btnFeedbackYes) is yesButton, then slots 5, 4, 0 and 1.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2], (Button) bindings[5], (Guideline) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        // root here is the base field filled from slot 0, so this clears that view's layout tag.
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
