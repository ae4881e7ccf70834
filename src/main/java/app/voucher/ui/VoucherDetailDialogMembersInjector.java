/*
 * Assigns the given VoucherDetailPresenter to the presenter field of a
 * VoucherDetailDialogFragmentV2, with no further logic.
 */
package app.voucher.ui;

import com.calvator.loyalty.voucher.VoucherDetailDialogFragmentV2;

public final class VoucherDetailDialogMembersInjector {
  public static void injectPresenter(VoucherDetailDialogFragmentV2 instance,
      VoucherDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
