package app.orderdetails.ui;

import app.cache.inject.AuthRepository;

import dagger.MembersInjector;

/**
 * There are two unrelated field writes on OrdersListFragment. Neither checks for null, and their
 * call order does not matter.
 */
public final class PaymentMembersInjector implements MembersInjector<OrdersListFragment> {

    // Injection goes through the static methods only.
    @Override
    public void injectMembers(OrdersListFragment instance) {
        throw new UnsupportedOperationException();
    }

    public static void injectAuthRepository(OrdersListFragment fragment, AuthRepository authRepository) {
        fragment.authRepository = authRepository;
    }

    public static void injectPresenter(OrdersListFragment fragment, OrdersListPresenter presenter) {
        fragment.presenter = presenter;
    }
}
