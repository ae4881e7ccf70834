/*
 * Binds a layout that consists of a single RecyclerView. The root is both slot 0 and partnersList,
 * so clearing partnersList's tag clears the root's tag before setRootTag stores this binding on
 * it. There are no variables, so binding passes only clear dirtyFlags.
 */
package app.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class PartnerBenefitsListBindingImpl extends PartnerBenefitsListBinding {

    public static final IncludedLayouts includes = null;
    /**
     * Null because no child is looked up by id; the only view is the root.
     */
    public static final SparseIntArray viewsWithIds = null;
    public long dirtyFlags;

    public PartnerBenefitsListBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // A single slot holds the root RecyclerView.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, includes, viewsWithIds));
    }

    public PartnerBenefitsListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        super(dataBindingComponent, view, 0, (RecyclerView) views[0]);
        // Starts fully dirty; invalidateAll narrows the value to 1 and requests a rebind.
        this.dirtyFlags = -1;
        this.partnersList.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
