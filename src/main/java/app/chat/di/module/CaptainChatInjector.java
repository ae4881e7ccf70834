package app.chat.di.module;

import com.calvator.chat.captain.presentation.CaptainChatActivity;

/**
 * The captain chat component's interface, which CaptainChatComponent implements and the chat screen
 * injects itself through.
 */
public abstract class CaptainChatInjector {
    public abstract void inject(CaptainChatActivity captainChatActivity);
}
