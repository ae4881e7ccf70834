package app.chat.di.module;

import chat.connection.ChatConnection;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingletonServiceFactory implements Factory<ChatConnection> {
    /**
     * Holds no state, so create() always returns this one shared instance.
     */
    public static final SingletonServiceFactory instance = new SingletonServiceFactory();

    public static SingletonServiceFactory create() {
        return instance;
    }

    public static ChatConnection provideService() {
        ChatConnection chatConfig = CaptainChatProvidersKt.getChatConfig();
        // A null result from getChatConfig throws NullPointerException here instead of being
        // returned.
        Preconditions.checkNotNull(chatConfig, "Cannot return null from a non-@Nullable @Provides method");
        return chatConfig;
    }

    @Override
    public ChatConnection get() {
        return provideService();
    }
}
