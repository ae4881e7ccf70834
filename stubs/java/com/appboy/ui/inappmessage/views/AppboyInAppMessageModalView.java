// Stand-in for the Appboy (Braze) Android SDK, which no registry serves (Central has only com.braze,
// with other packages): the view of a modal in-app message, which an app's own modal view
// extends. Written from the app's callers.
package com.appboy.ui.inappmessage.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class AppboyInAppMessageModalView extends RelativeLayout {
    public AppboyInAppMessageModalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The views of the message's buttons; this base view has none. */
    public List<View> getMessageButtonViews(int numButtons) {
        return new ArrayList<>();
    }

    /** The close button; this base view has none. */
    public View getMessageCloseButtonView() {
        return null;
    }
}
