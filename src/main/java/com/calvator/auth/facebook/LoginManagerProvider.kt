/*
 * Creates a new CallbackManager on each call; FacebookManager uses it as its lazy initializer.
 */
package com.calvator.auth.facebook

import com.facebook.CallbackManager

internal object LoginManagerProvider : () -> CallbackManager {

    override fun invoke(): CallbackManager {
        return CallbackManager.Factory.create()
    }
}
