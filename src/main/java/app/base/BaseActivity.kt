/*
 * Activity base that injects members before super.onCreate runs the rest of creation.
 */
package app.base

import android.os.Bundle

open class BaseActivity : LocaleActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.injectActivity(this)
        super.onCreate(savedInstanceState)
    }
}
