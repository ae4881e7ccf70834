/*
 * Concrete binding for a layout with a ConstraintLayout root and four id'd views. The short
 * constructor has mapBindings fill a five-slot array, and the long one hands the slots to the
 * ActionRowBinding constructor in that constructor's parameter order. Construction finishes by
 * requesting a rebind. No variables or observable fields are bound, so executeBindings only resets
 * the dirty flags.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.chat.ViewIds;

public class FeedbackDetailBinding extends ActionRowBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, so these four ids fill slots 1 to 4, which is why mapBindings below
        // sizes the array at 5.
        sViewsWithIds.put(ViewIds.btnFeedbackNo, 1);
        sViewsWithIds.put(ViewIds.txtDidWeSolve, 2);
        sViewsWithIds.put(ViewIds.btnStartChatAgain, 3);
        sViewsWithIds.put(ViewIds.btnFeedbackYes, 4);
    }

    @Override
    public synchronized void executeBindings() {
        mDirtyFlags = 0;
    }

    public FeedbackDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    public FeedbackDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed out of numeric order to match the parent's parameters: 1, 4, 3, 0,
        // 2. Changing a slot number in sViewsWithIds means changing its index here too, or a cast
        // fails or a view lands in the wrong parameter.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.Button) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
        );
        // The tag on this.root is cleared before setRootTag ties the root view passed in to this
        // binding.
        this.root.setTag(null);
        setRootTag(root);
        // After this call mDirtyFlags is 1, not its all-ones initial value, so hasPendingBindings
        // stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
