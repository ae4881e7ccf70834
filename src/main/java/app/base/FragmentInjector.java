/*
 * Declares the Dagger AndroidInjector used to inject a RewardsSideMenuWidget's members.
 */
package app.base;

import app.loyalty.sidemenu.RewardsSideMenuWidget;

public interface FragmentInjector extends dagger.android.AndroidInjector<RewardsSideMenuWidget> {
}
