package app.component

import app.miniapp2.MiniApp

/**
 * Interface representing a collection of mini-app components mapped by their corresponding [MiniApp] key.
 */
interface MiniAppComponents {
    /**
     * A mapping from [MiniApp] keys to their respective [AppStartupComponent] instances.
     *
     * Example usage:
     * ```
     * val component = miniAppComponents.components[MiniApp.CalvatorNow]
     * ```
     *
     * @property components A [Map] where the keys are [MiniApp] instances and the values are the
     * corresponding [AppStartupComponent] implementations.
     */
    val components: Map<MiniApp, AppStartupComponent>
}
