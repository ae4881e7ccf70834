/*
 * Turns a layout id plus an inflated, tagged view into the matching generated binding, and turns a
 * layout tag string back into a layout id. getDataBinder translates the layout id through
 * layoutIds into a case number from 1 to 3. It then builds the binding only if the view's tag
 * equals the one string that case expects. getLayoutId reads the reverse table in LayoutTagLookup,
 * so both tables and the switch must name the same three layouts and tags. collectDependencies
 * lists two further mappers for the data-binding runtime to consult.
 */
package app.chat.binder;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.chat.databinding.CaptainOnboardingBindingImpl;
import app.chat.databinding.ChatScreenBindingImpl;
import app.chat.databinding.CustomerOnboardingBindingImpl;
import app.chat.ChatDataBinderMapper;
import app.res.strings.LayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends androidx.databinding.DataBinderMapper {
    // Maps layout resource ids to the local index used when creating a binding
    public static final SparseIntArray layoutIds = new SparseIntArray(3);

    static {
        // Values 1 to 3 pick the switch case in getDataBinder(); zero is kept free because SparseIntArray.get
        // returns 0 for a missing key.
        layoutIds.put(LayoutIds.activity_captain_chat, 1);
        layoutIds.put(LayoutIds.captain_onboarding_view, 2);
        layoutIds.put(LayoutIds.customer_onboarding_view, 3);
    }

    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ChatDataBinderMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
        // A layout id not in the table gives 0 and falls through to return null; for example
        // captain_onboarding_view gives 2, and only the tag "layout/captain_onboarding_view_0"
        // then builds a CaptainOnboardingBindingImpl.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Only known layouts reach this check, so an untagged view fails here, while an
            // untagged view of an unknown layout quietly gets null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag string and throws IllegalArgumentException for any
            // other, so a view from a different layout passed under a known id fails instead of
            // receiving a mismatched binding.
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/activity_captain_chat_0".equals(tag)) {
                        return new ChatScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_captain_chat is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/captain_onboarding_view_0".equals(tag)) {
                        return new CaptainOnboardingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for captain_onboarding_view is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/customer_onboarding_view_0".equals(tag)) {
                        return new CustomerOnboardingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for customer_onboarding_view is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
        // Returning early here guarantees views[0] below exists.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // No case builds a binding from several root views, so for a known layout this only
        // requires the first view to carry a tag and then returns null, as for an unknown layout.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both give 0, the same "not found" value layoutIds.get produces; a
        // known tag unboxes to its layout id.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static class LayoutTagLookup {

        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(3);

        static {
            // Keys must equal the strings checked in getDataBinder(), or a tag resolves here but then throws
            // there.
            tagToLayoutId.put("layout/activity_captain_chat_0", LayoutIds.activity_captain_chat);
            tagToLayoutId.put("layout/captain_onboarding_view_0", LayoutIds.captain_onboarding_view);
            tagToLayoutId.put("layout/customer_onboarding_view_0", LayoutIds.customer_onboarding_view);
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only key 0 is stored, so SparseArray.get returns null for every other id.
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
