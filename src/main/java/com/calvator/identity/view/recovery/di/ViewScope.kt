package com.calvator.identity.view.recovery.di

import javax.inject.Scope

/**
 * The scope RecoveryViewComponent is annotated with.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewScope
