/*
 * Concrete binding for the activity layout that finds its views once by id and hands them to
 * ActivityBindingBase. The static table maps each view id to a slot in an Object array. The
 * two-argument constructor has mapBindings fill that array from the inflated root, and the
 * three-argument constructor casts each slot into the base constructor. mDirtyFlags is the only
 * state that changes after construction, and it is read and written under the instance lock. No
 * values are ever written into the views.
 */
package app.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.loyalty.core.R;

public class ActivityBindingImpl extends ActivityBindingBase {
    /**
     * null tells mapBindings there are no included layouts to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once in the static block below; mapBindings reads it to decide which slot of the
     * bindings array each found view goes into.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * It starts at -1L, which has every bit set, so hasPendingBindings() reports a pending binding until executeBindings() first
     * runs. invalidateAll() later sets it to 1L, which is also nonzero.
     */
    public long mDirtyFlags = -1L;
    static {
        // Ids take slots 1 to 18, because slot 0 holds the root. The three-argument constructor
        // must read the same numbers. For example, R.id.list maps to slot 1, and bindings[1] is
        // cast to RecyclerView.
        sViewsWithIds.put(R.id.list, 1);
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(R.id.header_container, 4);
        sViewsWithIds.put(R.id.lottie_anim, 5);
        sViewsWithIds.put(R.id.gold_progress, 6);
        sViewsWithIds.put(R.id.gold_crown, 7);
        sViewsWithIds.put(R.id.negative_margin_space, 8);
        sViewsWithIds.put(R.id.gold_rides_fraction, 9);
        sViewsWithIds.put(R.id.gold_rides_description, 10);
        sViewsWithIds.put(R.id.gold_title, 11);
        sViewsWithIds.put(R.id.how_it_works_info, 12);
        sViewsWithIds.put(R.id.gold_description, 13);
        sViewsWithIds.put(R.id.gold_expiry, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.header, 16);
        sViewsWithIds.put(R.id.header_title, 17);
        sViewsWithIds.put(R.id.header_subtitle, 18);
    }

    public ActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 is the array size: the root in slot 0 plus the 18 id'd views in slots 1 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    // Nothing is bound here; executing the bindings only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    // Whether a binding is still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0);
        }
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // requestRebind() runs after the lock is released, so it is not called while this instance's lock is
        // held.
        requestRebind();
    }

    public ActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because onFieldChange watches no fields. The CoordinatorLayout root
        // comes from slot 0. Each cast must match the real type of the view with that id, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageButton) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.Space) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            );
        // Clears the plain tag the inflated layout left on the root; setRootTag then links this
        // binding to the root view so it can be found from that view.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind, so executeBindings runs once when the
        // framework schedules it.
        invalidateAll();
    }

  /**
   * Accepts any variable id and returns true without storing the value; nothing in this binding
   * reads variables.
   */
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no case branches, so every localFieldId falls through to false, and no field
    // change triggers a rebind.
    switch (localFieldId) {
    }
    return false;
  }
}
