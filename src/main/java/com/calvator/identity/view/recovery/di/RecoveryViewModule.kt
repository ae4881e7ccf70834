package com.calvator.identity.view.recovery.di

import dagger.Module

/**
 * Named in RecoveryViewComponent's modules; the bindings that component uses come from
 * RecoveryFragmentModule and its IdentityViewComponent.
 */
@Module
class RecoveryViewModule
