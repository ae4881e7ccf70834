/*
 * Data binding mapper that resolves nothing itself and instead names seven other mappers for the
 * framework to consult: the androidx base adapters mapper, ChatDataBinderMapper,
 * RewardsDataBinderMapper, AppDataBinderMapper, CommonDataBinderMapper, CardDataBinderMapper and
 * PayDataBinderMapper. Its own getDataBinder and getLayoutId behave like AppDataBinderMapper's,
 * but are keyed by this class's EMPTY_TAG_IDS and FeatureLayoutIdLookup.layoutIdMap.
 */
package app.res.strings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cardverify.binding.CardDataBinderMapper;
import app.resources6.PayDataBinderMapper;
import app.modules.res.binding.CommonDataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FeatureDataBinderMapper extends androidx.databinding.DataBinderMapper {
    public static class FeatureLayoutIdLookup {
        public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(0);
    }
    public static final SparseIntArray EMPTY_TAG_IDS = new SparseIntArray(0);

    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // The initial capacity of 7 matches the seven mappers added below.
        final ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.chat.ChatDataBinderMapper());
        result.add(new app.base.RewardsDataBinderMapper());
        result.add(new app.modules.databinding.AppDataBinderMapper());
        result.add(new CommonDataBinderMapper());
        result.add(new CardDataBinderMapper());
        result.add(new PayDataBinderMapper());
        return result;
    }



    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
        if (EMPTY_TAG_IDS.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // Only the first root view's tag is checked. For a layoutId missing from EMPTY_TAG_IDS,
        // get returns 0, and the method returns null whatever the tags are.
        if (EMPTY_TAG_IDS.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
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
        // A null tag returns 0 before the map is read. An unknown tag also gives 0, so callers
        // can't tell the two cases apart.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = FeatureLayoutIdLookup.layoutIdMap.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }


}
