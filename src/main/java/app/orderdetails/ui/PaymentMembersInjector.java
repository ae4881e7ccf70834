package app.orderdetails.ui;

import app.cache.inject.AuthRepository;

import dagger.MembersInjector;

/**
 * There are two unrelated field writes on OrderDetailsFragment. Neither checks for null, and their
 * call order does not matter.
 */
public final class PaymentMembersInjector implements MembersInjector<OrderDetailsFragment> {

    // Injection goes through the static methods only.
    @Override
    public void injectMembers(OrderDetailsFragment instance) {
        throw new UnsupportedOperationException();
    }

    public static void injectAuthRepository(OrderDetailsFragment fragment, AuthRepository authRepository) {
        fragment.configRepository = authRepository;
    }

    public static void injectPresenter(OrderDetailsFragment fragment, OrdersListPresenter presenter) {
        fragment.presenter = presenter;
    }
}
