package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import g.l.e_2;

public class ChatMessagesBindingImpl extends ChatMessagesBinding {
    public static final ViewDataBinding.d sIncludes = null;
    /**
     * No child ids are mapped, so only the root is bound, in slot 0. That is why the count below
     * is 1.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags;

    public ChatMessagesBindingImpl(e_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.v(bindingComponent, view, 1, sIncludes, sViewsWithIds));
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

    public ChatMessagesBindingImpl(e_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (RecyclerView) bindings[0]);
        // This -1 is short-lived: s() at the end of the constructor overwrites it with 1.
        this.mDirtyFlags = -1L;
        this.messageList.setTag(null);
        C(view);
        s();
    }
}
