/*
 * Binds a card layout with a ConstraintLayout root and ten further views, passing them to
 * GoldExclusiveBindingBase in that class's parameter order. Construction maps the views, clears
 * the tags on the root and on description, and requests a rebind. The first binding pass then sets
 * a start drawable on description. Later passes do nothing unless invalidateAll raises the flag
 * again.
 */
package app.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.DrawableIds;
import app.base.ViewIds;

public class GoldExclusiveCardBinding extends GoldExclusiveBindingBase {

    public static final IncludedLayouts includes = null;
    /**
     * Id-to-slot table for mapBindings. Slot 0 is the root, and slot 1, which becomes description,
     * has no id entry here.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.card_content, 2);
        viewsWithIds.put(ViewIds.card, 3);
        viewsWithIds.put(ViewIds.title, 4);
        viewsWithIds.put(ViewIds.description, 5);
        viewsWithIds.put(ViewIds.points_info, 6);
        viewsWithIds.put(ViewIds.call_to_action, 7);
        viewsWithIds.put(ViewIds.gold_exclusive, 8);
        viewsWithIds.put(ViewIds.gold_exclusive_dummy, 9);
        viewsWithIds.put(ViewIds.gold_exclusive_wrap, 10);
    }

    @NonNull
    public final ConstraintLayout cardLayout;
    public long dirtyFlags;

    public GoldExclusiveCardBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, includes, viewsWithIds));
    }

    public GoldExclusiveCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // Slot order differs from table order. For example, slot 7 (call_to_action) goes first,
        // slot 1 becomes description and slot 5 becomes descriptionText.
        super(dataBindingComponent, view, 0, (TextView) views[7], (View) views[3], (Group) views[2], (TextView) views[5], (Group) views[8], (Space) views[9], (TextView) views[1], (View) views[10], (TextView) views[6], (TextView) views[4]);
        // A value of -1 marks everything dirty until invalidateAll below sets it to 1.
        this.dirtyFlags = -1;
        this.description.setTag((Object) null);
        this.cardLayout = (ConstraintLayout) views[0];
        this.cardLayout.setTag((Object) null);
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
        long flags;
        synchronized (this) {
            // Reads and clears the flags under the lock, so a concurrent invalidateAll is either
            // seen in this pass or left for the next one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Puts the gold-exclusive crown drawable on the text view.
        if ((flags & 1) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.description, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.description.getContext(), DrawableIds.ic_crown_gold_exclusive));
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
