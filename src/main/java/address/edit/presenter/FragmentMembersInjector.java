/*
 * Passes an EditAddressDetailsPresenterContract into an existing EditAddressDetailsFragment by
 * calling its setPresenter from injectFragment; calling injectMembers on an instance throws
 * UnsupportedOperationException instead.
 */
package address.edit.presenter;

public final class FragmentMembersInjector implements dagger.MembersInjector<EditAddressDetailsFragment> {

    // Injection goes through the static methods only.
    @Override
    public void injectMembers(EditAddressDetailsFragment instance) {
        throw new UnsupportedOperationException();
    }

    public static void injectFragment(EditAddressDetailsFragment instance,
                                      EditAddressDetailsPresenterContract presenter) {
        instance.setPresenter(presenter);
    }
}
