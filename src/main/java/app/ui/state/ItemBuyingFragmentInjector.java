package app.ui.state;

import app.resource.ids.MelneToRouter;
import com.calvator.now.melneto.presentation.itembuying.ItemBuyingFragment;

public final class ItemBuyingFragmentInjector implements dagger.MembersInjector<ItemBuyingFragment> {
  /**
   * Writes the router field directly, so that field must stay public for code in this package to
   * reach it.
   */
  public static void injectPresenter(ItemBuyingFragment instance, MelneToRouter presenter) {
    instance.router = presenter;
  }

  public static void injectViewModel(ItemBuyingFragment instance, OrderItemView viewModel) {
    instance.setPresenter(viewModel);
  }
}
