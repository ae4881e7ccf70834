package app.base;

import com.calvator.loyalty.history.HistoryActivity;

/**
 * Binds dagger.android.AndroidInjector to HistoryActivity and declares no members of its own.
 */
public interface HistoryActivityInjector extends dagger.android.AndroidInjector<HistoryActivity> {
}
