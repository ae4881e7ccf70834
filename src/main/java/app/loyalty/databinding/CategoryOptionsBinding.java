/*
 * Binds a layout whose root is a LinearLayout with two id-mapped children and passes those
 * children to RecyclerBindingBase. Construction maps the views, clears the root's tag and
 * schedules one rebind. Because the binding has no variables, each later binding pass only clears
 * the dirty flags.
 */
package app.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ViewIds;

public class CategoryOptionsBinding extends RecyclerBindingBase {

    public static final IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the views array that mapBindings fills. Slot 0 is the root,
     * so the ids take slots 1 and 2.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.category_name, 1);
        viewsWithIds.put(ViewIds.options_list, 2);
    }

    @NonNull
    public final LinearLayout categoryLayout;
    /**
     * Holds the pending-change bits and is guarded by this. A value of 1 marks a full rebind and 0
     * means nothing is pending.
     */
    public long dirtyFlags;

    public CategoryOptionsBinding(DataBindingComponent dataBindingComponent, View view) {
        // The count 3 sizes the views array: the root plus the two id-mapped children.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, includes, viewsWithIds));
    }

    public CategoryOptionsBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        super(dataBindingComponent, view, 0, (ImageView) views[1], (RecyclerView) views[2]);
        // A value of -1 sets every bit until invalidateAll below narrows it to 1.
        this.dirtyFlags = -1;
        this.categoryLayout = (LinearLayout) views[0];
        // Drops the root's tag after mapping, before setRootTag stores this binding on the view.
        this.categoryLayout.setTag((Object) null);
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
