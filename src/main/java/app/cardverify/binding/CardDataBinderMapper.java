/*
 * Data binding mapper for five card-related layouts. It turns a layout resource id into a short
 * internal index through a SparseIntArray. It then checks the inflated view's tag and builds the
 * matching binding class. TagLookup gives the reverse mapping, from tag string to layout id.
 * collectDependencies adds the base adapters mapper alongside this one.
 */
package app.cardverify.binding;

import app.res.strings.LayoutIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.AddCardBindingImpl;
import app.databinding.ProgressBindingImpl;
import app.databinding.SuccessBindingImpl;
import app.databinding.TooltipBindingImpl;
import app.databinding.TooltipVariantBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CardDataBinderMapper extends androidx.databinding.DataBinderMapper {
  // Maps layout resource ids to the internal binding index used below
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    // The indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
    // mean that this mapper does not handle the layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_add_card, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_add_card_success, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_card_verification, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.sheet_cvv_tooltip, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.sheet_expiry_date_tooltip, 5);
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // The app's other mappers are registered by androidx.databinding.DataBinderMapperImpl.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, a layout id that is not in the table yields 0, which skips the switch and
    // reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A handled layout without a tag is an error, not a miss, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Each case accepts only the single tag variant ending in _0. Any other tag for a known
          // layout throws IllegalArgumentException naming both the layout and the tag it received.
          if("layout/activity_add_card_0".equals(tag)) {
            return new AddCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_card is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_add_card_success_0".equals(tag)) {
            return new SuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_card_success is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/activity_card_verification_0".equals(tag)) {
            return new ProgressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_verification is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/sheet_cvv_tooltip_0".equals(tag)) {
            return new TooltipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sheet_cvv_tooltip is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/sheet_expiry_date_tooltip_0".equals(tag)) {
            return new TooltipVariantBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sheet_expiry_date_tooltip is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is touched, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked. Even for a known layout, every path after this check
    // returns null, so no binding is built from multiple root views.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // These layouts declare no binding variables, so only _all (0) has a name.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if(tag == null) {
      return 0;
    }
    // The result is unboxed only after the null check, because a missing key would otherwise throw
    // NullPointerException.
    Integer tmpVal = TagLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The keys here must be the same strings that getDataBinder compares against, or the two lookups
   * will disagree about which layout a tag means.
   */
  public static class TagLookup {
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(5);

    static {
      layoutIdsByTag.put("layout/activity_add_card_0", LayoutIds.activity_add_card);
      layoutIdsByTag.put("layout/activity_add_card_success_0", LayoutIds.activity_add_card_success);
      layoutIdsByTag.put("layout/activity_card_verification_0", LayoutIds.activity_card_verification);
      layoutIdsByTag.put("layout/sheet_cvv_tooltip_0", LayoutIds.sheet_cvv_tooltip);
      layoutIdsByTag.put("layout/sheet_expiry_date_tooltip_0", LayoutIds.sheet_expiry_date_tooltip);
    }
  }
}
