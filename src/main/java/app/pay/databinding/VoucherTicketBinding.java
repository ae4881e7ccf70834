/*
 * Binds a voucher ticket card: a ConstraintLayout root with a TicketView and an image, title and
 * price. It also holds a learn-more text, icon and group, a separator, a code header, the code and
 * a tap-to-copy label. mapBindings fills a twelve-slot array, with the root at 0 and the eleven
 * id-mapped views at 1 to 11. The array constructor passes the eleven views to the base in its
 * parameter order and keeps the root in rootLayout. The only binding state is dirtyFlags, set by
 * invalidateAll and cleared by executeBindings.
 */
package app.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vipulasri.ticketview.TicketView;

import app.resources6.ViewIds;

public class VoucherTicketBinding extends VoucherTicketBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The ids take slots 1 to 11, which is why mapBindings is asked for 12 slots; a new id
        // needs both a new slot and a larger count.
        viewsWithIds.put(ViewIds.ticketView, 1);
        viewsWithIds.put(ViewIds.voucher_image, 2);
        viewsWithIds.put(ViewIds.voucher_title, 3);
        viewsWithIds.put(ViewIds.voucher_price, 4);
        viewsWithIds.put(ViewIds.voucher_learn_more, 5);
        viewsWithIds.put(ViewIds.voucher_learn_icon, 6);
        viewsWithIds.put(ViewIds.learn_more_group, 7);
        viewsWithIds.put(ViewIds.section_separator, 8);
        viewsWithIds.put(ViewIds.voucher_code_header, 9);
        viewsWithIds.put(ViewIds.voucher_code, 10);
        viewsWithIds.put(ViewIds.tap_to_copy, 11);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Overwritten to 0x1 by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1;

    public VoucherTicketBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12,
            includedLayouts, viewsWithIds));
    }

    public VoucherTicketBinding(DataBindingComponent bindingComponent,
                                 View root, Object[] bindings) {
        // Arguments follow the base's parameter order, so slots are read out of sequence, starting
        // 7, 8, 11, 1; for example the voucher code is slot 10 and its header slot 9.
        super(bindingComponent, root, 0
            , (Group) bindings[7]
            , (View) bindings[8]
            , (TextView) bindings[11]
            , (TicketView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]);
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
