/*
 * Supplies SharedPreferencesProvider objects for Dagger, building one from a Context each time get
 * runs.
 */
package app.persistence.sharedpreferences;

import android.content.Context;
import dagger.internal.Factory;

/**
 * This is a dagger generated class. Do not modify.
 */
public final class StoreFactory implements Factory<SharedPreferencesProvider> {
    public final javax.inject.Provider<Context> contextProvider;

    public StoreFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferencesProvider get() {
        return provide(contextProvider.get());
    }

    public static StoreFactory create(javax.inject.Provider<Context> contextProvider) {
        return new StoreFactory(contextProvider);
    }

    /**
     * get calls this with the Context fetched at that moment. Every call constructs a separate
     * provider, so nothing here shares one instance between calls.
     */
    public static SharedPreferencesProvider provide(Context context) {
        return new SharedPreferencesProvider(context);
    }
}
