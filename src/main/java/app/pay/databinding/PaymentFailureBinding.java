/*
 * Binds the payment failure screen: a ConstraintLayout root with an image, a title, a subtitle and
 * a done button. mapBindings builds a five-slot array, with the root at 0 and the id-mapped views
 * at 1 to 4. The array constructor gives the four views to the base and keeps the root as
 * rootLayout. No variables are bound, so the rebind cycle only sets and clears dirtyFlags.
 */
package app.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources6.ViewIds;

public class PaymentFailureBinding extends PaymentFailureBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 4 set here decide the casts below; the array constructor reads them in
        // reverse, 4 down to 1, to match the base parameter order.
        viewsWithIds.put(ViewIds.success_image, 1);
        viewsWithIds.put(ViewIds.failure_title, 2);
        viewsWithIds.put(ViewIds.failure_subtitle, 3);
        viewsWithIds.put(ViewIds.done_button, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public PaymentFailureBinding(@NonNull DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
            includedLayouts, viewsWithIds));
    }

    public PaymentFailureBinding(DataBindingComponent bindingComponent,
                                  View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]);
        // The root is not a base parameter, so this class keeps it as a typed ConstraintLayout.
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

    /**
     * Checked under the instance lock shared with invalidateAll and executeBindings; any nonzero
     * value counts as pending.
     */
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
