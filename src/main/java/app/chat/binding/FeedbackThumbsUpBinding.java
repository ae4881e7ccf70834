package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.chat.ViewIds;

/**
 * Same feedback views as FeedbackDetailBinding but with different slot numbers, so the casts below
 * must follow this table.
 */
public class FeedbackThumbsUpBinding extends BaseFeedbackBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root; txtDidWeSolve 1, yes 2, no 3, start-again 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.txtDidWeSolve, 1);
        sViewsWithIds.put(ViewIds.btnFeedbackYes, 2);
        sViewsWithIds.put(ViewIds.btnFeedbackNo, 3);
        sViewsWithIds.put(ViewIds.btnStartChatAgain, 4);
    }

    @Override
    public synchronized void executeBindings() {
        mDirtyFlags = 0;
    }

    public FeedbackThumbsUpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    public FeedbackThumbsUpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is fixed by BaseFeedbackBinding (no, yes, start-again, root, text), not
        // by slot number.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.Button) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 after the all-ones initializer has run.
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
        // The layout has no variables, so any id is reported as accepted.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }
}
