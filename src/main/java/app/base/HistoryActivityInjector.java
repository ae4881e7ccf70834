package app.base;

import com.calvator.loyalty.history.HistoryActivity;

/**
 * Binds l.c.a to HistoryActivity and declares no members of its own.
 */
public interface HistoryActivityInjector extends l.c.a<HistoryActivity> {
}
