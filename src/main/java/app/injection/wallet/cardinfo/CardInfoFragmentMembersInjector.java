/*
 * Gives a CardInfoFragment its PaymentIconProvider, taken from the stored provider each time
 * injectMembers is called.
 */
package app.injection.wallet.cardinfo;

import com.calvator.now.app.presentation.screens.wallet.cardInfo.CardInfoFragment;

import app.pricing.PaymentIconProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardInfoFragmentMembersInjector implements MembersInjector<CardInfoFragment> {
  private final Provider<PaymentIconProvider> paymentMapperProvider;

  public CardInfoFragmentMembersInjector(Provider<PaymentIconProvider> paymentMapperProvider) {
    this.paymentMapperProvider = paymentMapperProvider;
  }

  @Override
  public void injectMembers(CardInfoFragment instance) {
    injectNavigator(instance, paymentMapperProvider.get());
  }

  /**
   * Named injectNavigator but writes paymentMapper, the only field this injector sets. The field
   * must be public because the fragment lives in another package.
   */
  public static void injectNavigator(CardInfoFragment instance, PaymentIconProvider paymentMapper) {
    instance.paymentMapper = paymentMapper;
  }
}
