/*
 * Binds the animation screen layout: mapBindings fills an array from the inflated root using the
 * id-to-slot table, and the second constructor casts each slot into AbstractAnimationBinding. The
 * only binding state is mDirtyFlags, guarded by this object's lock: invalidateAll sets it to 1 and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.pay.binder.ViewIds;

public class AnimationBinding extends AbstractAnimationBinding {


    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Index 0 is kept for the root, so the ids take slots 1 to 11.
     */
    public static final SparseIntArray sViewsWithIds;
    

    /**
     * -1 keeps every bit dirty until executeBindings() resets it to 0.
     */
    public long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.close, 1);
        sViewsWithIds.put(ViewIds.animation_top_guideline, 2);
        sViewsWithIds.put(ViewIds.animationView, 3);
        sViewsWithIds.put(ViewIds.center_guideline, 4);
        sViewsWithIds.put(ViewIds.info, 5);
        sViewsWithIds.put(ViewIds.title, 6);
        sViewsWithIds.put(ViewIds.subtitle, 7);
        sViewsWithIds.put(ViewIds.subtitle_icon, 8);
        sViewsWithIds.put(ViewIds.securityDisclaimer, 9);
        sViewsWithIds.put(ViewIds.securityIcon, 10);
        sViewsWithIds.put(ViewIds.cta, 11);
    }

    public AnimationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 slots, the root plus 11 ids; the view with ViewIds.cta lands in bindings[11] and is
        // passed on as cta.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public AnimationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: close is bindings[1]
        // yet passed fourth.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        
        
        // The tag is cleared and setRootTag links this binding to root before invalidateAll, so
        // the first rebind is requested once all fields are set.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so a rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both the initial -1 and the 1 from invalidateAll count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Only the flag write is locked; requestRebind() runs after the lock is released.
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    // No binding variables in this layout, as in the generated bindings.
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any id and value, null included, storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change marks this binding
        // dirty.
        return false;
    }
}
