/*
 * Sets an ApplicationConfig field and a FlowView presenter on a RouteSelectionFragment, one value
 * per static method.
 */
package routeselection;

import app.bootstrap.config.ApplicationConfig;

public final class LocationFragmentInjector implements dagger.MembersInjector<RouteSelectionFragment> {
  // Injection goes through the static methods only.
  @Override
  public void injectMembers(RouteSelectionFragment instance) {
    throw new UnsupportedOperationException();
  }

  /**
   * Despite its name, this writes applicationConfig, not a presenter. The FlowView is set through
   * injectOrderType, which calls setPresenter.
   */
  public static void injectPresenter(RouteSelectionFragment instance,
      ApplicationConfig applicationConfig) {
    instance.applicationConfig = applicationConfig;
  }

  public static void injectOrderType(RouteSelectionFragment instance, FlowView presenter) {
    instance.setPresenter(presenter);
  }
}
