/*
 * Binds a date picker layout: a ConstraintLayout root with month and year headers, month and year
 * NumberPickers and a done card. mapBindings fills a six-slot array whose slots 1 to 5 follow the
 * id table. The array constructor passes five views to the base and keeps slot 0 as rootLayout.
 * Rebinding only toggles dirtyFlags.
 */
package app.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources6.ViewIds;

public class DatePickerBinding extends DatePickerBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slot numbers here must match the casts in the array constructor; adding an id means
        // growing the size 6 given to mapBindings.
        viewsWithIds.put(ViewIds.month_header, 1);
        viewsWithIds.put(ViewIds.month_picker, 2);
        viewsWithIds.put(ViewIds.year_header, 3);
        viewsWithIds.put(ViewIds.year_picker, 4);
        viewsWithIds.put(ViewIds.date_selection_done, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public DatePickerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
            includedLayouts, viewsWithIds));
    }

    public DatePickerBinding(DataBindingComponent bindingComponent,
                              View root, Object[] bindings) {
        // The done card is first in the base parameter list but sits in slot 5, so it is cast from
        // bindings[5] before slots 1 to 4 are read in order.
        super(bindingComponent, root, 0
            , (CardView) bindings[5]
            , (TextView) bindings[1]
            , (NumberPicker) bindings[2]
            , (TextView) bindings[3]
            , (NumberPicker) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * With no expressions to evaluate, a pass only clears the flag, which makes hasPendingBindings
     * false until the next invalidateAll.
     */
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
