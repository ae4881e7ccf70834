package app.chat.state;

public final class ChatFragmentMembersInjector implements dagger.MembersInjector<ChatFragment> {
    private final javax.inject.Provider<ChatPresenterContract> presenterProvider;

    public ChatFragmentMembersInjector(javax.inject.Provider<ChatPresenterContract> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<ChatFragment> create(javax.inject.Provider<ChatPresenterContract> presenterProvider) {
        return new ChatFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ChatFragment instance) {
        inject(instance, presenterProvider.get());
    }

    /**
     * Writes straight into the fragment's field, so that field must be visible from this package.
     * A null presenter is stored as it is.
     */
    public static void inject(ChatFragment fragment, ChatPresenterContract presenter) {
        fragment.presenter = presenter;
    }
}
