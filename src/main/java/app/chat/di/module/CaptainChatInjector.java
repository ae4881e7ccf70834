package app.chat.di.module;

import com.calvator.chat.captain.presentation.CaptainChatActivity;

/**
 * Stands in for the captain chat component's interface (missing from the source), which
 * CaptainChatComponent implements and the chat screen injects itself through.
 */
public abstract class CaptainChatInjector {
    public abstract void inject(CaptainChatActivity captainChatActivity);
}
