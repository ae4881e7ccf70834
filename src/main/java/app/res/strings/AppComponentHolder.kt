/*
 * Exposes the AppComponent that AppInitializer stores in this holder.
 */
package app.res.strings

import app.di.component.AppComponent
import app.bootstrap.ComponentHolder

object AppComponentHolder : ComponentHolder<AppComponent>() {
    fun component(): AppComponent = provideComponent()
}
