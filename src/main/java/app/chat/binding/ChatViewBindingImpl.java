/*
 * Concrete binding for the chat screen layout. The one-argument constructor lets mapBindings fill
 * a seven-slot array from the root and the six ids in sViewsWithIds. The array constructor hands
 * slots 1 to 6 to the base class and keeps slot 0 as a ConstraintLayout root. Nothing is bound or
 * observed, so the dirty-flag methods only track whether invalidateAll has been called since the
 * last executeBindings.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.chat.ViewIds;
import androidx.databinding.DataBindingComponent;

import com.calvator.khafraa.widgets.KhafraaCaptainQuickResponseView;
import com.calvator.khafraa.widgets.KhafraaChatMessagesView;
import com.calvator.khafraa.widgets.KhafraaCustomerQuickResponseView;
import com.calvator.khafraa.widgets.KhafraaUserTypingBoxView;

public class ChatViewBindingImpl extends ChatViewBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final ConstraintLayout root;

    public ChatViewBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 7 is slot 0 for the root plus slots 1 to 6 from the static block; a new id would need a
        // larger count.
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
        sViewsWithIds.put(ViewIds.connectivity, 1);
        sViewsWithIds.put(ViewIds.chatOnboarding, 2);
        sViewsWithIds.put(ViewIds.chatMessages, 3);
        sViewsWithIds.put(ViewIds.customerQuickResponse, 4);
        sViewsWithIds.put(ViewIds.typingBox, 5);
        sViewsWithIds.put(ViewIds.captainQuickResponse, 6);
    }

    public ChatViewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in base parameter order, not slot order: 6, 3, 2, 1, 4, 5. So slot 6,
        // the captainQuickResponse id, is the first argument, and slot 1, connectivity, is the
        // fourth.
        super(bindingComponent, view, 0, (KhafraaCaptainQuickResponseView) bindings[6], (KhafraaChatMessagesView) bindings[3], (FrameLayout) bindings[2], (TextView) bindings[1], (KhafraaCustomerQuickResponseView) bindings[4], (KhafraaUserTypingBoxView) bindings[5]);
        // -1 leaves every dirty bit set until invalidateAll() below resets the flags to 1.
        this.mDirtyFlags = -1L;
        this.root = (ConstraintLayout) bindings[0];
        // The root's layout tag is cleared after mapping; setRootTag then links this binding to
        // view.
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
