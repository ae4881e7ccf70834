/*
 * Declares the Dagger AndroidInjector used to inject a VoucherDetailDialogFragmentV2's members.
 */
package app.base;

import com.calvator.loyalty.voucher.VoucherDetailDialogFragmentV2;

public interface VoucherDetailDialogInjector extends dagger.android.AndroidInjector<VoucherDetailDialogFragmentV2> {
}
