package com.calvator.identity.view.recovery.di

import dagger.Module

/**
 * Stand-in for the recovery library's RecoveryViewModule (not in the source): named in
 * RecoveryViewComponent's modules; the bindings that component uses come from
 * RecoveryFragmentModule and its IdentityViewComponent.
 */
@Module
class RecoveryViewModule
