/*
 * Shows a dialog in a context and hides it; the empty companion hosts create().
 */
package com.calvator.auth.view.component.util

import android.content.Context

interface TransparentDialogHelper {

    fun showDialog(context: Context)

    fun hideDialog()

    companion object {

    }
}
