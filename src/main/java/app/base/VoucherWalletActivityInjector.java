/*
 * Declares the Dagger AndroidInjector used to inject a VoucherWalletActivity's members.
 */
package app.base;

import com.calvator.loyalty.voucher.VoucherWalletActivity;

public interface VoucherWalletActivityInjector extends dagger.android.AndroidInjector<VoucherWalletActivity> {
}
