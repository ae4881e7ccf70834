package app.loyalty.core.sidemenu;

public final class RewardsSideMenuWidgetMembersInjector implements l.b<RewardsSideMenuWidget> {
  /**
   * This is a plain assignment, so presenter must be reachable from this package.
   */
  public static void injectPresenter(RewardsSideMenuWidget instance, SideMenuPresenter presenter) {
    instance.presenter = presenter;
  }
}
