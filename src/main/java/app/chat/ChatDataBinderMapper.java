/*
 * Creates data-binding objects for thirteen chat layouts. A layout resource id is turned into a
 * small case index through layoutIdMap, and getDataBinder then checks the root view's tag against
 * one expected string before building the matching binding class. getLayoutId goes the other way,
 * from a tag string back to a layout id through LayoutTagLookup, so both tables and the switch
 * must stay in step. collectDependencies chains the library's base adapters mapper, and
 * convertBrIdToString knows only the single variable id 0.
 */
package app.chat;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.chat.binding.AttachmentLeftBindingImpl;
import app.chat.binding.AttachmentRightBindingImpl;
import app.chat.binding.CaptainQuickResponseBindingImpl;
import app.chat.binding.ChatMessagesBindingImpl;
import app.chat.binding.ChatViewBindingImpl;
import app.chat.binding.CustomerQuickResponseBindingImpl;
import app.chat.binding.DateHeaderBindingImpl;
import app.chat.binding.FeedbackThumbsUpBinding;
import app.chat.binding.FeedbackBindingImpl;
import app.chat.binding.FeedbackDetailBinding;
import app.chat.binding.GreenBubbleBindingImpl;
import app.chat.binding.UserTypingBoxBindingImpl;
import app.chat.binding.WhiteBubbleBindingImpl;

public class ChatDataBinderMapper extends androidx.databinding.DataBinderMapper {

    // Maps layout resource ids to the internal index used by the switch below
    public static final SparseIntArray layoutIdMap = new SparseIntArray(13);

    static {
        // Indices start at 1 because SparseIntArray.get returns 0 for an absent key, and
        // getDataBinder treats 0 as a layout outside this mapper. The number stored here selects
        // the case in the switch, so reordering these puts means moving the matching cases with
        // them.
        layoutIdMap.put(BuyItem.khafraa_chat_messages_view, 1);
        layoutIdMap.put(BuyItem.khafraa_item_chat_attachment_left, 2);
        layoutIdMap.put(BuyItem.khafraa_item_chat_attachment_right, 3);
        layoutIdMap.put(BuyItem.khafraa_item_chat_bubble_green, 4);
        layoutIdMap.put(BuyItem.khafraa_item_chat_bubble_white, 5);
        layoutIdMap.put(BuyItem.khafraa_item_chat_date_header, 6);
        layoutIdMap.put(BuyItem.khafraa_layout_chat_view, 7);
        layoutIdMap.put(BuyItem.khafraa_view_captain_quick_response, 8);
        layoutIdMap.put(BuyItem.khafraa_view_chat_feedback_box, 9);
        layoutIdMap.put(BuyItem.khafraa_view_chat_feedback_box_thumbs_down, 10);
        layoutIdMap.put(BuyItem.khafraa_view_chat_feedback_box_thumbs_up, 11);
        layoutIdMap.put(BuyItem.khafraa_view_customer_quick_response, 12);
        layoutIdMap.put(BuyItem.khafraa_view_user_typing_box, 13);
    }

    /**
     * The returned list holds the base adapters mapper as the one dependency of this mapper, which
     * is why the list is sized for a single entry.
     */
    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Example: the id of khafraa_item_chat_bubble_green gives index 4, and a root view tagged
     * "layout/khafraa_item_chat_bubble_green_0" yields a GreenBubbleBindingImpl wrapping that
     * view. An unknown layout id falls through to null. A known id throws RuntimeException when
     * the tag is missing and IllegalArgumentException when the tag is any other value.
     */
    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is compared with equals against one fixed string per case, so a view
            // inflated from a different layout, or one whose tag is not a String, fails the check.
            final Object tag = view.getTag();
            if (tag == null) {
                // The null check comes before the switch, so a known layout with no tag throws
                // here no matter which case it would have reached.
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/khafraa_chat_messages_view_0".equals(tag)) {
                        return new ChatMessagesBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for khafraa_chat_messages_view is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/khafraa_item_chat_attachment_left_0".equals(tag)) {
                        return new AttachmentLeftBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for khafraa_item_chat_attachment_left is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/khafraa_item_chat_attachment_right_0".equals(tag)) {
                        return new AttachmentRightBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for khafraa_item_chat_attachment_right is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/khafraa_item_chat_bubble_green_0".equals(tag)) {
                        return new GreenBubbleBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for khafraa_item_chat_bubble_green is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/khafraa_item_chat_bubble_white_0".equals(tag)) {
                        return new WhiteBubbleBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for khafraa_item_chat_bubble_white is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/khafraa_item_chat_date_header_0".equals(tag)) {
                        return new DateHeaderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for khafraa_item_chat_date_header is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/khafraa_layout_chat_view_0".equals(tag)) {
                        return new ChatViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for khafraa_layout_chat_view is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/khafraa_view_captain_quick_response_0".equals(tag)) {
                        return new CaptainQuickResponseBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for khafraa_view_captain_quick_response is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/khafraa_view_chat_feedback_box_0".equals(tag)) {
                        return new FeedbackBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for khafraa_view_chat_feedback_box is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/khafraa_view_chat_feedback_box_thumbs_down_0".equals(tag)) {
                        return new FeedbackDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for khafraa_view_chat_feedback_box_thumbs_down is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/khafraa_view_chat_feedback_box_thumbs_up_0".equals(tag)) {
                        return new FeedbackThumbsUpBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for khafraa_view_chat_feedback_box_thumbs_up is invalid. Received: " + tag);
                }
                case 12: {
                    if ("layout/khafraa_view_customer_quick_response_0".equals(tag)) {
                        return new CustomerQuickResponseBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for khafraa_view_customer_quick_response is invalid. Received: " + tag);
                }
                case 13: {
                    if ("layout/khafraa_view_user_typing_box_0".equals(tag)) {
                        return new UserTypingBoxBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for khafraa_view_user_typing_box is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is absent from layoutIdMap, because every known index either
        // returns or throws inside its case.
        return null;
    }

    /**
     * This overload never builds a binding. It returns null for a null or empty array, for a
     * layout not in layoutIdMap, or when the first view carries a tag. It throws only for a known
     * layout whose first view has no tag, and only view[0] is examined.
     */
    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] view, int layoutId) {
        if (view == null || view.length == 0 || layoutIdMap.get(layoutId) <= 0 || view[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Null and unrecognised tags both yield 0, so 0 means no match here just as it does for
     * layoutIdMap lookups.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagLookup.layoutTagIds.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    /**
     * Keys must match the tag strings checked in getDataBinder exactly, one per entry in layoutIdMap. With 13
     * entries each way, a layout added to one table but not the other makes getDataBinder and getLayoutId disagree.
     */
    public static class LayoutTagLookup {
        public static final HashMap<String, Integer> layoutTagIds = new HashMap<String, Integer>(13);

        static {
            // Each value is the same BuyItem constant used as a key in layoutIdMap. As a result,
            // getLayoutId(tag) followed by getDataBinder with that id reaches the case whose tag
            // check accepts the same string.
            layoutTagIds.put("layout/khafraa_chat_messages_view_0", BuyItem.khafraa_chat_messages_view);
            layoutTagIds.put("layout/khafraa_item_chat_attachment_left_0", BuyItem.khafraa_item_chat_attachment_left);
            layoutTagIds.put("layout/khafraa_item_chat_attachment_right_0", BuyItem.khafraa_item_chat_attachment_right);
            layoutTagIds.put("layout/khafraa_item_chat_bubble_green_0", BuyItem.khafraa_item_chat_bubble_green);
            layoutTagIds.put("layout/khafraa_item_chat_bubble_white_0", BuyItem.khafraa_item_chat_bubble_white);
            layoutTagIds.put("layout/khafraa_item_chat_date_header_0", BuyItem.khafraa_item_chat_date_header);
            layoutTagIds.put("layout/khafraa_layout_chat_view_0", BuyItem.khafraa_layout_chat_view);
            layoutTagIds.put("layout/khafraa_view_captain_quick_response_0", BuyItem.khafraa_view_captain_quick_response);
            layoutTagIds.put("layout/khafraa_view_chat_feedback_box_0", BuyItem.khafraa_view_chat_feedback_box);
            layoutTagIds.put("layout/khafraa_view_chat_feedback_box_thumbs_down_0", BuyItem.khafraa_view_chat_feedback_box_thumbs_down);
            layoutTagIds.put("layout/khafraa_view_chat_feedback_box_thumbs_up_0", BuyItem.khafraa_view_chat_feedback_box_thumbs_up);
            layoutTagIds.put("layout/khafraa_view_customer_quick_response_0", BuyItem.khafraa_view_customer_quick_response);
            layoutTagIds.put("layout/khafraa_view_user_typing_box_0", BuyItem.khafraa_view_user_typing_box);
        }
    }

    /**
     * Returns "_all" for id 0 and null for any other id, since SparseArray.get yields null for a
     * missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    private static class InnerBrLookup {
        // These layouts declare no variables, so only BR._all is known.
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }
}
