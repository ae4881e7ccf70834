/*
 * Lets a screen switch the soft input mode between hidden and adjust-resize.
 */
package com.calvator.auth.view.component

interface KeyboardCallback {
    fun setInputStateHidden()
    fun setInputStatetoAdjustResize()
}
