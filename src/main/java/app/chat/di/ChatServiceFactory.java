/*
 * Supplies CaptainChatAdapter to Dagger: get takes a CaptainChatService from the injected provider
 * and passes it to CaptainChatProvidersKt.provideChatService. A null result throws in
 * Preconditions.checkNotNull with the given message instead of reaching the consumer, and nothing
 * is cached, so each get repeats both calls.
 */
package app.chat.di;

import chat.captain.coroutines.CaptainChatAdapter;
import app.chat.di.module.CaptainChatProvidersKt;
import app.chat.captain.CaptainChatService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatServiceFactory implements Factory<CaptainChatAdapter> {
    public final Provider<CaptainChatService> provider;

    public ChatServiceFactory(Provider<CaptainChatService> provider2) {
        this.provider = provider2;
    }

    public static ChatServiceFactory create(Provider<CaptainChatService> provider2) {
        return new ChatServiceFactory(provider2);
    }

    /**
     * Static, so a caller holding a service directly gets the same null check without needing a
     * Provider.
     */
    public static CaptainChatAdapter provideChatService(CaptainChatService captainChatService) {
        CaptainChatAdapter provideChatService = CaptainChatProvidersKt.provideChatService(captainChatService);
        Preconditions.checkNotNull(provideChatService, "Cannot return null from a non-@Nullable @Provides method");
        return provideChatService;
    }

    @Override
    public CaptainChatAdapter get() {
        return provideChatService(this.provider.get());
    }
}
