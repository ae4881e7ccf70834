package app.chat.state;

public final class OverallChatsButtonContract implements dagger.MembersInjector<ChatFragment> {
    private final javax.inject.Provider<ChatView> presenterProvider;

    public OverallChatsButtonContract(javax.inject.Provider<ChatView> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<ChatFragment> create(javax.inject.Provider<ChatView> presenterProvider) {
        return new OverallChatsButtonContract(presenterProvider);
    }

    @Override
    public void injectMembers(ChatFragment instance) {
        inject(instance, presenterProvider.get());
    }

    /**
     * Writes straight into the fragment's field, so that field must be visible from this package.
     * A null presenter is stored as it is.
     */
    public static void inject(ChatFragment fragment, ChatView presenter) {
        fragment.presenter = presenter;
    }
}
