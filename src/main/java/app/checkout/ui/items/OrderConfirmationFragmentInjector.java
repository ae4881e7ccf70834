package app.checkout.ui.items;

import app.resource.ids.MelneToRouter;
import com.calvator.now.melneto.presentation.orderconfirmation.OrderConfirmationFragment;

public final class OrderConfirmationFragmentInjector implements dagger.MembersInjector<OrderConfirmationFragment> {
  // Injection goes through the static methods only.
  @Override
  public void injectMembers(OrderConfirmationFragment instance) {
    throw new UnsupportedOperationException();
  }

  public static void injectPresenter(OrderConfirmationFragment instance,
      MelneToRouter presenter) {
    // Assigns the MelneToRouter straight to the router field (public, as it is lateinit).
    instance.router = presenter;
  }

  public static void injectViewModel(OrderConfirmationFragment instance,
      OrderSummaryScreen viewModel) {
    instance.setPresenter(viewModel);
  }
}
