package core.lifecycle

/**
 * Lifecycle event type exposed to consumers
 *
 * Events:
 *  - ON_BACKGROUND → app leaves visible state
 *  - ON_FOREGROUND → app enters visible state
 */
enum class LifecycleEvent {

    /**
     * App moved to background
     */
    ON_BACKGROUND,

    /**
     * App moved to foreground
     */
    ON_FOREGROUND
}
