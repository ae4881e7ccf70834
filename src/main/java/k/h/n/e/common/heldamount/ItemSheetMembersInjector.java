package k.h.n.e.common.heldamount;

public final class ItemSheetMembersInjector implements dagger.MembersInjector<HeldAmountFragment> {
  /**
   * Goes through setPresenter rather than a field, so any logic in that setter runs.
   */
  public static void injectPresenter(HeldAmountFragment instance, HeldAmountPresenter presenter) {
    instance.setPresenter(presenter);
  }
}
