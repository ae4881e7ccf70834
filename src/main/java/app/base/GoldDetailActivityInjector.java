package app.base;

import com.calvator.loyalty.gold.GoldDetailActivity;

/**
 * Binds l.c.a to GoldDetailActivity and declares no members of its own.
 */
public interface GoldDetailActivityInjector extends l.c.a<GoldDetailActivity> {
}
