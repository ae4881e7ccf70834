/*
 * Marks a function with the ViewModel class it is keyed by.
 */
package com.calvator.auth.di

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

@Target(AnnotationTarget.FUNCTION)
internal annotation class ViewModelKey(val value: KClass<out ViewModel>)
