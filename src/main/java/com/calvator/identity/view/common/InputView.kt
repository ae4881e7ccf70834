/*
 * Contract for views that expose their current input as a non-null string.
 */
package com.calvator.identity.view.common

interface InputView {
    val inputText: String
}
