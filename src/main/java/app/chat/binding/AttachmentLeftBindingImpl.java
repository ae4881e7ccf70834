package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.chat.ViewIds;
import g.l.e_2;

public class AttachmentLeftBindingImpl extends AttachmentLeftBinding {
    public static final ViewDataBinding.d sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final ConstraintLayout root;

    public AttachmentLeftBindingImpl(e_2 bindingComponent, View view) {
        // Count 3 covers the root in slot 0 plus the two ids mapped to slots 1 and 2 below.
        this(bindingComponent, view, ViewDataBinding.v(bindingComponent, view, 3, sIncludes, sViewsWithIds));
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

    static {
        // These slot numbers must match the bindings indices read in the three-argument
        // constructor.
        sViewsWithIds.put(ViewIds.attachmentImage, 1);
        sViewsWithIds.put(ViewIds.messageGuideLine, 2);
    }

    public AttachmentLeftBindingImpl(e_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[1], (Guideline) bindings[2]);
        // This -1 holds only until s() below sets the flags to 1.
        this.mDirtyFlags = -1L;
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        C(view);
        s();
    }
}
