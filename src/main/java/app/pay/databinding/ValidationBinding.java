/*
 * Binds a validation form: a LinearLayout root with a title, a message, an input field, a clear
 * button, an error text and a ProgressButton to submit. mapBindings fills a seven-slot array, with
 * the root at 0 and the six id-mapped views at 1 to 6. The array constructor gives the six views
 * to the base and keeps the root as rootLayout. It only sets dirtyFlags on invalidateAll and
 * clears it on executeBindings.
 */
package app.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvator.pay.core.widgets.ProgressButton;

import app.resources6.ViewIds;

public class ValidationBinding extends ValidationBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.title, 1);
        viewsWithIds.put(ViewIds.message, 2);
        viewsWithIds.put(ViewIds.validation_input, 3);
        viewsWithIds.put(ViewIds.validation_clear_button, 4);
        viewsWithIds.put(ViewIds.validation_error, 5);
        viewsWithIds.put(ViewIds.submit_button, 6);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1;

    public ValidationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
            includedLayouts, viewsWithIds));
    }

    public ValidationBinding(DataBindingComponent bindingComponent,
                              View root, Object[] bindings) {
        // Base parameters run message, submit button, title, clear button, error, input, so the
        // slots read are 2, 6, 1, 4, 5, 3; each index must agree with the id table.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ProgressButton) bindings[6]
            , (TextView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (AppCompatEditText) bindings[3]);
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

  /**
   * Zero local fields were passed to ViewDataBinding, so there is no field id to switch on and
   * every call returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
}
