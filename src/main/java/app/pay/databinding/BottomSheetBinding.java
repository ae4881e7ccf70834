/*
 * Binds a bottom sheet layout with a ConstraintLayout root, a drag handle, a close icon, a header
 * and a RecyclerView of options. mapBindings fills a five-slot array, with the root at 0 and the
 * four id-mapped views at 1 to 4. The array constructor hands those views to the base class and
 * keeps the root in rootLayout. The dirty flag cycle is the only binding work: invalidateAll sets
 * and schedules it, and executeBindings clears it.
 */
package app.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources6.ViewIds;

public class BottomSheetBinding extends BottomSheetBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.handle, 1);
        viewsWithIds.put(ViewIds.close, 2);
        viewsWithIds.put(ViewIds.option_sheet_header, 3);
        viewsWithIds.put(ViewIds.options_list_recycler, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public BottomSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
            includedLayouts, viewsWithIds));
    }

    public BottomSheetBinding(DataBindingComponent bindingComponent,
                               View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so close comes
        // from slot 2 and handle from slot 1; a mismatched index would throw ClassCastException or
        // bind the wrong view.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (View) bindings[1]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tag drops the marker mapBindings read to place this view at slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
