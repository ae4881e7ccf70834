package app.chat.di.module;

/**
 * The captain chat Dagger module. It provides nothing itself: the component builds the presenter
 * directly.
 */
public final class CaptainChatHolder {
}
