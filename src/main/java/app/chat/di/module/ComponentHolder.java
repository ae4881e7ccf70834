/*
 * Keeps one static CaptainChatInjector, built by init on the first getComponent call that finds
 * the field null.
 */
package app.chat.di.module;

public class ComponentHolder {
    public static CaptainChatInjector component;

    public static CaptainChatInjector getComponent() {
        if (component == null) {
            init();
        }
        return component;
    }

    /**
     * Calling init directly replaces any existing component.
     */
    public static void init() {
        CaptainChatComponent.ComponentBuilder builder = CaptainChatComponent.builder();
        builder.module(new CaptainChatHolder());
        component = builder.build();
    }
}
