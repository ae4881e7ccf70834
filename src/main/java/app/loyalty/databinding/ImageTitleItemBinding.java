/*
 * Binds a list item whose LinearLayout root holds an image and a title, handing both to
 * ImageTitleBindingBase. Construction maps the three views, clears the root's tag and requests one
 * rebind. With no variables or expressions, a binding pass only resets dirtyFlags.
 */
package app.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.ViewIds;

public class ImageTitleItemBinding extends ImageTitleBindingBase {

    public static final IncludedLayouts includes = null;
    /**
     * Id-to-slot table: image fills slot 1, title fills slot 2, and slot 0 is the root.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.image, 1);
        viewsWithIds.put(ViewIds.title, 2);
    }

    @NonNull
    public final LinearLayout itemLayout;
    /**
     * Dirty bits guarded by this. The value is 1 after invalidateAll and 0 once executeBindings
     * has run.
     */
    public long dirtyFlags;

    public ImageTitleItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // The count 3 sizes the views array for the root plus two children.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, includes, viewsWithIds));
    }

    public ImageTitleItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        super(dataBindingComponent, view, 0, (ImageView) views[1], (TextView) views[2]);
        // Starts fully dirty; invalidateAll replaces this value with 1.
        this.dirtyFlags = -1;
        this.itemLayout = (LinearLayout) views[0];
        this.itemLayout.setTag((Object) null);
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
