/*
 * Wires a MelneToRouter and an OrderItemView into an ItemBuyingFragment. The router is set by a
 * direct field write and the view model is passed through setPresenter.
 */
package app.ui.state;

import app.resource.ids.MelneToRouter;
import com.calvator.now.melneto.presentation.itembuying.ItemBuyingFragment;

public final class ItemBuyingFragmentInjector implements dagger.MembersInjector<ItemBuyingFragment> {
  // Injection goes through the static methods only.
  @Override
  public void injectMembers(ItemBuyingFragment instance) {
    throw new UnsupportedOperationException();
  }

  /**
   * Despite its name, this sets the router field. The OrderItemView reaches setPresenter only
   * through injectViewModel.
   */
  public static void injectPresenter(ItemBuyingFragment instance, MelneToRouter presenter) {
    instance.router = presenter;
  }

  public static void injectViewModel(ItemBuyingFragment instance, OrderItemView viewModel) {
    instance.setPresenter(viewModel);
  }
}
