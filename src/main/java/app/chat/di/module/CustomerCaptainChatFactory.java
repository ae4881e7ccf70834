package app.chat.di.module;

import app.chat.captain.CaptainChatService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerCaptainChatFactory implements Factory<CaptainChatService> {
    /**
     * Holds no state, so create() always hands back this same instance.
     */
    public static final CustomerCaptainChatFactory instance = new CustomerCaptainChatFactory();

    public static CustomerCaptainChatFactory create() {
        return instance;
    }

    public static CaptainChatService provideCustomerCaptainChat() {
        CaptainChatService customerCaptainChat = CaptainChatProvidersKt.getCustomerCaptainChat();
        // A null service from getCustomerCaptainChat throws NullPointerException here.
        Preconditions.checkNotNull(customerCaptainChat, "Cannot return null from a non-@Nullable @Provides method");
        return customerCaptainChat;
    }

    @Override
    public CaptainChatService get() {
        return provideCustomerCaptainChat();
    }
}
