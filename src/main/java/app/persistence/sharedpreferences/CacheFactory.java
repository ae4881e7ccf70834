/*
 * Supplies MMKVSharedPreferencesProvider objects for Dagger, building one from a Context each time
 * get runs.
 */
package app.persistence.sharedpreferences;

import android.content.Context;
import dagger.internal.Factory;

/**
 * This is a dagger generated class. Do not modify.
 */
public final class CacheFactory implements Factory<MMKVSharedPreferencesProvider> {
    public final javax.inject.Provider<Context> contextProvider;

    public CacheFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public MMKVSharedPreferencesProvider get() {
        return provide(contextProvider.get());
    }

    public static CacheFactory create(javax.inject.Provider<Context> contextProvider) {
        return new CacheFactory(contextProvider);
    }

    /**
     * get calls this with the Context fetched at that moment. Every call constructs a separate
     * provider, so nothing here shares one instance between calls.
     */
    public static MMKVSharedPreferencesProvider provide(Context context) {
        return new MMKVSharedPreferencesProvider(context);
    }
}
