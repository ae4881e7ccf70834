/*
 * Sets the chat presenter field on a CaptainChatActivity from a provider that is held by the
 * injector and asked again on each injection.
 */
package app.chat.inject;

import com.calvator.chat.captain.presentation.CaptainChatActivity;

import app.captain.map.ChatPresenter;
import dagger.MembersInjector;

/**
 * Captain chat presenter Injection
 */

public final class CaptainChatMembersInjector  implements MembersInjector<CaptainChatActivity> {
    private final javax.inject.Provider<ChatPresenter> captainChatPresenterProvider;

    public CaptainChatMembersInjector(javax.inject.Provider<ChatPresenter> captainChatPresenterProvider) {
        this.captainChatPresenterProvider = captainChatPresenterProvider;
    }

    public static MembersInjector<CaptainChatActivity> create(javax.inject.Provider<ChatPresenter> captainChatPresenterProvider) {
        return new CaptainChatMembersInjector(captainChatPresenterProvider);
    }

    @Override
    public void injectMembers(CaptainChatActivity instance) {
        // get() runs once per call, so whether activities share a presenter depends on the
        // provider.
        injectPresenter(instance, captainChatPresenterProvider.get());
    }

    /**
     * Static, so a caller can set the field with a presenter it already holds; the value is stored
     * as given.
     */
    public static void injectPresenter(CaptainChatActivity instance, ChatPresenter captainChatPresenter) {
        instance.captainChatPresenter = captainChatPresenter;
    }
}
