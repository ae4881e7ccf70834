/*
 * Contract for building a ViewModel of the requested class.
 */
package com.calvator.auth.view

import androidx.lifecycle.ViewModel

interface Factory {
    fun <T : ViewModel> create(modelClass: Class<T>): T
}
