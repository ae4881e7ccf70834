/*
 * Creates a LinkClickableSpan and runs the caller's builder lambda on it before returning it.
 */
@file:JvmName("ViewUtilKt")

package com.calvator.auth.util

import android.text.style.ClickableSpan
import auth.ui.LinkClickableSpan

fun createClickableSpannable(init: ClickableSpanBuilder.() -> Unit): ClickableSpan =
    LinkClickableSpan().apply(init)
