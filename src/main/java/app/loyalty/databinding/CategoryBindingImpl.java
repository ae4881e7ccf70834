/*
 * Binds the category layout. Three view ids map to array slots, mapBindings fills a four-slot
 * array from the root, and the cast views are passed to CategoryBindingBase. Slot 0 is the root
 * LinearLayout, which this class keeps in its own root field. mDirtyFlags, guarded by the instance
 * lock, is the only state that changes: invalidateAll sets it and executeBindings clears it,
 * without updating any view.
 */
package app.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.loyalty.core.R;

public class CategoryBindingImpl extends CategoryBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starting at -1L keeps hasPendingBindings() true from construction until executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;
    static {
        // Slot numbers must agree with the casts in the three-argument constructor: category_name
        // is 1, options_list is 2 and divider is 3.
        sViewsWithIds.put(R.id.category_name, 1);
        sViewsWithIds.put(R.id.options_list, 2);
        sViewsWithIds.put(R.id.divider, 3);
    }
    public final LinearLayout root;

    public CategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 covers the root in slot 0 plus the three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // Nothing is bound here; executing the bindings only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    // Whether a binding is still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0);
        }
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public CategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: slot 1, then slot 3,
        // then slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // This root field shares its name with the constructor's root parameter. this.root is the
        // LinearLayout from slot 0, while setRootTag below is given the parameter.
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
}
