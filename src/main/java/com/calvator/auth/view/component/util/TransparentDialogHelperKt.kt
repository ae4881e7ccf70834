/*
 * Factory extension: TransparentDialogHelper.create() returns a new TransparentDialogHelperImpl.
 */
@file:JvmName("TransparentDialogHelperKt")

package com.calvator.auth.view.component.util

import auth.dialog.TransparentDialogHelperImpl

fun TransparentDialogHelper.Companion.create(): TransparentDialogHelper {
    return TransparentDialogHelperImpl()
}
