/*
 * Global holder for the IdentityViewComponent used by the identity views.
 */
package com.calvator.auth.di

import app.bootstrap.ComponentHolder

object IdentityViewInjector: ComponentHolder<IdentityViewComponent>()
