/*
 * Builds a PrefClosedMessageStore for Dagger on demand. Each get() call takes a PrefsStore from
 * the held provider and passes it to the store's constructor, and the factory keeps no other
 * state.
 */
package app.discover.messages;

import app.storage.PrefsStore;

public final class ProviderFactory implements dagger.internal.Factory<PrefClosedMessageStore> {
    public final javax.inject.Provider<PrefsStore> prefsStoreProvider;

    public ProviderFactory(javax.inject.Provider<PrefsStore> prefsStoreProvider) {
        this.prefsStoreProvider = prefsStoreProvider;
    }

    public static ProviderFactory create(javax.inject.Provider<PrefsStore> prefsStoreProvider) {
        return new ProviderFactory(prefsStoreProvider);
    }

    @Override public PrefClosedMessageStore get() {
        return new PrefClosedMessageStore(prefsStoreProvider.get());
    }
}
