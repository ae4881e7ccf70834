/*
 * Login variant of the shared Calvator button. Each constructor forwards to the base constructor
 * of the same shape, passing the login label string resource.
 */
package com.calvator.sdk.auth.view

import android.content.Context
import android.util.AttributeSet
import com.calvator.sdk.auth.R

class LoginButton : CalvatorLoginButton {

    constructor(context: Context):
            super(context, R.string.login_button_text)

    constructor(context: Context, attributeSet: AttributeSet):
            super(context, attributeSet, R.string.login_button_text)

    constructor(context: Context, attributeSet: AttributeSet, defStyle : Int):
            super(context, attributeSet, defStyle, R.string.login_button_text)

}
