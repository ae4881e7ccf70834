/*
 * Concrete binding for a ConstraintLayout-rooted layout with six id'd views. mapBindings collects
 * them into a seven-slot array, and the long constructor passes each slot to the parent by that
 * constructor's parameter order. Construction finishes by clearing the root's tag, tagging it with
 * this binding and requesting a rebind. Since no variables are bound, executeBindings only resets
 * the dirty flags.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.chat.ViewIds;

public class UserTypingBoxBindingImpl extends UserTypingBoxBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, so these six ids use slots 1 to 6 and mapBindings below is asked for
        // 7.
        sViewsWithIds.put(ViewIds.imageSelector, 1);
        sViewsWithIds.put(ViewIds.txtChatMessage, 2);
        sViewsWithIds.put(ViewIds.btnSend, 3);
        sViewsWithIds.put(ViewIds.separatorTop, 4);
        sViewsWithIds.put(ViewIds.sessionEnded, 5);
        sViewsWithIds.put(ViewIds.separatorBottom, 6);
    }

    @Override
    public synchronized void executeBindings() {
        mDirtyFlags = 0;
    }

    public UserTypingBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    public UserTypingBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: slot 3 (btnSend) is the first view argument, then 1 imageSelector, 0 rootLayout,
        // 6 separatorBottom, 4 separatorTop, 5 sessionEnded and 2 txtChatMessage. Renumbering
        // sViewsWithIds means updating these indexes, or a cast fails or a view lands in the wrong
        // field.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (View) bindings[6]
                , (View) bindings[4]
                , (TextView) bindings[5]
                , (EditText) bindings[2]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial value of mDirtyFlags with 1, so a freshly built
        // binding reports pending bindings until executeBindings runs.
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
