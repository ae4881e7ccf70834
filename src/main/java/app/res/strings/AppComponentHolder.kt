package app.res.strings

import app.di.component.AppComponent
import app.bootstrap.ComponentHolder

/**
 * AppInitializer.initialize stores the component here, so call component() only after that has
 * run.
 */
object AppComponentHolder : ComponentHolder<AppComponent>() {
    fun component(): AppComponent = provideComponent()

    /** The same component, as the screens' bases ask for it. */
    fun getComponent2(): AppComponent = provideComponent()
}
