package app.discover.messages;

import app.storage.PrefsStore;

public final class ProviderFactory implements l.d.d<PrefClosedMessageStore> {
    public final p.a.a<PrefsStore> prefsStoreProvider;

    public ProviderFactory(p.a.a<PrefsStore> prefsStoreProvider) {
        this.prefsStoreProvider = prefsStoreProvider;
    }

    public static ProviderFactory create(p.a.a<PrefsStore> prefsStoreProvider) {
        return new ProviderFactory(prefsStoreProvider);
    }

    /**
     * Returns a new store on each call; only the PrefsStore is passed in.
     */
    @Override public PrefClosedMessageStore get() {
        return new PrefClosedMessageStore(prefsStoreProvider.get());
    }
}
