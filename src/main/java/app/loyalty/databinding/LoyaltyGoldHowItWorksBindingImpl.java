/*
 * Binds a how-it-works layout made of a LinearLayout root and three TextViews. On each binding
 * pass after invalidation it gives each text a start drawable for achieve, benefits and maintain.
 * With no id map, mapBindings collects the root and the three texts into four slots, which the
 * constructor casts and stores here instead of passing them up. invalidateAll sets bit 1;
 * executeBindings snapshots and clears the flags, then sets all three drawables if that bit was
 * set.
 */
package app.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.DrawableIds;

public class LoyaltyGoldHowItWorksBindingImpl extends LoyaltyGoldHowItWorksBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * These views live in this class; the superclass constructor receives only the component, the
   * root and a field count of 0.
   */
  @NonNull
  public final TextView achieveText;

  @NonNull
  public final TextView benefitsText;

  @NonNull
  public final TextView maintainText;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts with every bit set. invalidateAll in the constructor sets it to 1.
   */
  public long dirtyFlags = -1l;

  public LoyaltyGoldHowItWorksBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: slot 0 is the root and slots 1 to 3 are the three texts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public LoyaltyGoldHowItWorksBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Slots 1 to 3 each feed one TextView. A wrong index would give a text another text's
    // drawable, or fail the cast.
    this.achieveText = (TextView) bindings[1];
    this.achieveText.setTag(null);
    this.benefitsText = (TextView) bindings[2];
    this.benefitsText.setTag(null);
    this.maintainText = (TextView) bindings[3];
    this.maintainText.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first pass applies the drawables.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1l;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are read and zeroed under the lock, so an invalidation racing with this pass is
    // not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Bit 1 is the only flag in use. When it is set, all three drawables are applied together.
    if ((dirtyFlags & 0x1l) != 0) {
        // Each drawable is loaded with its own view's context through AppCompatResources, which
        // can resolve vector drawables on older platforms.
        androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.achieveText, AppCompatResources.getDrawable(this.achieveText.getContext(), DrawableIds.loyalty_gold_how_it_works_achieve));
        androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.benefitsText, AppCompatResources.getDrawable(this.benefitsText.getContext(), DrawableIds.loyalty_gold_how_it_works_benefits));
        androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.maintainText, AppCompatResources.getDrawable(this.maintainText.getContext(), DrawableIds.loyalty_gold_how_it_works_maintain));
    }
  }

}
