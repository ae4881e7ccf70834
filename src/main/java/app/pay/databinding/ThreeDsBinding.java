/*
 * Binds the ThreeDs screen: a LinearLayout root that includes the action bar layout, plus a
 * progress bar and a PayD3sView. The static tables tell mapBindings to build a four-slot array in
 * which slot 1 holds the included action bar's own binding. The base class registers that binding
 * as a contained binding. invalidateAll, executeBindings and hasPendingBindings each also reach
 * that child: invalidating it, running it and asking it for pending work.
 */
package app.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvator.pay.d3s.PayD3sView;

import app.res.strings.LayoutIds;
import app.resources6.ViewIds;

public class ThreeDsBinding extends ThreeDsBindingBase {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    static {
        // Four slots: 0 is the root, 1 the included action bar, 2 the progress bar and 3 the
        // PayD3sView, per the include and id tables below.
        includedLayouts = new IncludedLayouts(4);
        // the action_bar layout is included in the root as binding 1
        includedLayouts.setIncludes(
            0, new String[]{"action_bar"},
            new int[]{1},
            new int[]{LayoutIds.action_bar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.progress, 2);
        viewsWithIds.put(ViewIds.threeDsScreenRoot, 3);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1;

    public ThreeDsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
            includedLayouts, viewsWithIds));
    }

    public ThreeDsBinding(DataBindingComponent bindingComponent,
                           View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ActionBarBindingBase) bindings[1]
            , (ProgressBar) bindings[2]
            , (PayD3sView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(actionBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included action bar counts as pending for this screen as well.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is this binding's own dirty bit; the action bar keeps separate flags, set by the
            // call below.
            dirtyFlags = 0x2L;
        }
        // Invalidating the child before requestRebind means the scheduled pass finds it dirty, so
        // executeBindingsOn runs its pass too.
        actionBar.invalidateAll();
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
