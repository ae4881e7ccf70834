/*
 * Declares an empty module class that is built from a BaseFragmentActivity.
 */
package app.di.modules

import app.presentation.base.BaseFragmentActivity

class BaseActivityModule(
    baseActivity: BaseFragmentActivity
) {
}
