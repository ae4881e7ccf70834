package app.chat.di.module;

/**
 * Stands in for the captain chat Dagger module (missing from the source). It provides nothing
 * itself: the component builds the presenter directly.
 */
public final class CaptainChatHolder {
}
