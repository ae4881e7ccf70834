package com.calvator.identity.view.recovery.di

import javax.inject.Scope

/**
 * Stand-in for the recovery library's ViewScope (not in the source): the scope RecoveryViewComponent
 * is annotated with.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewScope
