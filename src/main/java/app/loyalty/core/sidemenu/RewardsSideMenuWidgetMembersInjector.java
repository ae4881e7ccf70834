/*
 * Assigns the given SideMenuPresenter to a RewardsSideMenuWidget's presenter field, with no null
 * check or other logic.
 */
package app.loyalty.core.sidemenu;

import app.loyalty.sidemenu.RewardsSideMenuWidget;
import app.loyalty.sidemenu.SideMenuPresenter;

public final class RewardsSideMenuWidgetMembersInjector {
  public static void injectPresenter(RewardsSideMenuWidget instance, SideMenuPresenter presenter) {
    instance.presenter = presenter;
  }
}
