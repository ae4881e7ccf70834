/*
 * Turns a layout id and an inflated root view into the binding object for one of six layouts, and
 * turns a view tag back into its layout id. getDataBinder maps the layout id through sLayoutIds to
 * a local index from 1 to 6. It then checks that the view's tag is the matching "layout/<name>_0"
 * string and constructs that layout's binding. getLayoutId reads InnerLayoutIdLookup for the
 * reverse direction. The local constants, sLayoutIds, the switch cases and InnerLayoutIdLookup
 * must list the same layouts, so adding one means changing all four.
 */
package app.client.pay.ui.binder;

import app.res.strings.LayoutIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.layouts.AnimationBinding;
import app.databinding.layouts.FailureBinding;
import app.databinding.layouts.ProgressBinding;
import app.databinding.layouts.RadioButtonBinding;
import app.databinding.layouts.ToolbarBinding;
import app.databinding.layouts.VoucherBinding;

public class PayDataBinderMapper extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_CENTRETEXTTOOLBAR = 1;

  private static final int LAYOUT_MATERIALRADIOCHIPITEM = 2;

  private static final int LAYOUT_PAYPAYMENTINPROGRESS = 3;

  private static final int LAYOUT_PAYPROGRESSANIMATION = 4;

  private static final int LAYOUT_PAYUSERBLOCKVIEW = 5;

  private static final int LAYOUT_PAYVOUCHERCODE = 6;

  /**
   * Keys are layout resource ids and values are the local indices above; the static block below
   * fills it once.
   */
  public static final SparseIntArray sLayoutIds = new SparseIntArray(6);

  static {
    sLayoutIds.put(LayoutIds.centre_text_toolbar, LAYOUT_CENTRETEXTTOOLBAR);
    sLayoutIds.put(LayoutIds.material_radio_chip_item, LAYOUT_MATERIALRADIOCHIPITEM);
    sLayoutIds.put(LayoutIds.pay_payment_inprogress, LAYOUT_PAYPAYMENTINPROGRESS);
    sLayoutIds.put(LayoutIds.pay_progress_animation, LAYOUT_PAYPROGRESSANIMATION);
    sLayoutIds.put(LayoutIds.pay_user_block_view, LAYOUT_PAYUSERBLOCKVIEW);
    sLayoutIds.put(LayoutIds.pay_voucher_code, LAYOUT_PAYVOUCHERCODE);
  }

  /**
   * A new list and new mapper instances are built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Also consulted are the base adapters mapper and a separate class with the same simple name
    // in app.resources6.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.resources6.PayDataBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example the pay_voucher_code id yields 6 and reaches the VoucherBinding case, while any
    // unlisted id yields 0 and falls through to the null return.
    int localizedLayoutId = sLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A listed layout without a tag cannot be checked, so it throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CENTRETEXTTOOLBAR: {
          // Calling equals on the literal means a tag of another type does not throw here; it just
          // fails the match and reaches the IllegalArgumentException. Only the _0 tag variant is
          // accepted.
          if ("layout/centre_text_toolbar_0".equals(tag)) {
            return new ToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for centre_text_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_MATERIALRADIOCHIPITEM: {
          if ("layout/material_radio_chip_item_0".equals(tag)) {
            return new RadioButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for material_radio_chip_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYPAYMENTINPROGRESS: {
          if ("layout/pay_payment_inprogress_0".equals(tag)) {
            return new ProgressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pay_payment_inprogress is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYPROGRESSANIMATION: {
          if ("layout/pay_progress_animation_0".equals(tag)) {
            return new AnimationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pay_progress_animation is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYUSERBLOCKVIEW: {
          if ("layout/pay_user_block_view_0".equals(tag)) {
            return new FailureBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pay_user_block_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYVOUCHERCODE: {
          if ("layout/pay_voucher_code_0".equals(tag)) {
            return new VoucherBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pay_voucher_code is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from sLayoutIds, since every listed case either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Every path of this overload returns null. Only views[0] is examined, and for a listed layout
    // it still throws when that view has no tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = sLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 maps to "_all"; SparseArray.get returns null for every other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    // These layouts declare no variables, so only BR._all is known.
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keys are the same tag strings getDataBinder compares against and values are the layout ids, so
   * getLayoutId undoes the tag check.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/centre_text_toolbar_0", LayoutIds.centre_text_toolbar);
      sKeys.put("layout/material_radio_chip_item_0", LayoutIds.material_radio_chip_item);
      sKeys.put("layout/pay_payment_inprogress_0", LayoutIds.pay_payment_inprogress);
      sKeys.put("layout/pay_progress_animation_0", LayoutIds.pay_progress_animation);
      sKeys.put("layout/pay_user_block_view_0", LayoutIds.pay_user_block_view);
      sKeys.put("layout/pay_voucher_code_0", LayoutIds.pay_voucher_code);
    }
  }
}
