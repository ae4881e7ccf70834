/*
 * Concrete binding for the right attachment item, built the same way as the left one. mapBindings
 * fills a three-slot array from the root and the ids in sViewsWithIds: slot 1 becomes
 * attachmentImage, slot 2 is the guideline the base class drops, and slot 0 becomes this class's
 * root. No variable or field is bound, so the dirty-flag word only records whether invalidateAll
 * has run since the last executeBindings.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.chat.ViewIds;
import androidx.databinding.DataBindingComponent;

public class AttachmentRightBindingImpl extends AttachmentRightBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final ConstraintLayout root;

    public AttachmentRightBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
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
        sViewsWithIds.put(ViewIds.attachmentImage, 1);
        sViewsWithIds.put(ViewIds.messageGuideLine, 2);
    }

    public AttachmentRightBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[1], (Guideline) bindings[2]);
        // Starting at -1 sets every bit, so hasPendingBindings would already answer true even if
        // invalidateAll were not called next.
        this.mDirtyFlags = -1L;
        this.root = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag now that mapBindings has read it, before setRootTag links
        // this binding to the view.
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
