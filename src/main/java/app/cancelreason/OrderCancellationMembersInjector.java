/*
 * Passes a CancelReasonPresenter into an OrderCancellationFragment through one static method.
 */
package app.cancelreason;

import com.calvator.now.app.presentation.screens.orders.cancellation.OrderCancellationFragment;

import dagger.MembersInjector;

public final class OrderCancellationMembersInjector implements MembersInjector<OrderCancellationFragment> {

    // Injection goes through the static methods only.
    @Override
    public void injectMembers(OrderCancellationFragment instance) {
        throw new UnsupportedOperationException();
    }

    public static void injectSetPresenter(OrderCancellationFragment fragment, CancelReasonPresenter presenter) {
        // This goes through the fragment's setPresenter method rather than writing a field, so
        // anything that method does beyond storing the presenter also runs here.
        fragment.setPresenter(presenter);
    }
}
