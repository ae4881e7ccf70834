/*
 * Binds the keypad layout, whose root is a LinearLayout holding fourteen views with ids and no
 * data variables. The static sViewsWithIds table gives each view id a slot from 1 to 14. The
 * two-argument constructor has mapBindings fill a 15-entry array, and the array constructor casts
 * each slot into KeypadBaseBinding's parameter order. One dirty bit is shared: invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources6.ViewIds;

import com.calvator.pay.core.widgets.ProgressButton;

public class KeypadBinding extends KeypadBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts with every bit set, so the binding counts as pending before the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.keyboard, 1);
    sViewsWithIds.put(ViewIds.key_1, 2);
    sViewsWithIds.put(ViewIds.key_2, 3);
    sViewsWithIds.put(ViewIds.key_3, 4);
    sViewsWithIds.put(ViewIds.key_4, 5);
    sViewsWithIds.put(ViewIds.key_5, 6);
    sViewsWithIds.put(ViewIds.key_6, 7);
    sViewsWithIds.put(ViewIds.key_7, 8);
    sViewsWithIds.put(ViewIds.key_8, 9);
    sViewsWithIds.put(ViewIds.key_9, 10);
    sViewsWithIds.put(ViewIds.key_dot, 11);
    sViewsWithIds.put(ViewIds.key_0, 12);
    sViewsWithIds.put(ViewIds.key_backspace, 13);
    sViewsWithIds.put(ViewIds.keyboard_continue_btn, 14);
  }

  public KeypadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is slot 0 for the root plus the 14 ids in sViewsWithIds; a new slot beyond 14 needs this
    // count raised.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  public KeypadBinding(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the table's order, not the digit. key_0 is slot 12, so bindings[12] comes first
    // as key0, and the dot key at slot 11 is passed after backspace at slot 13.
    super(bindingComponent, root, 0
        , (TextView) bindings[12]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (ImageView) bindings[13]
        , (TextView) bindings[11]
        , (TableLayout) bindings[1]
        , (ProgressButton) bindings[14]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the layout tag from the root view, then setRootTag links this binding to root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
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
