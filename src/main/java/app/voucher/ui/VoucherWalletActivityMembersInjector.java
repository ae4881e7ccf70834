/*
 * Writes injected values into a VoucherWalletActivity: the RewardsAnalytics goes into eventLogger,
 * and the VoucherWalletViewModel goes into the field named presenter.
 */
package app.voucher.ui;

import app.analytics2.RewardsAnalytics;

import com.calvator.loyalty.voucher.VoucherWalletActivity;

public final class VoucherWalletActivityMembersInjector {
  public static void injectAnalytics(VoucherWalletActivity instance, RewardsAnalytics analytics) {
    instance.eventLogger = analytics;
  }

  public static void injectViewModel(VoucherWalletActivity instance, VoucherWalletViewModel viewModel) {
    instance.presenter = viewModel;
  }
}
