/*
 * Maps the pay screens' layout resources to their generated Android data binding classes. A static
 * SparseIntArray turns each resource id into a small local constant. getDataBinder switches on
 * that constant and checks the root view's tag before constructing the binding. LayoutTags holds
 * the reverse table from tag string to resource id, which getLayoutId reads. Both tables are
 * filled in static initializers, so they are complete before any instance method runs.
 * collectDependencies names two further mappers for layouts outside this table.
 */
package app.resources6;

import app.res.strings.LayoutIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.pay.databinding.ActionBarBinding;
import app.pay.databinding.BottomSheetBinding;
import app.pay.databinding.PayLearnMoreSheetBinding;
import app.pay.databinding.ContainerBinding;
import app.pay.databinding.DatePickerBinding;
import app.pay.databinding.ExpandableBinding;
import app.pay.databinding.KeypadBinding;
import app.pay.databinding.OkButtonBinding;
import app.pay.databinding.OptionBinding;
import app.pay.databinding.PaymentFailureBinding;
import app.pay.databinding.QuestionBinding;
import app.pay.databinding.SuccessBinding;
import app.pay.databinding.TextBinding;
import app.pay.databinding.ThreeDsBinding;
import app.pay.databinding.ValidationBinding;
import app.pay.databinding.VoucherTicketBinding;

public class PayDataBinderMapper extends androidx.databinding.DataBinderMapper {
    /**
     * The local constants start at 1 because SparseIntArray.get returns 0 for keys never put, so 0
     * stays free to mean "not one of these layouts".
     */
    private static final int LAYOUT_ACTIONBAR = 1;
    private static final int LAYOUT_ACTIVITYTHREEDSVERIFICATION = 2;
    private static final int LAYOUT_BASEPAYFRAGMENTACTIVITY = 3;
    private static final int LAYOUT_COUNTRYOPTIONSLAYOUT = 4;
    private static final int LAYOUT_CVCBOTTOMSHEET = 5;
    private static final int LAYOUT_DISPLAYROWOPTIONSCELL = 6;
    private static final int LAYOUT_PAYFAQANSWERITEM = 7;
    private static final int LAYOUT_PAYFAQQUESTIONITEM = 8;
    private static final int LAYOUT_PAYINFOTITLEITEM = 9;
    private static final int LAYOUT_PAYKEYBOARDNUMBERVIEW = 10;
    private static final int LAYOUT_PAYLEARNMORESHEET = 11;
    private static final int LAYOUT_PAYNETWORKDIALOG = 12;
    private static final int LAYOUT_PAYVIEWSUCCESS = 13;
    private static final int LAYOUT_PURCHASEDVOUCHERCARD = 14;
    private static final int LAYOUT_SHEETDATEPICKER = 15;

    private static final int LAYOUT_VIEWFAILURE = 16;

    /**
     * Keyed by resource id from LayoutIds and valued by the local constants above. The capacity of
     * 16 matches the sixteen entries put below.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(16);

    static {
        // Each resource id must map to one constant. A second put with the same key would silently
        // replace the earlier value and reroute that layout to a different case.
        layoutIds.put(LayoutIds.action_bar, LAYOUT_ACTIONBAR);

        layoutIds.put(LayoutIds.activity_three_dsverification, LAYOUT_ACTIVITYTHREEDSVERIFICATION);

        layoutIds.put(LayoutIds.base_pay_fragment_activity, LAYOUT_BASEPAYFRAGMENTACTIVITY);

        layoutIds.put(LayoutIds.country_options_layout, LAYOUT_COUNTRYOPTIONSLAYOUT);

        layoutIds.put(LayoutIds.cvc_bottomsheet, LAYOUT_CVCBOTTOMSHEET);

        layoutIds.put(LayoutIds.display_row_options_cell, LAYOUT_DISPLAYROWOPTIONSCELL);

        layoutIds.put(LayoutIds.pay_faq_answer_item, LAYOUT_PAYFAQANSWERITEM);

        layoutIds.put(LayoutIds.pay_faq_question_item, LAYOUT_PAYFAQQUESTIONITEM);

        layoutIds.put(LayoutIds.pay_info_title_item, LAYOUT_PAYINFOTITLEITEM);

        layoutIds.put(LayoutIds.pay_keyboard_number_view, LAYOUT_PAYKEYBOARDNUMBERVIEW);

        layoutIds.put(LayoutIds.pay_learn_more_sheet, LAYOUT_PAYLEARNMORESHEET);

        layoutIds.put(LayoutIds.pay_network_dialog, LAYOUT_PAYNETWORKDIALOG);

        layoutIds.put(LayoutIds.pay_view_success, LAYOUT_PAYVIEWSUCCESS);

        layoutIds.put(LayoutIds.purchased_voucher_card, LAYOUT_PURCHASEDVOUCHERCARD);

        layoutIds.put(LayoutIds.sheet_date_picker, LAYOUT_SHEETDATEPICKER);

        layoutIds.put(LayoutIds.view_failure, LAYOUT_VIEWFAILURE);
    }

    /**
     * Builds a fresh two-element list on every call. It names the mappers that can be consulted
     * for layout ids absent from layoutIds, for which getDataBinder here returns null.
     */
    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.modules.databinding.AppDataBinderMapper());
        return result;
    }

    /**
     * Resolves a single root view. For example, LayoutIds.pay_view_success yields 13 from
     * layoutIds, so the tag must equal "layout/pay_view_success_0" and a SuccessBinding is
     * returned. An unknown layoutId yields 0 and falls through to null without reading the tag.
     */
    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only for mapped layouts. A mapped layout whose root has no tag
            // cannot be matched to a case, so it fails here rather than returning null.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns its binding or throws IllegalArgumentException naming the
            // layout and the tag received, so a mapped layout never reaches the final return.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIONBAR: {
                    if ("layout/action_bar_0".equals(tag)) {
                        return new ActionBarBinding(bindingComponent, view);
                    }
                    // The literal's equals is called on the tag, so a tag of any other type or
                    // spelling fails the match and lands on this throw.
                    throw new IllegalArgumentException("The tag for action_bar is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYTHREEDSVERIFICATION: {
                    if ("layout/activity_three_dsverification_0".equals(tag)) {
                        return new ThreeDsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_three_dsverification is invalid. Received: " + tag);
                }
                case LAYOUT_BASEPAYFRAGMENTACTIVITY: {
                    if ("layout/base_pay_fragment_activity_0".equals(tag)) {
                        return new ContainerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for base_pay_fragment_activity is invalid. Received: " + tag);
                }
                case LAYOUT_COUNTRYOPTIONSLAYOUT: {
                    if ("layout/country_options_layout_0".equals(tag)) {
                        return new BottomSheetBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for country_options_layout is invalid. Received: " + tag);
                }
                case LAYOUT_CVCBOTTOMSHEET: {
                    if ("layout/cvc_bottomsheet_0".equals(tag)) {
                        return new ValidationBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for cvc_bottomsheet is invalid. Received: " + tag);
                }
                case LAYOUT_DISPLAYROWOPTIONSCELL: {
                    if ("layout/display_row_options_cell_0".equals(tag)) {
                        return new OptionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for display_row_options_cell is invalid. Received: " + tag);
                }
                case LAYOUT_PAYFAQANSWERITEM: {
                    if ("layout/pay_faq_answer_item_0".equals(tag)) {
                        return new TextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pay_faq_answer_item is invalid. Received: " + tag);
                }
                case LAYOUT_PAYFAQQUESTIONITEM: {
                    if ("layout/pay_faq_question_item_0".equals(tag)) {
                        return new QuestionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pay_faq_question_item is invalid. Received: " + tag);
                }
                case LAYOUT_PAYINFOTITLEITEM: {
                    if ("layout/pay_info_title_item_0".equals(tag)) {
                        return new ExpandableBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pay_info_title_item is invalid. Received: " + tag);
                }
                case LAYOUT_PAYKEYBOARDNUMBERVIEW: {
                    if ("layout/pay_keyboard_number_view_0".equals(tag)) {
                        return new KeypadBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pay_keyboard_number_view is invalid. Received: " + tag);
                }
                case LAYOUT_PAYLEARNMORESHEET: {
                    if ("layout/pay_learn_more_sheet_0".equals(tag)) {
                        return new PayLearnMoreSheetBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pay_learn_more_sheet is invalid. Received: " + tag);
                }
                case LAYOUT_PAYNETWORKDIALOG: {
                    if ("layout/pay_network_dialog_0".equals(tag)) {
                        return new OkButtonBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pay_network_dialog is invalid. Received: " + tag);
                }
                case LAYOUT_PAYVIEWSUCCESS: {
                    if ("layout/pay_view_success_0".equals(tag)) {
                        return new SuccessBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pay_view_success is invalid. Received: " + tag);
                }
                case LAYOUT_PURCHASEDVOUCHERCARD: {
                    if ("layout/purchased_voucher_card_0".equals(tag)) {
                        return new VoucherTicketBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for purchased_voucher_card is invalid. Received: " + tag);
                }
                case LAYOUT_SHEETDATEPICKER: {
                    if ("layout/sheet_date_picker_0".equals(tag)) {
                        return new DatePickerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sheet_date_picker is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWFAILURE: {
                    if ("layout/view_failure_0".equals(tag)) {
                        return new PaymentFailureBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_failure is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId has no entry in layoutIds.
        return null;
    }

    /**
     * Multi-root variant. A null or empty array returns null before any lookup, which keeps
     * views[0] within bounds. For mapped layouts, only the first view's tag is checked for
     * presence.
     */
    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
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

    /**
     * Reverse lookup from a root tag to its resource id. A null tag, or one not present in
     * LayoutTags, gives 0; otherwise the stored Integer is unboxed and returned.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTags.layoutIdByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * The tag strings here must match the literals in getDataBinder's switch character for
     * character. A tag changed in one place but not the other makes getLayoutId return an id whose
     * binding then throws for an invalid tag.
     */
    public static class LayoutTags {
        /**
         * Keys are full tag strings and values are resource ids from LayoutIds, one entry per
         * layout in layoutIds.
         */
        public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(16);

        static {
            // This entry closes the loop for action_bar: the tag "layout/action_bar_0" gives
            // LayoutIds.action_bar. layoutIds maps that id to LAYOUT_ACTIONBAR, whose case accepts
            // the same tag and returns an ActionBarBinding.
            layoutIdByTag.put("layout/action_bar_0", LayoutIds.action_bar);

            layoutIdByTag.put("layout/activity_three_dsverification_0", LayoutIds.activity_three_dsverification);

            layoutIdByTag.put("layout/base_pay_fragment_activity_0", LayoutIds.base_pay_fragment_activity);

            layoutIdByTag.put("layout/country_options_layout_0", LayoutIds.country_options_layout);

            layoutIdByTag.put("layout/cvc_bottomsheet_0", LayoutIds.cvc_bottomsheet);

            layoutIdByTag.put("layout/display_row_options_cell_0", LayoutIds.display_row_options_cell);

            layoutIdByTag.put("layout/pay_faq_answer_item_0", LayoutIds.pay_faq_answer_item);

            layoutIdByTag.put("layout/pay_faq_question_item_0", LayoutIds.pay_faq_question_item);

            layoutIdByTag.put("layout/pay_info_title_item_0", LayoutIds.pay_info_title_item);

            layoutIdByTag.put("layout/pay_keyboard_number_view_0", LayoutIds.pay_keyboard_number_view);

            layoutIdByTag.put("layout/pay_learn_more_sheet_0", LayoutIds.pay_learn_more_sheet);

            layoutIdByTag.put("layout/pay_network_dialog_0", LayoutIds.pay_network_dialog);

            layoutIdByTag.put("layout/pay_view_success_0", LayoutIds.pay_view_success);

            layoutIdByTag.put("layout/purchased_voucher_card_0", LayoutIds.purchased_voucher_card);

            layoutIdByTag.put("layout/sheet_date_picker_0", LayoutIds.sheet_date_picker);

            layoutIdByTag.put("layout/view_failure_0", LayoutIds.view_failure);

        }
    }
}
