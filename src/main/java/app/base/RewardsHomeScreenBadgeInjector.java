package app.base;

import com.calvator.loyalty.home.RewardsHomeScreenBadge;

/**
 * Binds dagger.android.AndroidInjector to RewardsHomeScreenBadge and declares no members of its own.
 */
public interface RewardsHomeScreenBadgeInjector extends dagger.android.AndroidInjector<RewardsHomeScreenBadge> {
}
