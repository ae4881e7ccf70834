/*
 * Injects a HeldAmountPresenter into a HeldAmountFragment through setPresenter. injectMembers
 * pulls a presenter from the stored provider on each call, while injectPresenter takes one
 * directly.
 */
package k.h.n.e.common.heldamount;

public final class ItemSheetMembersInjector implements dagger.MembersInjector<HeldAmountFragment> {
  private final javax.inject.Provider<HeldAmountPresenter> presenterProvider;

  public ItemSheetMembersInjector(javax.inject.Provider<HeldAmountPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(HeldAmountFragment instance) {
    // Queries the provider on every injection.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HeldAmountFragment instance, HeldAmountPresenter presenter) {
    instance.setPresenter(presenter);
  }
}
