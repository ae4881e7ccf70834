package app.base;

import com.calvator.loyalty.gold.GoldDetailActivity;

/**
 * Binds dagger.android.AndroidInjector to GoldDetailActivity and declares no members of its own.
 */
public interface GoldDetailActivityInjector extends dagger.android.AndroidInjector<GoldDetailActivity> {
}
