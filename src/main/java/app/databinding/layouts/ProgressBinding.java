/*
 * Binds the progress screen: mapBindings fills nine slots from the inflated root, and the second
 * constructor passes eight of them to AbstractProgressBinding and keeps slot 0 as mboundView0. The
 * state is one dirty flag word under this object's lock, set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.pay.binder.ViewIds;

public class ProgressBinding extends AbstractProgressBinding {


    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    
    public final ConstraintLayout mboundView0;

    /**
     * Starts at -1 so the binding counts as pending before any rebind; executeBindings sets 0.
     */
    public long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Slot 0 is reserved for the root; the eight ids take slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.progress_image, 1);
        sViewsWithIds.put(ViewIds.progressIcon, 2);
        sViewsWithIds.put(ViewIds.verification_spinner, 3);
        sViewsWithIds.put(ViewIds.progress_title, 4);
        sViewsWithIds.put(ViewIds.center_guideline, 5);
        sViewsWithIds.put(ViewIds.progress_description, 6);
        sViewsWithIds.put(ViewIds.navigateBack, 7);
        sViewsWithIds.put(ViewIds.security_disclaimer, 8);
    }

    public ProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 is the root plus 8 ids; for example ViewIds.security_disclaimer goes to bindings[8]
        // and becomes securityDisclaimer.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Order follows the superclass parameters: centerGuideline comes first from bindings[5],
        // progressImage fifth from bindings[1].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            );
        
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag ties this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // As the last step, the flags become 1 and requestRebind() is called.
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing bound, a rebind only marks the binding clean.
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
        // No observed fields exist, with a local field count of 0, so nothing is reported as
        // changed.
        return false;
    }
}
