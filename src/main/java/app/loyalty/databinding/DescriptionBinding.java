/*
 * Binds a layout whose LinearLayout root holds one description TextView, which the parent keeps as
 * textView. The dirty flag starts at -1 and is set to 1 by invalidateAll in the constructor.
 * executeBindings then clears it to 0, so hasPendingBindings is true from construction until the
 * first rebind has run.
 */
package app.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.ViewIds;

public class DescriptionBinding extends TextItemBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.description, 1);
    }

    public DescriptionBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
            else return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public DescriptionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 is the view with the description id. Slot 0 is the root.
        super(bindingComponent, view, 0, (TextView) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        // This clears the layout tag that mapBindings read from the root. setRootTag then records
        // this binding on the root under its own key, which is how DataBindingUtil.getBinding
        // finds it later.
        rootLayout.setTag(null);
        setRootTag(view);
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
