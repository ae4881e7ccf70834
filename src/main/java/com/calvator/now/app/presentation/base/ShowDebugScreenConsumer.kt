/*
 * A function object that navigates to the debug target when given a BaseView and ignores any other
 * argument, including null.
 */
package com.calvator.now.app.presentation.base

import app.presentation.base.BaseView
import app.deeplink.NavigationTarget

internal class ShowDebugScreenConsumer(private val target: NavigationTarget.LaunchableTarget.FileTarget.ModelDebug) :
    (Any?) -> Unit {
    override fun invoke(item: Any?) {
        (item as? BaseView)?.navigateToSectionItem(target)
    }
}
