/*
 * Injects CaptainChatActivity: inject delegates to injectActivity, which builds a new
 * ChatPresenter around a new ChatFacade and sets it through CaptainChatMembersInjector. The
 * builder's module method only rejects a null holder and then discards it, so build returns a
 * component with no state.
 */
package app.chat.di.module;

import app.captain.map.ChatPresenter;
import app.chat.captain.ChatFacade;
import app.chat.inject.CaptainChatMembersInjector;
import com.calvator.chat.captain.presentation.CaptainChatActivity;
import dagger.internal.Preconditions;

public final class CaptainChatComponent extends CaptainChatInjector {
    public static ComponentBuilder builder() {
        return new ComponentBuilder();
    }

    /**
     * Creates a fresh presenter and facade for each injection, so no instance is shared between
     * activities.
     */
    public final ChatPresenter createPresenter() {
        return new ChatPresenter(new ChatFacade());
    }

    public final CaptainChatActivity injectActivity(CaptainChatActivity captainChatActivity) {
        CaptainChatMembersInjector.injectPresenter(captainChatActivity, createPresenter());
        return captainChatActivity;
    }

    @Override
    public void inject(CaptainChatActivity captainChatActivity) {
        injectActivity(captainChatActivity);
    }

    public CaptainChatComponent() {
    }

    public static final class ComponentBuilder {
        public ComponentBuilder() {
        }

        @Deprecated
        public ComponentBuilder module(CaptainChatHolder captainChatHolder) {
            Preconditions.checkNotNull(captainChatHolder);
            return this;
        }

        public CaptainChatInjector build() {
            return new CaptainChatComponent();
        }
    }
}
