/*
 * Binds the success layout, a ConstraintLayout with seven views with ids and no data variables.
 * sViewsWithIds numbers the views 1 to 7, and mapBindings fills an eight-entry array with the root
 * in slot 0. The array constructor then casts the slots into SuccessBaseBinding's order. Binding
 * state is one dirty bit: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reads it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources6.ViewIds;

import com.airbnb.lottie.LottieAnimationView;

public class SuccessBinding extends SuccessBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.animation_top_guideline, 1);
    sViewsWithIds.put(ViewIds.success_image, 2);
    sViewsWithIds.put(ViewIds.center_guideline, 3);
    sViewsWithIds.put(ViewIds.success_title, 4);
    sViewsWithIds.put(ViewIds.success_subtitle, 5);
    sViewsWithIds.put(ViewIds.success_subtitle_icon, 6);
    sViewsWithIds.put(ViewIds.done_button, 7);
  }

  public SuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the root slot plus seven table entries, so each slot in sViewsWithIds must stay below
    // this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public SuccessBinding(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base's alphabetical parameters, not slot order: center_guideline is
    // slot 3 but goes second, done_button is slot 7 but goes third, and success_title is slot 4
    // but goes last.
    super(bindingComponent, root, 0
        , (Guideline) bindings[1]
        , (Guideline) bindings[3]
        , (Button) bindings[7]
        , (LottieAnimationView) bindings[2]
        , (TextView) bindings[5]
        , (ImageView) bindings[6]
        , (TextView) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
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
    // With no observed fields this always returns false.
    switch (localFieldId) {
    }
    return false;
  }
}
