/*
 * Declares an empty presenter whose view and refresh types are Any.
 */
package com.calvator.now.app.presentation.screens.profile.debug

import com.calvator.now.app.presentation.base.AppBasePresenterImpl
import app.presentation.base.Refreshable

class OrdersDebugPresenter : AppBasePresenterImpl<Any>(), Refreshable<Any>
