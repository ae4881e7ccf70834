package app.chat.state;

public final class OverallChatsButtonContract implements dagger.MembersInjector<ChatFragment> {

    /**
     * Writes straight into the fragment's field, so that field must be visible from this package.
     * A null presenter is stored as it is.
     */
    public static void inject(ChatFragment fragment, ChatView presenter) {
        fragment.presenter = presenter;
    }
}
