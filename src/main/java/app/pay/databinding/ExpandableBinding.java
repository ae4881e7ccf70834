/*
 * Binds an expandable row: a ConstraintLayout root with a divider, three guidelines, a title and
 * an expand indicator. mapBindings walks the root into a seven-slot array. The array constructor
 * passes six views to the base in its parameter order and keeps slot 0 as rootLayout. Since the
 * binding holds no variables, invalidateAll and executeBindings only set and clear dirtyFlags.
 */
package app.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources6.ViewIds;

public class ExpandableBinding extends ExpandableBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.divider, 1);
        viewsWithIds.put(ViewIds.guide_top_24, 2);
        viewsWithIds.put(ViewIds.guide_begin_16, 3);
        viewsWithIds.put(ViewIds.guide_end_16, 4);
        viewsWithIds.put(ViewIds.title, 5);
        viewsWithIds.put(ViewIds.expand_indicator, 6);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public ExpandableBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
            includedLayouts, viewsWithIds));
    }

    public ExpandableBinding(DataBindingComponent bindingComponent,
                              View root, Object[] bindings) {
        // Parameter order and slot order differ: guideBegin16 comes from slot 3, guideEnd16 from
        // slot 4 and guideTop24 from slot 2, matching the id table rather than the argument
        // position.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ImageView) bindings[6]
            , (Guideline) bindings[3]
            , (Guideline) bindings[4]
            , (Guideline) bindings[2]
            , (TextView) bindings[5]);
        // The root is not passed to the base class, so this subclass keeps its own typed
        // reference.
        this.rootLayout = (ConstraintLayout) bindings[0];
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

    /**
     * The flag is set before requestRebind, so the scheduled pass sees pending work.
     */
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
