/*
 * Forwards each click on a view to a callback together with the position fixed at construction, so
 * one callback can serve many views and tell them apart by that index.
 */
package app.loyalty.ui.click;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
  public final PositionClickCallback callback;
  public final int position;

  public PositionClickListener(PositionClickCallback callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  @Override public void onClick(View view) {
    callback.onPositionClick(position, view);
  }

  public interface PositionClickCallback {
    void onPositionClick(int position, View v);
  }
}
