package app.chat.di.module;

import chat.connection.ChatConnection;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatConnectionFactory implements Factory<ChatConnection> {
    /**
     * Holds no state, so create() always returns this one shared instance.
     */
    public static final ChatConnectionFactory instance = new ChatConnectionFactory();

    public static ChatConnectionFactory create() {
        return instance;
    }

    public static ChatConnection provideChatConnection() {
        ChatConnection chatConnection = CaptainChatProvidersKt.getChatConnection();
        // A null result from getChatConnection throws NullPointerException here instead of being
        // returned.
        Preconditions.checkNotNull(chatConnection, "Cannot return null from a non-@Nullable @Provides method");
        return chatConnection;
    }

    @Override
    public ChatConnection get() {
        return provideChatConnection();
    }
}
