package app.base;

import com.calvator.loyalty.home.RewardsHomeScreenBadge;

/**
 * Binds l.c.a to RewardsHomeScreenBadge and declares no members of its own.
 */
public interface RewardsHomeScreenBadgeInjector extends l.c.a<RewardsHomeScreenBadge> {
}
