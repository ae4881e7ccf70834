package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.chat.ViewIds;

/**
 * Every view is resolved once in the constructor; zero local fields are passed.
 */
public class UserTypingBoxBindingImpl extends UserTypingBoxBinding {

    public static final ViewDataBinding.d sIncludes = null;
    /**
     * Slots: 1 image selector, 2 message input, 3 send, 4 top separator, 5 session text, 6 bottom
     * separator; 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.imageSelector, 1);
        sViewsWithIds.put(ViewIds.txtChatMessage, 2);
        sViewsWithIds.put(ViewIds.btnSend, 3);
        sViewsWithIds.put(ViewIds.separatorTop, 4);
        sViewsWithIds.put(ViewIds.sessionEnded, 5);
        sViewsWithIds.put(ViewIds.separatorBottom, 6);
    }

    @Override
    public synchronized void i() {
        mDirtyFlags = 0;
    }

    public UserTypingBoxBindingImpl(g.l.e_2 bindingComponent, View root) {
        // Seven slots: the root plus six ids; adding an id means raising this count.
        this(bindingComponent, root, ViewDataBinding.v(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    public UserTypingBoxBindingImpl(g.l.e_2 bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, so slot 3 comes first as the send button.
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
        C(root);
        s();
    }

    @Override
    public synchronized boolean q() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void s() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        z();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
