package app.modules.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import g.l.e_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends g.l.c {
  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(0);
  }

  /**
   * Empty, and SparseIntArray.get returns 0 for absent keys, so the tag checks below never throw
   * while it stays empty.
   */
  public static final SparseIntArray EMPTY_TAG_IDS = new SparseIntArray(0);

  @Override
  public List<g.l.c> a() {
    final ArrayList<g.l.c> result = new ArrayList<g.l.c>(1);
    result.add(new g.l.j.b.a());
    return result;
  }

  @Override
  public ViewDataBinding b(e_2 bindingComponent, View view, int layoutId) {
      if (EMPTY_TAG_IDS.get(layoutId) > 0 && view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      return null;
  }

  @Override
  public ViewDataBinding c(e_2 bindingComponent, View[] views, int layoutId) {
      // A null or empty array returns null before views[0] is read.
      if (views == null || views.length == 0) {
        return null;
      }
      if (EMPTY_TAG_IDS.get(layoutId) > 0 && views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      return null;
  }

  @Override
  public int d(String tag) {
    // A null tag, or one not in layoutIdMap, maps to 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

}
