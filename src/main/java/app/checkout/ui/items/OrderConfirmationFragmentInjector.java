package app.checkout.ui.items;

import app.resource.ids.MelneToRouter;
import com.calvator.now.melneto.presentation.orderconfirmation.OrderConfirmationFragment;

public final class OrderConfirmationFragmentInjector implements dagger.MembersInjector<OrderConfirmationFragment> {
  public static void injectPresenter(OrderConfirmationFragment instance,
      MelneToRouter presenter) {
    // Assigns the MelneToRouter straight to stateHolder rather than through a setter, so
    // that field must stay public.
    instance.stateHolder = presenter;
  }

  public static void injectViewModel(OrderConfirmationFragment instance,
      OrderSummaryScreen viewModel) {
    instance.setPresenter(viewModel);
  }
}
