/*
 * Data binding mapper whose own lookups find no binding. getDataBinder returns null or throws,
 * getLayoutId maps tags through layoutIdMap, and collectDependencies points the framework at the
 * androidx base adapters mapper. Both lookup tables are public, static and mutable, so entries put
 * into them change what these methods return.
 */
package app.modules.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends androidx.databinding.DataBinderMapper {
  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(0);
  }

  public static final SparseIntArray EMPTY_TAG_IDS = new SparseIntArray(0);

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    final ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
      // SparseIntArray.get yields 0 for an absent key, so only a layoutId stored with a positive
      // value can reach the tag check; every other layoutId gives null.
      if (EMPTY_TAG_IDS.get(layoutId) > 0 && view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
      // A null or empty array returns here, before views[0] is read, which would otherwise throw.
      if (views == null || views.length == 0) {
        return null;
      }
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

}
