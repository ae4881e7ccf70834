package app.chat;

import com.calvator.now.app.R;

/**
 * The layout id table the chat bindings and ChatDataBinderMapper import. Each id is taken from the
 * generated R, so it always matches the compiled resources.
 */
public final class BuyItem {

    public static final int khafraa_chat_messages_view = R.layout.khafraa_chat_messages_view;
    public static final int khafraa_item_chat_attachment_left = R.layout.khafraa_item_chat_attachment_left;
    public static final int khafraa_item_chat_attachment_right = R.layout.khafraa_item_chat_attachment_right;
    public static final int khafraa_item_chat_bubble_green = R.layout.khafraa_item_chat_bubble_green;
    public static final int khafraa_item_chat_bubble_white = R.layout.khafraa_item_chat_bubble_white;
    public static final int khafraa_item_chat_date_header = R.layout.khafraa_item_chat_date_header;
    public static final int khafraa_layout_chat_view = R.layout.khafraa_layout_chat_view;
    public static final int khafraa_view_captain_quick_response = R.layout.khafraa_view_captain_quick_response;
    public static final int khafraa_view_chat_feedback_box = R.layout.khafraa_view_chat_feedback_box;
    public static final int khafraa_view_chat_feedback_box_thumbs_down = R.layout.khafraa_view_chat_feedback_box_thumbs_down;
    public static final int khafraa_view_chat_feedback_box_thumbs_up = R.layout.khafraa_view_chat_feedback_box_thumbs_up;
    public static final int khafraa_view_customer_quick_response = R.layout.khafraa_view_customer_quick_response;
    public static final int khafraa_view_user_typing_box = R.layout.khafraa_view_user_typing_box;

    private BuyItem() {
    }
}
