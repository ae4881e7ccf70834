/*
 * Binds an offer row whose FrameLayout root holds an icon, a description, a timestamp, an amount,
 * a view-offer button with its label, and a divider. The seven children go to
 * LoyaltyHistoryBinding in that class's parameter order, not in slot order. Construction clears
 * the root's tag, stores this binding on the root and requests a rebind. Binding passes only reset
 * dirtyFlags.
 */
package app.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.ViewIds;

public class OfferItemBinding extends LoyaltyHistoryBinding {

    public static final IncludedLayouts includes = null;
    /**
     * Slots 1 to 7 follow the order of the puts below; slot 0 is the root.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.icon, 1);
        viewsWithIds.put(ViewIds.description, 2);
        viewsWithIds.put(ViewIds.timestamp, 3);
        viewsWithIds.put(ViewIds.amount, 4);
        viewsWithIds.put(ViewIds.viewOfferButton, 5);
        viewsWithIds.put(ViewIds.viewOfferButtonLabel, 6);
        viewsWithIds.put(ViewIds.divider, 7);
    }

    @NonNull
    public final FrameLayout offerItemLayout;
    public long dirtyFlags;

    public OfferItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // The count 8 covers the root plus the seven id-mapped children.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, includes, viewsWithIds));
    }

    public OfferItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // Argument order is amount (4), description (2), divider (7), icon (1), timestamp (3),
        // button (5), label (6). If a slot number in the table changes, this line must change with
        // it.
        super(dataBindingComponent, view, 0, (TextView) views[4], (TextView) views[2], (View) views[7], (ImageView) views[1], (TextView) views[3], (FrameLayout) views[5], (TextView) views[6]);
        this.dirtyFlags = -1;
        this.offerItemLayout = (FrameLayout) views[0];
        this.offerItemLayout.setTag((Object) null);
        setRootTag(view);
        // Requests the first rebind now that every view field is set.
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
